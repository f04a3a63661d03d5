/*
 * Click handler that opens the privacy policy page through AppUtils and then closes every open
 * drawer of the main activity's drawer layout.
 */
package app.ui.main;

import android.view.View;

import app.ui.util.AppUtils;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class OpenPrivacyPolicyListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.openUrl(activity, "https://www.privacy-policy.example/privacy/view/0000");
        activity.binding.navDrawer.closeDrawers();
    }

    public OpenPrivacyPolicyListener(MainActivity activity) {
        this.activity = activity;
    }
}
