/*
 * Finishes the GuildPermissionActivity it was built with on any click and does nothing else;
 * FinishClickListener does exactly the same.
 */
package app.ui.permission;

import android.view.View;

import com.calnodor.stylishtext.ui.guidPermission.GuildPermissionActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final GuildPermissionActivity activity;

    public CloseClickListener(GuildPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
