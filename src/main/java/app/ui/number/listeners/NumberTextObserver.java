/*
 * Relays every String value posted to the observed data to the NumberFragment's viewModel through
 * updateText, so the view model always receives the latest text.
 */
package app.ui.number.listeners;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.number.NumberFragment;

public final class NumberTextObserver implements Observer {
    public final NumberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The value must be a String. It is passed to updateText as is.
        String text = (String) obj;
        fragment.viewModel.updateText(text);
    }

    public NumberTextObserver(NumberFragment fragment) {
        this.fragment = fragment;
    }
}
