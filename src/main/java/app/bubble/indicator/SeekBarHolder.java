/*
 * Holds one public progress int; nothing is stored from its argument.
 */
package app.bubble.indicator;

import com.warkiz.widget.IndicatorSeekBar;

public class SeekBarHolder {
    public int progress;

    public SeekBarHolder(IndicatorSeekBar seekBar) {
    }
}
