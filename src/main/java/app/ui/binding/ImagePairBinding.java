/*
 * Pairs two AppCompat image views with two AppCompat text views, all held in final fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImagePairBinding {

    public final AppCompatImageView imageA;

    public final AppCompatImageView imageB;

    public final AppCompatTextView textA;


    public final AppCompatTextView textB;


    /**
     * Arguments map by name onto imageA, imageB, textA and textB.
     */
    public ImagePairBinding(LinearLayout rootView,
                            AppCompatImageView imageA,
                            AppCompatImageView imageB,
                            AppCompatTextView textA,
                            AppCompatTextView textB) {

        this.imageA = imageA;
        this.imageB = imageB;
        this.textA = textA;
        this.textB = textB;
    }

}
