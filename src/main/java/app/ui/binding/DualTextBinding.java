/*
 * Exposes the two TextViews of a LinearLayout row as final fields, firstText and secondText, set
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class DualTextBinding {

    public final TextView firstText;


    public final TextView secondText;

    public DualTextBinding(LinearLayout rootView,
                           AppCompatImageView icon,
                           TextView firstText,
                           TextView secondText) {


        this.firstText = firstText;
        this.secondText = secondText;
    }

}
