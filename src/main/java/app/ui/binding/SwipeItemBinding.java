package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Holds the views of a swipe layout item.
 */
public final class SwipeItemBinding {

  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final AppCompatImageView thirdIcon;
  public final LinearLayout contentLayout;
  public final AppCompatTextView firstLabel;
  public final SwipeLayout swipeLayout;
  public final AppCompatTextView secondLabel;

  /**
   * Two SwipeLayout arguments are accepted. The swipeLayout field is set from the seventh one,
   * swipeLayout, and not from the first parameter.
   */
  public SwipeItemBinding(SwipeLayout rootView,
                          AppCompatImageView firstIcon,
                          AppCompatImageView secondIcon,
                          AppCompatImageView thirdIcon,
                          LinearLayout contentLayout,
                          AppCompatTextView firstLabel,
                          SwipeLayout swipeLayout,
                          AppCompatTextView secondLabel) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.contentLayout = contentLayout;
    this.firstLabel = firstLabel;
    // If the argument order changes, this assignment must still take the seventh argument.
    this.swipeLayout = swipeLayout;
    this.secondLabel = secondLabel;
  }
}
