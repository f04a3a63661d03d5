/*
 * Views here go only where they are dragged and stay where they are let go, and the trash only
 * shows when it has been enabled, with no animation of its icons.
 */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FloatingView's FloatingViewManager (not served): each added view floats in its own
 * overlay window through the WindowManager, follows a drag (unless its stage is locked), and is
 * removed when dropped on the trash, which shows at the bottom of the screen while a view is
 * dragged. Beside the library's public members it has isEmpty(), the listener as a field, the
 * last added view and its lock, which the code reads.
 */
public class FloatingViewManager {
    public static final int DISPLAY_MODE_SHOW_ALWAYS = 1;
    public static final int DISPLAY_MODE_HIDE_ALWAYS = 2;

    /**
     * Options: overMargin = margin from the screen's right edge, floatingViewY = top of the view,
     * in px.
     */
    public static class Options {
        public int overMargin;
        public int floatingViewY;
        // Physics and initial-move flags of the library; the stand-in moves views directly.
        public boolean c;
        public boolean d;
        public boolean e;
    }

    /** The trash, with its fixed icon and its action icon. */
    public static class Trash extends FrameLayout {
        boolean enabled;
        final ImageView fixedTrashIcon;
        final ImageView actionIcon;

        Trash(Context context) {
            super(context);
            actionIcon = new ImageView(context);
            addView(actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            fixedTrashIcon = new ImageView(context);
            addView(fixedTrashIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /** The window around one floating view; a locked stage does not move. */
    public class Stage extends FrameLayout {
        public boolean locked;
        private float lastX, lastY;
        private boolean dragging;

        Stage(Context context, View view) {
            super(context);
            addView(view);
        }

        /** Moves the view's top-left corner to x, y, kept inside the screen. */
        public void moveTo(int x, int y, boolean withAnimation) {
            if (getParent() == null) return;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            params.x = Math.max(0, Math.min(x, metrics.widthPixels - getWidth()));
            params.y = Math.max(0, Math.min(y, metrics.heightPixels - getHeight()));
            windowManager.updateViewLayout(this, params);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // Taps reach the view; a move past the touch slop becomes a drag of the window.
            track(event);
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            track(event);
            return true;
        }

        private void track(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - lastX), dy = (int) (event.getRawY() - lastY);
                    if (!locked && (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(context).getScaledTouchSlop())) {
                        if (!dragging) showTrash();
                        dragging = true;
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                        moveTo(params.x + dx, params.y + dy, false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) drop(this);
                    dragging = false;
                    break;
            }
        }
    }

    public final Context context;
    public final WindowManager windowManager;
    public FloatingViewListener floatingViewListener;
    public final Trash trashView;
    /** The last view added; stageView is the same stage, under the name the lock uses. */
    public Stage targetFloatingView;
    public Stage stageView;
    public final List<Stage> views = new ArrayList<>();
    public int displayMode;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.floatingViewListener = listener;
        this.trashView = new Trash(context);
    }

    /** True while no view floats. */
    public boolean isEmpty() {
        return views.isEmpty();
    }

    /** Removes every floating view (and the trash) from the window. */
    public void removeAllViewToWindow() {
        for (Stage stage : views) {
            if (stage.getParent() != null) windowManager.removeViewImmediate(stage);
        }
        views.clear();
        hideTrash();
    }

    /** Display mode: DISPLAY_MODE_HIDE_ALWAYS hides the views, any other shows them. */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        for (Stage stage : views) {
            stage.setVisibility(displayMode == DISPLAY_MODE_HIDE_ALWAYS ? View.GONE : View.VISIBLE);
        }
    }

    public boolean isTrashViewEnabled() {
        return trashView.enabled;
    }

    public void setTrashViewEnabled(boolean enabled) {
        trashView.enabled = enabled;
    }

    public void setFixedTrashIconImage(int resId) {
        trashView.fixedTrashIcon.setImageResource(resId);
    }

    /** The trash's action icon. */
    public void setActionTrashIconImage(int resId) {
        trashView.actionIcon.setImageResource(resId);
    }

    public void addViewToWindow(View view, Options options) {
        Stage stage = new Stage(context, view);
        stage.setVisibility(displayMode == DISPLAY_MODE_HIDE_ALWAYS ? View.GONE : View.VISIBLE);
        stage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        WindowManager.LayoutParams params = params();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.x = Math.max(0, metrics.widthPixels - stage.getMeasuredWidth() - options.overMargin);
        params.y = options.floatingViewY;
        windowManager.addView(stage, params);
        views.add(stage);
        targetFloatingView = stage;
        stageView = stage;
    }

    void showTrash() {
        if (!trashView.enabled || trashView.getParent() != null) return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        trashView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        WindowManager.LayoutParams params = params();
        params.x = (metrics.widthPixels - trashView.getMeasuredWidth()) / 2;
        params.y = metrics.heightPixels - 2 * trashView.getMeasuredHeight();
        windowManager.addView(trashView, params);
    }

    void hideTrash() {
        if (trashView.getParent() != null) windowManager.removeViewImmediate(trashView);
    }

    /** A stage dropped on the trash is removed; the listener hears when the last one goes. */
    void drop(Stage stage) {
        boolean finishing = false;
        if (trashView.getParent() != null) {
            WindowManager.LayoutParams stageParams = (WindowManager.LayoutParams) stage.getLayoutParams();
            WindowManager.LayoutParams trashParams = (WindowManager.LayoutParams) trashView.getLayoutParams();
            finishing = Rect.intersects(new Rect(stageParams.x, stageParams.y, stageParams.x + stage.getWidth(), stageParams.y + stage.getHeight()),
                    new Rect(trashParams.x, trashParams.y, trashParams.x + trashView.getWidth(), trashParams.y + trashView.getHeight()));
        }
        hideTrash();
        WindowManager.LayoutParams stageParams = (WindowManager.LayoutParams) stage.getLayoutParams();
        if (floatingViewListener != null) floatingViewListener.onTouchFinished(finishing, stageParams.x, stageParams.y);
        if (finishing) {
            windowManager.removeViewImmediate(stage);
            views.remove(stage);
            if (views.isEmpty() && floatingViewListener != null) floatingViewListener.onFinishFloatingView();
        }
    }

    private static WindowManager.LayoutParams params() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }
}
