package g.a.a.a.a;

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
 * Stand-in for FloatingView's FloatingViewManager (jp.co.recruit_lifestyle.android.floatingview,
 * not served), under the shrunk names the code calls: each added view floats in its own overlay
 * window through the WindowManager, follows a drag (unless its stage is locked), and is removed
 * when dropped on the trash, which shows at the bottom of the screen while a view is dragged.
 */
public class i_2 {
    /** FloatingViewListener; the stand-in calls onFinishFloatingView when the last view goes. */
    public interface a_2 {
        default void onFinishFloatingView() {
        }

        default void onTouchFinished(boolean isFinishing, int x, int y) {
        }
    }

    /** Options: a = margin from the screen's right edge, b = top of the view, in px. */
    public static class b_2 {
        public int a;
        public int b;
        // Physics and initial-move flags of the library; the stand-in moves views directly.
        public boolean c;
        public boolean d;
        public boolean e;
    }

    /** The trash: q = enabled, g_4 = its fixed icon. */
    public static class Trash extends FrameLayout {
        public boolean q;
        public final ImageView g_4;
        final ImageView actionIcon;

        Trash(Context context) {
            super(context);
            actionIcon = new ImageView(context);
            addView(actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            g_4 = new ImageView(context);
            addView(g_4, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
        public void i(int x, int y, boolean animate) {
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
                        i(params.x + dx, params.y + dy, false);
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
    public a_2 p;
    public final Trash h;
    /** The last view added; stageView is the same stage, under the name the lock uses. */
    public Stage f;
    public Stage stageView;
    public final List<Stage> views = new ArrayList<>();
    public int displayMode;

    public i_2(Context context, a_2 listener) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.p = listener;
        this.h = new Trash(context);
    }

    /** True while no view floats. */
    public boolean b() {
        return views.isEmpty();
    }

    /** Removes every floating view (and the trash) from the window. */
    public void f() {
        for (Stage stage : views) {
            if (stage.getParent() != null) windowManager.removeViewImmediate(stage);
        }
        views.clear();
        hideTrash();
    }

    public void hide() {
        f();
    }

    public void dismiss() {
        f();
    }

    /** Display mode: 2 (hide always) hides the views, any other shows them. */
    public void h(int mode) {
        displayMode = mode;
        for (Stage stage : views) {
            stage.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        }
    }

    /** The trash's action icon. */
    public void g(int resId) {
        h.actionIcon.setImageResource(resId);
    }

    public void a(View view, b_2 options) {
        Stage stage = new Stage(context, view);
        stage.setVisibility(displayMode == 2 ? View.GONE : View.VISIBLE);
        stage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        WindowManager.LayoutParams params = params();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.x = Math.max(0, metrics.widthPixels - stage.getMeasuredWidth() - options.a);
        params.y = options.b;
        windowManager.addView(stage, params);
        views.add(stage);
        f = stage;
        stageView = stage;
    }

    void showTrash() {
        if (!h.q || h.getParent() != null) return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        h.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        WindowManager.LayoutParams params = params();
        params.x = (metrics.widthPixels - h.getMeasuredWidth()) / 2;
        params.y = metrics.heightPixels - 2 * h.getMeasuredHeight();
        windowManager.addView(h, params);
    }

    void hideTrash() {
        if (h.getParent() != null) windowManager.removeViewImmediate(h);
    }

    /** A stage dropped on the trash is removed; the listener hears when the last one goes. */
    void drop(Stage stage) {
        boolean finishing = false;
        if (h.getParent() != null) {
            WindowManager.LayoutParams s = (WindowManager.LayoutParams) stage.getLayoutParams();
            WindowManager.LayoutParams t = (WindowManager.LayoutParams) h.getLayoutParams();
            finishing = Rect.intersects(new Rect(s.x, s.y, s.x + stage.getWidth(), s.y + stage.getHeight()),
                    new Rect(t.x, t.y, t.x + h.getWidth(), t.y + h.getHeight()));
        }
        hideTrash();
        WindowManager.LayoutParams s = (WindowManager.LayoutParams) stage.getLayoutParams();
        if (p != null) p.onTouchFinished(finishing, s.x, s.y);
        if (finishing) {
            windowManager.removeViewImmediate(stage);
            views.remove(stage);
            if (views.isEmpty() && p != null) p.onFinishFloatingView();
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
