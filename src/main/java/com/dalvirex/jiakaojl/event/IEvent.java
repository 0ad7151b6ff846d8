package com.dalvirex.jiakaojl.event;

/**
 * The event that the Flutter host (MainActivity, PluginUtils) posts and receives. It is a
 * bean.IEvent, so EventBus also hands it to the screens that subscribe to bean.IEvent.
 */
public class IEvent extends com.dalvirex.jiakaojl.bean.IEvent {

    public IEvent(String type, Object object) {
        super(type, object);
    }
}
