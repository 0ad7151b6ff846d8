package com.dalvirex.jiakaojl.bean;

/**
 * EventBus message: a type key (see LxKeys) and the object that goes with it.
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
