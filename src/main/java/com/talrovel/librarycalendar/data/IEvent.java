package com.talrovel.librarycalendar.data;

/**
 * The calendar's EventBus message: a type string and its payload.
 */
public class IEvent {

    private String type;
    private Object object;

    public IEvent(String type, Object object) {
        this.type = type;
        this.object = object;
    }

    public String getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
