/*
 * The library's interface leaves both methods abstract, so its implementers must define them.
 */
package jp.co.recruit_lifestyle.android.floatingview;

/**
 * Stand-in for FloatingView's FloatingViewListener (not served): told when a dragged view is let
 * go and when the last view goes. Both methods do nothing unless overridden.
 */
public interface FloatingViewListener {
    default void onFinishFloatingView() {
    }

    default void onTouchFinished(boolean isFinishing, int x, int y) {
    }
}
