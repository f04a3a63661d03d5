/*
 * Moves a seek bar's thumb toward a fixed target offset on each frame of a ValueAnimator. It
 * writes the new position into the bar's v field, then calls the bar's u, a, listener and
 * invalidate steps in a set order.
 */
package app.bubble.indicator;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

public class ThumbAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final float offset;
    public final int thumbIndex;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        IndicatorSeekBar indicatorSeekBar = this.seekBar;

        indicatorSeekBar.h = indicatorSeekBar.v;

        float oldPos = this.seekBar.B[this.thumbIndex];

        // Move from the start position toward the target tick by the animated distance
        float vOffset = this.offset - oldPos;
        float animatedValue = (Float) valueAnimator.getAnimatedValue();

        // The sign picks the side the thumb comes from. With offset 100 and B[thumbIndex] 40,
        // vOffset is 60, so an animated value of 20 gives v of 80; from 160, the same value gives
        // 120.
        if (vOffset > 0.0F) {
            this.seekBar.v = this.offset - animatedValue;
        } else {
            this.seekBar.v = this.offset + animatedValue;
        }

        IndicatorSeekBar animatedBar = this.seekBar;
        animatedBar.u(animatedBar.v);

        IndicatorSeekBar.a(this.seekBar, false);

        ProgressListener listener = this.seekBar.P;
        if ((listener != null) && (this.seekBar.S)) {
            listener.onProgressChanged();
            this.seekBar.v();
        }

        this.seekBar.invalidate();
    }

    public ThumbAnimationListener(IndicatorSeekBar indicatorSeekBar, float vOffset, int thumbIndex) {
        this.seekBar = indicatorSeekBar;
        this.offset = vOffset;
        this.thumbIndex = thumbIndex;
    }
}
