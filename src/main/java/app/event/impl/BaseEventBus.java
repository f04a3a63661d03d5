package app.event.impl;

/**
 * Common supertype for the event bus variants; it declares no members.
 */
public class BaseEventBus {


}
