/*
 * Posts an interaction event to the shared event bus each time the scroll state of the
 * quick-select list changes.
 */
package app.ui.quickselect.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;
import app.event.impl.InteractionEvent;

import com.calnodor.stylishtext.ui.quickSelect.QuickSelectActivity;

public class QuickSelectScrollListener extends RecyclerView.OnScrollListener {
    public QuickSelectScrollListener(final QuickSelectActivity activity) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView,
                                     int newState) {
        // This runs on every state change, such as settling or returning to idle, not only when a
        // drag starts.
        EventBus.getInstance()
                .post(new InteractionEvent());
    }
}
