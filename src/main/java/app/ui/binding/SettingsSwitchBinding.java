/*
 * Holds two image views, a SwitchCompat and three text views of a settings item. The LinearLayout
 * root is accepted but not kept, so the row itself cannot be reached through this binding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds the views of an item with a switch.
 */
public final class SettingsSwitchBinding {

  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final SwitchCompat switchView;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  public SettingsSwitchBinding(LinearLayout rootView,
                               ImageView firstIcon,
                               ImageView secondIcon,
                               SwitchCompat switchView,
                               TextView firstText,
                               TextView secondText,
                               TextView thirdText) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    // Each field comes from the argument of the same name, so the constructor's order matches the
    // field order.
    this.switchView = switchView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
