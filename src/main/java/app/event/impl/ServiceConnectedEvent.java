/*
 * Event marking that the floating bubble service has connected. The constructor's flag is not
 * kept.
 */
package app.event.impl;

/**
 * Posted by the floating bubble service once it is connected. Adds no members of its own beyond a
 * constructor taking a flag; it behaves as BaseEvent.
 */
public class ServiceConnectedEvent extends BaseEvent{

    public ServiceConnectedEvent(boolean isDynamic) {

    }
}
