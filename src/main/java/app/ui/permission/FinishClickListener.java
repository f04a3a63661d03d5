/*
 * Finishes the GuildPermissionActivity it was built with on any click; its body is identical to
 * CloseClickListener, so either can be wired to a button.
 */
package app.ui.permission;

import android.view.View;

import com.calnodor.stylishtext.ui.guidPermission.GuildPermissionActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final GuildPermissionActivity activity;

    public FinishClickListener(GuildPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
