package app.event.impl;

/**
 * Common supertype of the events posted on the EventBus; it declares no members.
 */
public class BaseEvent {


}
