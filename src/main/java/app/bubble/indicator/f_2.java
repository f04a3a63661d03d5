package app.bubble.indicator;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

/**
 * Listener of an IndicatorSeekBar: told while the thumb moves, and when a touch starts and stops.
 */
public interface f_2 {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
