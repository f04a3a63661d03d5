package app.event.impl;

/**
 * Declares nothing beyond BaseEventBus; it serves only as a named subtype.
 */
public class SimpleEventBus extends BaseEventBus{

}
