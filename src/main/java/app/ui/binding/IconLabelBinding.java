package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of an item with an image and a text.
 */
public final class IconLabelBinding {

  public final LinearLayout rootLayout;
  public final ImageView imageView;
  public final TextView textView;

  /**
   * All three views map by name, and the root is kept as rootLayout.
   */
  public IconLabelBinding(LinearLayout rootView,
                          ImageView imageView,
                          TextView textView) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }
}
