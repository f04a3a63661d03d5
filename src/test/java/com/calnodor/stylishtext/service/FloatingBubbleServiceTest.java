/*
 * Exercises the accessibility service that shows a floating bubble over other apps' text fields.
 * Each test sets preferences, builds and connects the service, then feeds it a synthetic
 * TYPE_VIEW_TEXT_CHANGED event. The event comes from an editable node whose ACTION_SET_TEXT calls
 * are recorded, so tests can check what text the service wrote back. Visibility, blocking, the
 * event-bus timer and the favourite bar are observed through the service's fields.
 */
package com.calnodor.stylishtext.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.calnodor.stylishtext.App;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.LstPkgNameTaskInfo;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.event.EventBus;
import app.event.impl.InteractionEvent;
import app.text.format.FontFormatter;

import com.google.gson.Gson;

import app.common.data.local.prefs.AppPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleServiceTest {
    private ServiceController<FloatingBubbleService> controller;
    private FloatingBubbleService service;
    /**
     * Every string sent with ACTION_SET_TEXT to a node made by typeIn, in call order; JUnit makes
     * a new instance per test, so the list starts empty each time.
     */
    private final List<String> setTexts = new ArrayList<>();

    @Before
    public void connect() {
        // Baseline for every test: app not in foreground, main bubble allowed, favourite bubble
        // and app blocking off, and a visibility time of 5.
        App.getInstance().inForeground = false;
        AppPreferences.putBoolean("can open bubble", true);
        AppPreferences.putBoolean("can open favorite bubble", false);
        AppPreferences.putBoolean("turn on block app", false);
        AppPreferences.putInt("bubble time visibility", 5);
        controller = Robolectric.buildService(FloatingBubbleService.class).create();
        service = controller.get();
        // create() only runs onCreate, so the connection callback is called by hand before any
        // event is sent.
        service.onServiceConnected();
    }

    @After
    public void disconnect() {
        // Destroys only while the static instance is still this service;
        // busEventsKeepTheBubbleUntilItsTimeIsUp already destroys it and clears instance, so it is
        // not destroyed twice.
        if (FloatingBubbleService.instance == service)
            controller.destroy();
    }

    private void typeIn(String packageName) {
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        field.setPackageName(packageName);
        field.setText("hello");
        // The listener answers true for every action, so the service sees each one as performed;
        // only set-text arguments are recorded.
        shadowOf(field).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT)
                setTexts.add(arguments.getString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            return true;
        });
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        shadowOf(event).setSourceNode(field);
        service.onAccessibilityEvent(event);
    }

    private static void tapFirstRow(ViewGroup list) {
        // The measure and layout pass at 1080x1920 makes the list create its row views; without it
        // getChildAt(0) has no child to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
    }

    @Test
    public void aStyleTapRestylesTheFieldAndUndoRestoresIt() {
        typeIn("com.other.app");
        service.lastEventTime = 0; // taps count 500 ms (wall clock) after the last one
        ((ViewGroup) service.bubbleFloatingView.targetFloatingView).getChildAt(0).performClick();
        assertTrue(service.bubbleView.isShown());

        // The font of tab 1's first row is read before the tap so the expected text can be built
        // with the same FontFormatter. The row tap must write the styled text and the fourth icon
        // must write back "hello", giving exactly these two set-text calls in that order.
        service.bubbleView.binding.tabsNavigation.setTabSelect(1);
        FontStyleModel.FontsBean font = service.bubbleView.textModels.get(0).getFontsBean();
        tapFirstRow(service.bubbleView.binding.listView);
        service.bubbleView.binding.fourthIcon.performClick();
        assertEquals(Arrays.asList(new FontFormatter().format("hello", font), "hello"), setTexts);
    }

    @Test
    public void nothingShowsInTheAppItselfOrInABlockedApp() {
        // The blocked list is stored as the JSON of an LstPkgNameTaskInfo under "list app block".
        // The first event comes from that blocked package while blocking is on, the second while
        // the app reports itself in the foreground, and neither may add a bubble.
        AppPreferences.preferences().edit().putString("list app block",
                new Gson().toJson(new LstPkgNameTaskInfo(Arrays.asList("com.blocked")))).commit();
        AppPreferences.putBoolean("turn on block app", true);
        typeIn("com.blocked");
        App.getInstance().inForeground = true;
        typeIn("com.other.app");
        assertTrue(service.bubbleFloatingView.isEmpty());

        // With both conditions cleared, the same blocked package now gets a bubble, so the earlier
        // emptiness came from those conditions.
        App.getInstance().inForeground = false;
        AppPreferences.putBoolean("turn on block app", false);
        typeIn("com.blocked");
        assertFalse(service.bubbleFloatingView.isEmpty());
    }

    @Test
    public void busEventsKeepTheBubbleUntilItsTimeIsUp() {
        typeIn("com.other.app");
        // Worked timing with the visibility of 5: the bubble appears at 0 s, the bus event at 4 s
        // restarts the count, so it is still shown at 8 s and gone by 10 s; without the restart it
        // would have gone at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        EventBus.getInstance().post(new InteractionEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(service.bubbleFloatingView.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(service.bubbleFloatingView.isEmpty());

        // Destroying must clear the static instance and take the service off the event bus's
        // listeners.
        controller.destroy();
        assertNull(FloatingBubbleService.instance);
        assertFalse(EventBus.getInstance().listeners.contains(service));
    }

    @Test
    public void theFavouriteBarAppliesAFavouriteAndTheLockPinsIt() {
        // The font at index 1 is starred and saved so the favourite bar has a row; the finally
        // block unstars it so later tests see no favourite. This needs at least two stored fonts.
        FontBeanRepository repository = new FontBeanRepository(new RealmSourceImpl<>(RealmInitializer.realm));
        FontStyleModel.FontsBean font = repository.getAllFonts().get(1);
        font.setFavorite(true);
        repository.save(font);
        try {
            AppPreferences.putBoolean("can open favorite bubble", true);
            typeIn("com.other.app");
            tapFirstRow(service.favoriteBubble.binding.listView);
            // As in the main bubble, the row tap writes the styled text; here the second icon
            // writes back the original "hello".
            service.favoriteBubble.binding.secondIcon.performClick();
            assertEquals(Arrays.asList(new FontFormatter().format("hello", font), "hello"), setTexts);

            // The first icon must set the favourite stage view's locked flag.
            service.favoriteBubble.binding.firstIcon.performClick();
            assertTrue(service.favoriteFloatingView.stageView.locked);
        } finally {
            font.setFavorite(false);
            repository.save(font);
        }
    }
}
