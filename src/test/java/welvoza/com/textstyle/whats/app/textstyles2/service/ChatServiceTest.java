/*
 * Robolectric tests of ChatService's bubble action. The service is created with BUBBLE_ACTION,
 * given a focused EditText node as the root of the active window, and sent one focus event. A
 * start command then must set the field's text, restyled with the style stored in the BubbleChat
 * preferences. The second test empties the field after that scan and checks that the bubble then
 * performs no action on it.
 */
package welvoza.com.textstyle.whats.app.textstyles2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    /**
     * Builds a single node marked as a focused, clickable EditText holding the given text, which
     * also serves as the whole window tree.
     */
    private static AccessibilityNodeInfo focusedField(String text) {
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setClassName("android.widget.EditText");
        field.setClickable(true);
        field.setFocused(true);
        field.setText(text);
        return field;
    }

    /** A service started for the bubble, whose window holds the field, after one event. */
    private static ServiceController<ChatService> scanning(AccessibilityNodeInfo field) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatService.class).setAction("BUBBLE_ACTION");
        ServiceController<ChatService> controller = Robolectric.buildService(ChatService.class, intent).create();
        shadowOf(controller.get()).setRootInActiveWindow(field);
        // One focus event is delivered before any start command, and both tests rely on it for the
        // service to have seen the field.
        controller.get().onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED));
        return controller;
    }

    @Test
    public void bubbleActionSetsTheFocusedFieldInTheStoredStyle() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("BubbleChat", Context.MODE_PRIVATE).edit()
                .putString("style_string", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toUpperCase()).commit();
        // With the uppercase alphabet stored as the style, "Hi 5" must come out as "HI 5", with
        // the space and the digit kept, as checked below.
        AccessibilityNodeInfo field = focusedField("Hi 5");
        ServiceController<ChatService> controller = scanning(field);
        controller.startCommand(0, 1);

        // The first action recorded on the node must be ACTION_SET_TEXT, with the styled text as
        // its argument.
        Pair<Integer, Bundle> action = shadowOf(field).getPerformedActionsWithArgs().get(0);
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, (int) action.first);
        assertEquals("HI 5", action.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
    }

    @Test
    public void aFieldEmptiedBySendingIsNotRefilledByTheBubble() {
        AccessibilityNodeInfo field = focusedField("Hi");
        ServiceController<ChatService> controller = scanning(field);
        // The field is emptied and a text-changed event is sent before the start command, so the
        // bubble must leave the field untouched.
        field.setText("");
        controller.get().onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED));
        controller.startCommand(0, 1);

        assertTrue(shadowOf(field).getPerformedActionsWithArgs().isEmpty());
    }
}
