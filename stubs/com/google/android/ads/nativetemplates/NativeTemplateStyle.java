package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for Google's native-ad templates (a sample library, not served): the template's colours.
 */
public class NativeTemplateStyle {
    ColorDrawable mainBackgroundColor;

    /**
     * The library's builder also styles fonts and other colours; this one keeps only the main
     * background.
     */
    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable color) {
            styles.mainBackgroundColor = color;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
