/*
 * Empties the main activity's search field on each click; like any setText call, this notifies
 * every TextWatcher on that field of the change.
 */
package app.ui.main;

import android.view.View;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ClearClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ClearClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.searchEditText.setText("");
    }
}
