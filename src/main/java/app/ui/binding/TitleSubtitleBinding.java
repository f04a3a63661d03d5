/*
 * Keeps the title and subtitle text views of a ConstraintLayout in argument order; the root is
 * accepted but not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the two text views of a constraint layout.
 */
public final class TitleSubtitleBinding {

  public final TextView titleText;
  public final TextView subtitleText;

  public TitleSubtitleBinding(ConstraintLayout rootView,
                              TextView titleText,
                              TextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
