/*
 * Process-wide event bus whose single instance is created on the first getInstance call; post
 * hands any event object to every callback in listeners.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件总线
 */
public class EventBus {

    public static EventBus instance;
    public List<EventCallback> listeners = new ArrayList<>();


    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void post(Object event) {
        // Callbacks run one after another, in list order, on the thread that calls post.
        for (EventCallback callback : listeners) {
            callback.onEvent(event);
        }
    }


}
