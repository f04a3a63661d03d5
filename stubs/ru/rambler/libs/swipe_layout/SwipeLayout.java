/*
 * Only the clamp is reported: onLeftStickyEdge and onRightStickyEdge are never called, and the row
 * never settles open as the library's does.
 */
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for rambler swipe-layout (the library is not served), under the names the code calls:
 * a row that follows a horizontal drag; a drag past a third of its width reports the clamp
 * ({@code onSwipeClampReached}) with the direction, and {@code reset()} puts the row back.
 */
public class SwipeLayout extends FrameLayout {

    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout view, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout view, boolean moveToRight);

        void onSwipeClampReached(SwipeLayout view, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout view, boolean moveToRight);
    }

    private OnSwipeListener listener;
    private float downX;
    private boolean dragging;
    private boolean clamped;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    /** Puts the row back in place. */
    public void reset() {
        dragging = false;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
            clamped = false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                clamped = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && listener != null) {
                    listener.onBeginSwipe(this, dx > 0);
                }
                dragging = true;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationX(dx);
                }
                if (!clamped && Math.abs(dx) > getWidth() / 3f && listener != null) {
                    clamped = true;
                    listener.onSwipeClampReached(this, dx > 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every release snaps the row back to 0, even after the clamp, unlike the library,
                // which can leave it at a clamp or sticky edge.
                if (dragging) {
                    reset();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
