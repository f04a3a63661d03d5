package app.event.impl;

/**
 * Posted when the user works the bubble, its lists or the quick-select screen; the floating bubble
 * service restarts its hide timer on it. Declares nothing beyond BaseEvent.
 */
public class InteractionEvent extends BaseEvent{

}
