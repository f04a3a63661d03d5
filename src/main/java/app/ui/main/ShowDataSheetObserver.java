/*
 * Turns each String posted to the observed data into a new ShowDataSheet and shows it through the
 * activity's support fragment manager. The text goes into the sheet's text field, not into its
 * Bundle, which stays empty. The sheet is stored on the activity as dataSheet before it is shown.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.ui.share.ShowDataSheet;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class ShowDataSheetObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a String; any other type throws ClassCastException.
        String text = (String) obj;
        Bundle bundle = new Bundle();
        ShowDataSheet sheet = new ShowDataSheet();
        sheet.setArguments(bundle);
        sheet.text = text;
        // The activity keeps only the latest sheet, replacing any earlier one.
        activity.dataSheet = sheet;
        sheet.show(activity.getSupportFragmentManager(), "");
    }

    public ShowDataSheetObserver(MainActivity activity) {
        this.activity = activity;
    }
}
