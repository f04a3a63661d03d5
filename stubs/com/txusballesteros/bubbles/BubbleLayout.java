package com.txusballesteros.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for bubbles-for-android's BubbleLayout (not served): a bubble that follows a drag,
 * goes to the trash when dropped on it, and reports a tap to its click listener.
 */
public class BubbleLayout extends FrameLayout {
    BubblesManager manager;
    private OnBubbleClickListener onBubbleClickListener;
    private float lastX, lastY;
    private boolean moved;

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleLayout bubble);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBubbleClickListener(OnBubbleClickListener listener) {
        onBubbleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - lastX), dy = (int) (event.getRawY() - lastY);
                if (moved || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    manager.moveBubble(this, dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved)
                    manager.releaseBubble(this);
                else if (onBubbleClickListener != null)
                    onBubbleClickListener.onBubbleClick(this);
                break;
        }
        return true;
    }
}
