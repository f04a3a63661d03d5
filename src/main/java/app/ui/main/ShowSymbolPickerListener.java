/*
 * Shows the activity's symbolPicker through the support fragment manager whenever a view using
 * this listener is clicked. The view itself is ignored, and the same stored activity is used for
 * every click.
 */
package app.ui.main;

import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ShowSymbolPickerListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        // The same dialog object on the activity is passed on every click, with its own tag.
        activity.symbolPicker.show(activity.getSupportFragmentManager(), activity.symbolPicker.getTag());
    }

    public ShowSymbolPickerListener(MainActivity activity) {
        this.activity = activity;
    }
}
