/*
 * Holds four of the five views given to its constructor for a row built around a MaterialEditText.
 * The ImageView argument is accepted but not stored.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds the views of an item with a material edit text.
 */
public final class EditTextRowBinding {

  public final LinearLayout rootLayout;
  public final MaterialEditText inputField;
  public final TextView firstText;
  public final TextView secondText;

  public EditTextRowBinding(LinearLayout rootView,
                            MaterialEditText inputField,
                            ImageView icon,
                            TextView firstText,
                            TextView secondText) {
    this.rootLayout = rootView;
    this.inputField = inputField;
    // The two text views are stored in argument order, so the first TextView argument becomes
    // firstText.
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
