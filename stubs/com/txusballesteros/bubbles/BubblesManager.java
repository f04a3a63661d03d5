package com.txusballesteros.bubbles;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * Stand-in for bubbles-for-android's BubblesManager (not served): puts bubbles and the trash in
 * overlay windows through the WindowManager; a bubble dropped on the trash is removed.
 */
public class BubblesManager {
    private final Context context;
    private final WindowManager windowManager;
    private int trashLayoutResourceId;
    private View trashView;

    private BubblesManager(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Adds the trash window at once, while the library first binds its bubbles service and shows
     * no bubble added before that binding is done.
     */
    public void initialize() {
        trashView = LayoutInflater.from(context).inflate(trashLayoutResourceId, null);
        trashView.setVisibility(View.GONE);
        WindowManager.LayoutParams params = params(0, 0);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowManager.addView(trashView, params);
    }

    public void addBubble(BubbleLayout bubble, int x, int y) {
        bubble.manager = this;
        windowManager.addView(bubble, params(x, y));
    }

    void moveBubble(BubbleLayout bubble, int dx, int dy) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) bubble.getLayoutParams();
        params.x += dx;
        params.y += dy;
        windowManager.updateViewLayout(bubble, params);
        if (trashView != null)
            trashView.setVisibility(View.VISIBLE);
    }

    void releaseBubble(BubbleLayout bubble) {
        if (trashView == null)
            return;
        Rect bubbleRect = new Rect(), trashRect = new Rect();
        bubble.getGlobalVisibleRect(bubbleRect);
        trashView.getGlobalVisibleRect(trashRect);
        if (Rect.intersects(bubbleRect, trashRect))
            windowManager.removeView(bubble);
        trashView.setVisibility(View.GONE);
    }

    private static WindowManager.LayoutParams params(int x, int y) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        return params;
    }

    public static class Builder {
        private final BubblesManager manager;

        public Builder(Context context) {
            manager = new BubblesManager(context);
        }

        public Builder setTrashLayout(int trashLayoutResourceId) {
            manager.trashLayoutResourceId = trashLayoutResourceId;
            return this;
        }

        public BubblesManager build() {
            return manager;
        }
    }
}
