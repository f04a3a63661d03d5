/*
 * An accessibility service that lets the user restyle the message they are typing in another app.
 * On each accessibility event it walks the active window's node tree and remembers the focused,
 * clickable EditText that holds text, storing its text in lastText and the node in lastNode. When
 * it is started with a "BUBBLE_ACTION" intent, it maps each ASCII letter of lastText to a slice of
 * a style string read from preferences. It then writes the result back into lastNode with
 * ACTION_SET_TEXT, so an event scan must have found a field before the action can take effect.
 */
package welvoza.com.textstyle.whats.app.textstyles2.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatService extends AccessibilityService {

    static final String TAG = "AccessibilityService";

    /**
     * Cleared at the start of each event and filled with the text of any focused input found
     * during that scan.
     */
    List<String> latestTexts = new ArrayList<>();
    List<String> nextTexts = new ArrayList<>();

    /**
     * Counts the nodes visited in the current scan so the tree walk stops after about a hundred of
     * them.
     */
    int lines;

    String lastText = "";
    private boolean isBubbleClick = false;

    /**
     * Holds the 52 ASCII letters in order; a letter's position here selects its slice of a style
     * string.
     */
    private String normalStyle = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    AccessibilityNodeInfo lastNode;
    private String style_string;
    private String style_content;

    public ChatService() {
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Per-event state is reset here, but lastText and lastNode are not, so they keep the last
        // focused field found until a later scan finds another or finds it emptied.
        latestTexts.clear();
        lines = 0;
        AccessibilityNodeInfo rootNodeInfo = getRootInActiveWindow();

        getNodeInfos(rootNodeInfo, 0, event);
        isBubbleClick = false;

    }

    @Override
    public void onInterrupt() {
        Log.e(TAG, "OnInterrupt");
    }


    @Override
    public void onServiceConnected() {
        Log.d(TAG, "on Service Connected");
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Receives every event type; the 1000 ms notificationTimeout makes the system deliver
        // events of one type at most about once a second.
        info.eventTypes = AccessibilityEvent.TYPES_ALL_MASK;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN | AccessibilityServiceInfo.FEEDBACK_HAPTIC;
        info.notificationTimeout = 1000;
        this.setServiceInfo(info);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {

            String action = intent.getAction();
            if (action.equals("BUBBLE_ACTION")) {
                SharedPreferences preferences = getSharedPreferences("BubbleChat", Context.MODE_PRIVATE);
                // This default is used when no style has been saved; like any style, it lists
                // replacements in the same letter order as normalStyle.
                style_string = preferences.getString("style_string",
                        "\u24d0\u24d1\u24d2\u24d3\u24d4\u24d5\u24d6\u24d7\u24d8\u24d9\u24da\u24db\u24dc\u24dd\u24de\u24df\u24e0\u24e1\u24e2\u24e3\u24e4\u24e5\u24e6\u24e7\u24e8\u24e9\u24b6\u24b7\u24b8\u24b9\u24ba\u24bb\u24bc\u24bd\u24be\u24bf\u24c0\u24c1\u24c2\u24c3\u24c4\u24c5\u24c6\u24c7\u24c8\u24c9\u24ca\u24cb\u24cc\u24cd\u24ce\u24cf");

                // Nothing is written unless an earlier scan stored a focused field that still held
                // text.
                if (lastNode != null) {
                    try {
                        style_content = getTextStyle(lastText, style_string);
                        Bundle textArguments = new Bundle();
                        textArguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, style_content);
                        lastNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, textArguments);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    private String getTextStyle(String content, String style) {
        String convertString = "";
        for (int i = 0; i < content.length(); i++) {
            int index = getCharId(content.charAt(i));
            if (index >= 0) {
                // tile is the number of UTF-16 chars given to each letter, which lets multi-char
                // replacements work. Example: a 104-char style gives tile 2, so 'c' (index 2)
                // takes substring(4, 6). A style shorter than 52 chars gives tile 0, and letters
                // drop out.
                int tile = style.length() / normalStyle.length();
                Log.e("tile", style + " " + tile + " " + style.length() + " " + index + " " + tile);
                int subPos = index * tile;
                convertString += style.substring(subPos, subPos + tile);
            } else {
                convertString += content.charAt(i);
            }
        }
        return convertString;
    }



    /**
     * Linear search that returns the letter's index, or -1 for anything else, such as digits,
     * spaces or already styled chars, which are copied unchanged.
     */
    private int getCharId(Character c){
        for (int i = 0; i < normalStyle.length(); i++) {
            if(c == normalStyle.charAt(i)){
                return i;
            }
        }
        return -1;
    }


    void getNodeInfos(AccessibilityNodeInfo nodeInfo, int level, AccessibilityEvent event) {
        if (nodeInfo == null) {
            return;
        }
        if (lines > 100) {
            return;
        }

        // Indentation for the debug log: one "+++" group per depth level, plus one.
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i <= level; i++) {
            spaces.append("+++");
        }

        // A focused text input left empty, as after a send, drops the stored text and node.
        if (nodeInfo.isClickable() && nodeInfo.isFocused()
                && TextUtils.isEmpty(nodeInfo.getText())
                && "android.widget.EditText".equals(nodeInfo.getClassName())) {
            lastText = "";
            lastNode = null;
        }

        // Focused text input holding the message being typed
        if (nodeInfo.isClickable() && nodeInfo.isFocused()
                && nodeInfo.getText() != null
                && nodeInfo.getText().length() > 0
                && nodeInfo.getClassName() != null
                && nodeInfo.getClassName().equals("android.widget.EditText")) {
            latestTexts.add(nodeInfo.getText().toString());
            lastText = nodeInfo.getText().toString();
            lastNode = nodeInfo;
            // Returning here skips the field's children and leaves it out of the lines count.
            return;
        }


        Log.d(TAG, spaces.toString());
        lines++;

        for (int i = 0; i < nodeInfo.getChildCount(); i++) {

            AccessibilityNodeInfo childNode = nodeInfo.getChild(i);
            // Checked before each child so the cap also stops a loop part-way through a wide node.
            if (lines > 100) {
                return;
            }
            getNodeInfos(childNode, level + 1, event);
        }

    }
}
