/*
 * Builds the result text when a style model is picked in quick select and returns it to the
 * caller. It applies the activity's current case style word by word. It then formats the joined
 * text with the source of the selected tab, puts it in the process-text extra and finishes the
 * activity with RESULT_OK.
 */
package app.ui.quickselect.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.favorite.bubble.StylishTextAdapter;
import app.text.format.StyledTextSource;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.quickSelect.QuickSelectActivity;
import com.calnodor.stylishtext.widget.TabTextStyle;

import java.util.Random;

public final class TextTransformCallback implements StylishTextAdapter.ItemSelectListener {
    public final QuickSelectActivity activity;
    public final CharSequence text;

    @Override
    public final void onModelSelected(StylishTextModel stylishTextModel) {
        // Splitting on single spaces keeps empty strings inside runs of spaces. For example, "a
        // b" gives a, empty and b, which rejoin as "a  b " and trim to "a  b". Leading and
        // trailing spaces are lost to the final trim.
        String[] words = text.toString().split(" ");
        StringBuffer result = new StringBuffer();
        for (String word : words) {
            TabTextStyle.TextStyle style = activity.currentStyle;
            if (TextUtils.isEmpty(word)) {
                word = "";
            } else {
                StringBuffer styledWord = new StringBuffer();
                // split("") gives one string per char, so i counts positions from 0 within each
                // word, and the alternation restarts in every word.
                String[] letters = word.split("");
                if (style != TabTextStyle.TextStyle.NORMAL) {
                    if (style == TabTextStyle.TextStyle.ABCD) {
                        word = word.toUpperCase();
                    } else if (style == TabTextStyle.TextStyle.abcd) {
                        word = word.toLowerCase();
                    } else {
                        if (style == TabTextStyle.TextStyle.aBcD) {
                            for (int i = 0; i < letters.length; i++) {
                                // Even positions go to upper case and odd ones to lower case, so
                                // "hello" becomes "HeLlO".
                                styledWord.append(i % 2 == 0 ? letters[i].toUpperCase() : letters[i].toLowerCase());
                            }
                        } else if (style == TabTextStyle.TextStyle.AbCd) {
                            for (int i = 0; i < letters.length; i++) {
                                // This is the opposite pattern, so "hello" becomes "hElLo".
                                styledWord.append(i % 2 == 0 ? letters[i].toLowerCase() : letters[i].toUpperCase());
                            }
                        } else if (style == TabTextStyle.TextStyle.RANDOM) {
                            // A new unseeded Random is made for each word, so the same text can
                            // come out differently on each selection.
                            Random random = new Random();
                            for (int i = 0; i < letters.length; i++) {
                                styledWord.append(random.nextBoolean() ? letters[i].toUpperCase() : letters[i].toLowerCase());
                            }
                        }
                        word = styledWord.toString();
                    }
                }
            }
            result.append(word);
            result.append(" ");
        }
        String styled = result.toString().trim();
        // Formatting uses the tab index last set by TabSelectedListener. An index outside 0 to 3
        // returns the text with only the case style applied.
        int currentTab = activity.selectedTabIndex;
        StyledTextSource source;
        if (currentTab != 0) {
            if (currentTab != 1) {
                if (currentTab != 2) {
                    if (currentTab == 3) {
                        source = activity.artSource;
                        styled = source.formatItem(styled, stylishTextModel);
                    }
                } else {
                    source = activity.numberSource;
                    styled = source.formatItem(styled, stylishTextModel);
                }
            } else {
                source = activity.textSource;
                styled = source.formatItem(styled, stylishTextModel);
            }
        } else {
            source = activity.favoriteSource;
            styled = source.formatItem(styled, stylishTextModel);
        }
        Intent intent = new Intent();
        // This is the standard Intent.EXTRA_PROCESS_TEXT key, which the calling app reads as the
        // replacement for its selected text.
        intent.putExtra("android.intent.extra.PROCESS_TEXT", styled);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public TextTransformCallback(QuickSelectActivity activity, CharSequence text) {
        this.activity = activity;
        this.text = text;
    }
}
