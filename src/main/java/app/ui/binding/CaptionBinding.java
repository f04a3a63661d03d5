/*
 * Exposes a layout's single TextView through one final field set by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class CaptionBinding {

    public final TextView text;

    public CaptionBinding(
            LinearLayout rootView,
            TextView text) {

        this.text = text;
    }

}
