/*
 * Keeps a linear layout root, an image view, a content layout and a text view from an item that
 * also contains a rounded image view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of an item with a rounded image view.
 */
public final class RoundImageItemBinding {

  public final LinearLayout rootLayout;
  public final ImageView imageView;
  public final LinearLayout contentLayout;
  public final TextView textView;

  public RoundImageItemBinding(LinearLayout rootView,
                               ImageView firstIcon,
                               RoundedImageView secondIcon,
                               LinearLayout contentLayout,
                               TextView firstLabel) {
    this.rootLayout = rootView;
    // imageView is the plain ImageView argument. The RoundedImageView argument, named secondIcon,
    // is not stored.
    this.imageView = firstIcon;
    this.contentLayout = contentLayout;
    this.textView = firstLabel;
  }
}
