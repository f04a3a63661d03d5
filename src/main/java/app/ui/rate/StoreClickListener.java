/*
 * Closes the rating sheet and opens an ACTION_VIEW intent for the store listing URL built from the
 * app's own package name.
 */
package app.ui.rate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class StoreClickListener implements View.OnClickListener {

    public final RateBottomSheet sheet;

    public StoreClickListener(RateBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
        // getActivity returns null once the sheet is detached, so this relies on the host activity
        // still being attached.
        Context context = sheet.getActivity();
        String url = "https://play.google.com/store/apps/details?id=";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + context.getPackageName())));
    }
}
