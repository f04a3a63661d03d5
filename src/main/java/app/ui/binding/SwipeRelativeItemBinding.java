package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Holds the views of a swipe layout item with a relative content layout.
 */
public final class SwipeRelativeItemBinding {

  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final RelativeLayout contentLayout;
  public final AppCompatTextView firstLabel;
  public final SwipeLayout swipeLayout;
  public final AppCompatTextView secondLabel;

  /**
   * As in the other swipe items, the swipeLayout field is set from swipeLayout, the sixth
   * argument. The first parameter is not kept.
   */
  public SwipeRelativeItemBinding(SwipeLayout rootView,
                                  AppCompatImageView firstIcon,
                                  AppCompatImageView secondIcon,
                                  RelativeLayout contentLayout,
                                  AppCompatTextView firstLabel,
                                  SwipeLayout swipeLayout,
                                  AppCompatTextView secondLabel) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.contentLayout = contentLayout;
    this.firstLabel = firstLabel;
    // If the argument order changes, this assignment must still take the sixth argument.
    this.swipeLayout = swipeLayout;
    this.secondLabel = secondLabel;
  }
}
