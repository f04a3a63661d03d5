/*
 * Groups a row's icon, SwitchCompat toggle and label so code reaches them through one object, each
 * in a final field.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchRowBinding {

    public final ImageView icon;

    public final SwitchCompat toggle;

    public final TextView label;

    public SwitchRowBinding(
            LinearLayout rootView,
            ImageView icon,
            SwitchCompat toggle,
            TextView label) {

        this.icon = icon;
        this.toggle = toggle;
        this.label = label;
    }
}
