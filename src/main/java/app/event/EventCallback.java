/*
 * Callback that receives one event of type T, as called by EventBus.post.
 */
package app.event;

public interface EventCallback<T> {
    void onEvent(T event);
}
