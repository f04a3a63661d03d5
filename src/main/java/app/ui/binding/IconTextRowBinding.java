/*
 * Holds three image views and a text view from a row. The LinearLayout root passed first is not
 * stored, so this binding cannot return the row itself.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the views of a row with three icons and a text.
 */
public final class IconTextRowBinding {

  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final AppCompatImageView thirdIcon;
  public final AppCompatTextView label;

  public IconTextRowBinding(LinearLayout rootView,
                            AppCompatImageView firstIcon,
                            AppCompatImageView secondIcon,
                            AppCompatImageView thirdIcon,
                            AppCompatTextView label) {
    // The icons keep the order given, so firstIcon comes from the second argument.
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.label = label;
  }
}
