/*
 * Holds four AppCompat image views of a LinearLayout panel in final fields named A to D, in
 * constructor argument order.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class PanelBinding {
    public final AppCompatImageView imageA;
    public final AppCompatImageView imageB;


    public final AppCompatImageView imageC;

    public final AppCompatImageView imageD;

    public PanelBinding(
            LinearLayout rootView,
            AppCompatImageView imageA,
            AppCompatImageView imageB,

            AppCompatImageView imageC,

            AppCompatImageView imageD) {

        this.imageA = imageA;
        this.imageB = imageB;

        this.imageC = imageC;

        this.imageD = imageD;
    }



}
