/*
 * Feeds each new String value of the observed LiveData into the view model's updateText. A
 * non-String value would throw ClassCastException, while null passes through as null.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class SearchObserver implements Observer {

    public final MainActivity activity;

    public SearchObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        activity.viewModel.updateText(text);
    }
}
