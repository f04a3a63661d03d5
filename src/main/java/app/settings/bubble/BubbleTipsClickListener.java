/*
 * Click handler on the bubble tips icon. It shows an alert with the bubble tips text and an OK
 * button whose shared, stateless listener only dismisses the dialog.
 */
package app.settings.bubble;

import android.view.View;

import app.whats.textstyle.com.welvoza.R;

import androidx.appcompat.app.AlertDialog;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class BubbleTipsClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public BubbleTipsClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        // Nothing is shown when getActivity() gives null. The result is cast to MainActivity before the
        // check.
        if (((MainActivity) floatingSettingsFragment.getActivity()) != null) {
            // The host activity is the dialog's context, so the dialog takes that activity's theme
            // and window.
            AlertDialog.Builder builder = new AlertDialog.Builder(floatingSettingsFragment.getActivity());
            String message = floatingSettingsFragment.getString(R.string.tips_content_bubble);
            builder.setMessage(message);
            // One shared listener is enough because it keeps no state between dialogs.
            builder.setPositiveButton(floatingSettingsFragment.getString(R.string.ok), BubbleTipsDismissListener.INSTANCE);
            // show() builds and displays the dialog in one step.
            builder.show();
        }
    }
}
