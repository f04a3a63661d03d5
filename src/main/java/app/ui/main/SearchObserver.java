package app.ui.main;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class SearchObserver implements b.q.r {

    public final MainActivity activity;

    public SearchObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void r(Object value) {
        // The observed value must be a String; it goes straight to updateText.
        String text = (String) value;
        activity.viewModel.updateText(text);
    }
}
