/*
 * ShowDataSheet wires this listener to its first icon, the back icon, so tapping that icon closes
 * the sheet.
 */
package app.ui.share;

import android.view.View;

/**
 * Only calls dismiss() on the owning ShowDataSheet.
 */
public final class BackClickListener implements View.OnClickListener {

    public final ShowDataSheet sheet;

    public BackClickListener(ShowDataSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
