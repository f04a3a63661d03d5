/*
 * Groups a row's check box, badge image and label so code can reach all three views through one
 * object.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckRowBinding {

    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView badge;

    public final TextView label;

    /**
     * Each view argument is stored in the final field of the same name.
     */
    public CheckRowBinding(ConstraintLayout rootView,
                           AppCompatCheckBox checkBox,
                           AppCompatImageView badge,
                           TextView label) {


        this.checkBox = checkBox;
        this.badge = badge;
        this.label = label;
    }

}
