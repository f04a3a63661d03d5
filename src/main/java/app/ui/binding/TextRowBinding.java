/*
 * Exposes one TextView of a LinearLayout through a final field.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding {

    public final TextView text;

    public TextRowBinding(
            LinearLayout rootView,
            TextView text) {

        this.text = text;
    }

}
