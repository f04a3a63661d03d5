/*
 * Applies a Boolean from the observed data to the fragment adapter's showNumber flag, then redraws
 * the whole list with notifyDataSetChanged so every row reflects the new setting.
 */
package app.ui.number.listeners;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.number.NumberFragment;

public final class NumberToggleObserver implements Observer {
    public final NumberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // A value of any other type throws ClassCastException here.
        Boolean enabled = (Boolean) obj;
        fragment.adapter.showNumber = enabled;
        // The flag is stored before notifyDataSetChanged() is called, so the new value is set by then.
        fragment.adapter.notifyDataSetChanged();
    }

    public NumberToggleObserver(NumberFragment fragment) {
        this.fragment = fragment;
    }
}
