package app.ui.main;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class TextObserver implements b.q.r {

    public final MainActivity activity;

    public TextObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void r(Object value) {
        // The observed value must be a String; it replaces the whole text of the input field.
        String text = (String) value;
        activity.binding.inputText.setText(text);
    }
}
