package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a layout with a title, a list and a text.
 */
public final class TextListBinding {

  public final AppCompatTextView titleText;
  public final RecyclerView listView;
  public final TextView emptyText;

  /**
   * Only titleText, listView and emptyText are kept. The root LinearLayout is not stored.
   */
  public TextListBinding(LinearLayout rootView,
                         AppCompatTextView titleText,
                         RecyclerView listView,
                         TextView emptyText) {
    this.titleText = titleText;
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
