package app.event.impl;

/**
 * Adds no members of its own beyond a constructor taking a flag; it behaves as BaseEventBus.
 */
public class ConfigurableEventBus extends BaseEventBus{

    public ConfigurableEventBus(boolean isDynamic) {

    }
}
