/*
 * Exposes one AppCompatTextView title of a LinearLayout row through a final field.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleRowBinding {

    public final AppCompatTextView title;

    public TitleRowBinding(
            LinearLayout rootView,
            AppCompatTextView title) {
        this.title = title;
    }
}
