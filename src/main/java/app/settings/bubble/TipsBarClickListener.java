package app.settings.bubble;

import android.view.View;

import app.whats.textstyle.com.welvoza.R;

import b.b.c.j_2;

import com.calnodor.stylishtext.ui.main.MainActivity;

/**
 * Shows the bar tip in a dialog with an OK button handled by BarTipsDismissListener.
 */
public final class TipsBarClickListener implements View.OnClickListener {
    public final FloatingSettingsFragment fragment;

    public TipsBarClickListener(FloatingSettingsFragment floatingSettingsFragment) {
        this.fragment = floatingSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloatingSettingsFragment floatingSettingsFragment = this.fragment;
        // Nothing is shown when v() gives null. The result is cast to MainActivity before the
        // check.
        if (((MainActivity) floatingSettingsFragment.v()) != null) {
            j_2.a_2 builder = new j_2.a_2(floatingSettingsFragment.v());
            String message = floatingSettingsFragment.getString(R.string.tips_content_bar);
            builder.a.f = message;
            builder.c(floatingSettingsFragment.getString(R.string.ok), BarTipsDismissListener.INSTANCE);
            builder.e();
        }
    }
}
