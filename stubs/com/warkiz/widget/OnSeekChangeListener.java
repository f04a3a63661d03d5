package com.warkiz.widget;

/**
 * Stand-in for warkiz OnSeekChangeListener (the library is not served): the listener of an
 * IndicatorSeekBar, told while the thumb moves, and when a touch starts and stops.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
