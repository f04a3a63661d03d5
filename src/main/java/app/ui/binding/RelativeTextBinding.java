/*
 * Exposes the single TextView of a RelativeLayout through one final field.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeTextBinding {

    public final TextView text;

    public RelativeTextBinding(
            RelativeLayout rootView,
            TextView text) {

        this.text = text;
    }

}
