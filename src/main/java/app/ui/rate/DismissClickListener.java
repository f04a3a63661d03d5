package app.ui.rate;

import android.view.View;

/**
 * Click handler that only calls dismiss() on the sheet it was built with.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final RateBottomSheet sheet;

    public DismissClickListener(RateBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
