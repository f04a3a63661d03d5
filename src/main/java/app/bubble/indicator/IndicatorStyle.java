/*
 * Collects default colours, sizes, padding and typeface for the seek-bar indicator in public
 * fields that callers may overwrite. Sizes are stored in pixels for the given context: the
 * constructor first sets them to zero, then derives each one from display metrics.
 */
package app.bubble.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import app.util.display.ViewAnimator;

public class IndicatorStyle {
    public int indicatorColor;
    public int textColor;
    public int textSize;
    public int horizontalPadding;
    public int verticalPadding;

    public int tickColor;
    public int textActiveColor;
    public int tickActiveColor;

    public int tickTextSize;
    public int tickTextPadding;
    public Typeface typeface;

    public int trackColor;
    public int trackStrokeWidth;

    public int thumbColor;
    public int thumbActiveColor;

    public IndicatorStyle(Context context) {
        indicatorColor = Color.parseColor("#FF4081");
        textColor = Color.parseColor("#FFFFFF");
        textSize = 0;
        horizontalPadding = 0;
        verticalPadding = 0;

        trackColor = Color.parseColor("#D7D7D7");
        trackStrokeWidth = 0;

        thumbColor = Color.parseColor("#FF4081");
        thumbActiveColor = Color.parseColor("#FF4081");

        tickColor = Color.parseColor("#FF4081");
        tickActiveColor = Color.parseColor("#FF4081");
        tickTextSize = 0;
        tickTextPadding = 0;

        typeface = Typeface.DEFAULT;
        textActiveColor = Color.parseColor("#FF4081");

        // Rounds 14 scaled pixels to whole pixels by adding 0.5 before the int cast; a
        // scaledDensity of 1.75 gives 24.5, plus 0.5, stored as 25.
        this.textSize = (int)(context.getResources().getDisplayMetrics().scaledDensity * 14f + 0.5f);
        this.horizontalPadding = ViewAnimator.dpToPx(context, 2.0f);
        this.trackStrokeWidth = ViewAnimator.dpToPx(context, 2.0f);
        this.tickTextPadding = ViewAnimator.dpToPx(context, 10.0f);

        // Tick labels use the same rounding at 13 scaled pixels; with scaledDensity 1.75 that is
        // 22.75 plus 0.5, stored as 23.
        this.tickTextSize = (int)(context.getResources().getDisplayMetrics().scaledDensity * 13f + 0.5f);
        this.verticalPadding = ViewAnimator.dpToPx(context, 14.0f);
    }
}
