package com.calnodor.stylishtext.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.whats.textstyle.com.welvoza.R;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calnodor.stylishtext.App;

import common.data.store.prefs.local.helper.PrefsHelper;
import app.event.EventCallback;
import app.event.EventBus;
import app.event.impl.ServiceConnectedEvent;
import app.event.impl.InteractionEvent;
import app.service.bubble.BubbleServiceRef;
import app.service.bubble.BubbleDismissListener;
import app.service.bubble.HideBubbleRunnable;
import app.service.bubble.BubbleClickListener;
import app.service.bubble.BubbleToggleListener;
import app.service.bubble.HideBubbleAnimatorCallback;
import app.ui.util.AppUtils;
import app.favorite.bubble.FloatingBubbleView;
import app.favorite.bubble.FavoriteBubbleView;

import jp.co.recruit_lifestyle.android.floatingview.FloatingViewManager;

import java.util.List;

/**
 * Accessibility service that tracks the focused editable, non-password field and offers floating
 * bubbles for it. It listens on the EventBus for InteractionEvent messages.
 */
public class FloatingBubbleService extends AccessibilityService implements EventCallback {

    /**
     * Assigned only while still null, so the first connected service keeps this reference.
     */
    public static FloatingBubbleService instance;
    public WindowManager windowManager;
    public FloatingBubbleView bubbleView;
    public FloatingViewManager bubbleFloatingView;
    public FloatingViewManager favoriteFloatingView;
    public int screenWidth;
    public int screenHeight;
    public String lastPackage;
    public String lastText;
    public Handler handler = new Handler();
    /**
     * Posted by scheduleHide, which removes any pending copy first, so at most one is queued at a
     * time.
     */
    public Runnable hideRunnable = new HideBubbleRunnable(this);
    public AccessibilityNodeInfo editNode;
    public boolean textChanged;
    public ImageView bubbleImage;
    /**
     * Starts at construction time, so isRecentlyTriggered returns true for the first 500 ms.
     */
    public long lastEventTime = System.currentTimeMillis();
    public FavoriteBubbleView favoriteBubble;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        // Any exception while handling an event is swallowed, so one bad event cannot stop the
        // service.
        try {
            // Hide the bubbles while the app is in the foreground.
            if (App.getInstance().inForeground) {
                if (bubbleFloatingView != null && !bubbleFloatingView.isEmpty())
                    bubbleFloatingView.removeAllViewToWindow();
                if (favoriteFloatingView != null && !favoriteFloatingView.isEmpty())
                    favoriteFloatingView.removeAllViewToWindow();
                if (bubbleView.isShown())
                    animateBubbleVisibility(false, false);
                return;
            }
            AccessibilityNodeInfo source = event.getSource();

            // Only non-empty, editable, non-password fields pass; for any other event editNode
            // keeps its previous node.
            if (source == null || TextUtils.isEmpty(source.getText()) || !source.isEditable() || source.isPassword()){
                return;
            }
            int eventType = event.getEventType();

            // Stored before the exclusion check, so a field in an excluded app still becomes the
            // inputText target.
            editNode = source;

            String packageName = source.getPackageName().toString();

            // No bubbles inside the excluded apps.
            boolean excluded = false;
            List<String> excludedPackages = PrefsHelper.getExcludedPackages();
            if (!excludedPackages.isEmpty()) {
                for (String excludedPackage : excludedPackages) {
                    // Package names are compared ignoring case.
                    if (excludedPackage.equalsIgnoreCase(packageName)) {
                        excluded = true;
                        break;
                    }
                }
            }
            if (excluded) {
                if (null != bubbleFloatingView && !bubbleFloatingView.isEmpty()) {
                    bubbleFloatingView.removeAllViewToWindow();
                }
                if (null != favoriteFloatingView && !favoriteFloatingView.isEmpty()) {
                    favoriteFloatingView.removeAllViewToWindow();
                }
                return;
            }

            // Bubbles appear only on text-changed events. Both preferences default to false, so
            // nothing shows until the user enables them.
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {
                try {
                    if (PrefsHelper.getBoolean("can open bubble", false)) {
                        showBubble();
                    }
                    if (PrefsHelper.getBoolean("can open favorite bubble", false)) {
                        showFavoriteBubble();
                    }
                } catch (Exception ignore) {
                }
                // Set even when showing a bubble threw, because that inner catch swallows the
                // error.
                textChanged = true;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Override

    public void onServiceConnected() {
        super.onServiceConnected();
        if (instance == null) {
            instance = this;
        }
        EventBus eventBus = EventBus.getInstance();

        // Guards against registering twice if the service connects again.
        if (!eventBus.listeners.contains(this)) {
            eventBus.listeners.add(this);
        }
        EventBus.getInstance().post(new ServiceConnectedEvent( true));
        try {
            // Failures are ignored, which can leave bubbleView and the FloatingViewManager fields null.
            setupWindows();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus and instance let go of the service once it is gone.
        EventBus.getInstance().listeners.remove(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onEvent(Object message) {
        // Any InteractionEvent message restarts the hide timer.
        if (message instanceof InteractionEvent) {
            scheduleHide();
        }
    }


    // True when called again within 500 ms of the last recorded call.
    public final boolean isRecentlyTriggered() {
        long now = System.currentTimeMillis();
        // A call that returns true leaves lastEventTime alone, so the 500 ms window counts from
        // the last call that returned false.
        if (now - lastEventTime < 500) return true;
        lastEventTime = now;
        return false;
    }

    public String getEditText() {
        // The node's state is checked again because the field may have changed since it was
        // stored.
        if (editNode != null && !TextUtils.isEmpty(editNode.getText()) && editNode.isEditable() && !editNode.isPassword()) {
            return editNode.getText().toString();
        }
        return "";
    }

    public final void setupWindows() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Returning here leaves bubbleView and the FloatingViewManager fields null.
        if (windowManager == null) return;

        DisplayMetrics metrics = new DisplayMetrics();
        // Screen size is read once here; later rotation does not update screenWidth or
        // screenHeight.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        bubbleView = new FloatingBubbleView(this);
        // Added as GONE, so the overlay exists but shows nothing until
        // animateBubbleVisibility(true, ...).
        bubbleView.setVisibility(View.GONE);
        windowManager.addView(bubbleView, AppUtils.createOverlayLayoutParams());

        bubbleFloatingView = new FloatingViewManager(this, null);
        favoriteFloatingView = new FloatingViewManager(this, null);
    }


    public void showFavoriteBubble() {
        if (favoriteFloatingView != null && favoriteFloatingView.isEmpty()) {
            FloatingViewManager.Options favoriteLayoutParam = new FloatingViewManager.Options();
            // 16 dp in pixels, e.g. density 2.75 gives 44 px and density 1.5 gives 24 px.
            int marginSize = (int) (16 * getResources().getDisplayMetrics().density);
            favoriteLayoutParam.overMargin = marginSize;
            // Half the screen height read at setup, e.g. 2400 gives 1200.
            favoriteLayoutParam.floatingViewY = screenHeight / 2;
            favoriteLayoutParam.d = false;
            favoriteLayoutParam.e = true;
            favoriteFloatingView.setDisplayMode(FloatingViewManager.DISPLAY_MODE_SHOW_ALWAYS);
            if (!favoriteFloatingView.isTrashViewEnabled()) {
                favoriteFloatingView.setTrashViewEnabled(true);
            }
            favoriteFloatingView.setActionTrashIconImage(R.drawable.bg_trash_black);
            favoriteFloatingView.setFixedTrashIconImage(R.drawable.ic_baseline_close_24);
            // Each call that passes the guard creates a new controller and replaces the previous
            // one.
            favoriteBubble = new FavoriteBubbleView(this, new BubbleServiceRef(this));
            favoriteFloatingView.addViewToWindow(favoriteBubble, favoriteLayoutParam);
        }
    }

    public void showBubble() {

        // This runs even when the guard below fails, so every text change restarts the hide timer.
        scheduleHide();
        if (bubbleFloatingView != null && bubbleFloatingView.isEmpty()) {
            FloatingViewManager.Options floatingLayoutParam = new FloatingViewManager.Options();
            int marginSize = (int) (16 * getResources().getDisplayMetrics().density);
            floatingLayoutParam.overMargin = marginSize;
            floatingLayoutParam.c = true;
            FrameLayout bubbleLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.layout_bubble,
                    null,
                    false);
            bubbleImage = bubbleLayout.findViewById(R.id.im_bubble);
            bubbleLayout.setOnClickListener(new BubbleToggleListener( this));
            bubbleView.setOnClickListener(new BubbleClickListener(this));
            bubbleFloatingView.floatingViewListener = new BubbleDismissListener( this);
            bubbleFloatingView.setDisplayMode(FloatingViewManager.DISPLAY_MODE_SHOW_ALWAYS);
            if (!bubbleFloatingView.isTrashViewEnabled()) {
                bubbleFloatingView.setTrashViewEnabled(true);
            }
            bubbleFloatingView.setActionTrashIconImage(R.drawable.bg_trash_black);
            bubbleFloatingView.setFixedTrashIconImage(R.drawable.ic_baseline_close_24);
            bubbleFloatingView.addViewToWindow(bubbleLayout, floatingLayoutParam);
            YoYo.with(Techniques.ZoomIn).duration(200).playOn(bubbleImage);
            // Rescheduled so the delay counts from the end of setup.
            scheduleHide();
        }
    }


    public final void scheduleHide() {
        handler.removeCallbacks(hideRunnable);
        // Preference is in seconds (default 5, i.e. 5000 ms).
        handler.postDelayed(hideRunnable, PrefsHelper.getInt("bubble time visibility", 5) * 1000);
    }

    public final void animateBubbleVisibility(boolean show, boolean animate) {
        // Returns early when the bubble is already in the requested state, so repeated calls do
        // not replay animations.
        if (show && bubbleView.isShown() || (!show && !bubbleView.isShown())) return;
        WindowManager.LayoutParams params = AppUtils.createOverlayLayoutParams();
        params.width = screenWidth;
        params.height = screenHeight;

        YoYo.AnimationComposer animationComposer;

        if (show) {
            // Multiplies before dividing, e.g. 2400 * 5 / 6 = 2000.
            int contentHeight = screenHeight * 5 / 6;
            bubbleFloatingView.targetFloatingView.moveTo(screenWidth, contentHeight, true);
            bubbleView.setVisibility(View.VISIBLE);
            animationComposer = YoYo.with(Techniques.FadeIn).duration(200);
        } else {

            // Even without animation a 10 ms fade runs, so the onEnd callback still fires.
            int duration = animate ? 200 : 10;
            animationComposer = YoYo.with(Techniques.FadeOut).duration(duration)
                    .onEnd(new HideBubbleAnimatorCallback(this));
        }

        animationComposer.playOn(bubbleView.getContentBinding().contentLayout);
        // The overlay is resized to the full screen on every call.
        windowManager.updateViewLayout(bubbleView, params);
    }

    // Replaces the field's text, then moves the cursor forward by one character.
    public void inputText(String text) {

        if (editNode != null && editNode.isEditable() && !editNode.isPassword()) {
            Bundle bundle = new Bundle();
            bundle.putString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
            editNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, bundle);
            Bundle arguments = new Bundle();
            arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT,
                    AccessibilityNodeInfo.MOVEMENT_GRANULARITY_CHARACTER);
            arguments.putBoolean(AccessibilityNodeInfo.ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN,
                    false);
            editNode.performAction(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY,
                    arguments);

        }
    }

}
