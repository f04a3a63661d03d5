/*
 * Writes each new String value into the search field, replacing its whole text; setText also
 * notifies the field's TextWatchers.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class TextObserver implements Observer {

    public final MainActivity activity;

    public TextObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        activity.binding.searchEditText.setText(text);
    }
}
