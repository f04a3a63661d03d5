/*
 * Opens the symbol picker from the main screen and picks the first entry of three anchors' popup
 * menus around the typed "abc". It checks the preview, copies the result to the clipboard, and
 * writes it into the main search field.
 */
package app.symbol.picker;

import static app.style.adapter.Screen.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import app.style.adapter.Screen;

import com.calnodor.stylishtext.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SymbolPickerFragmentTest {

    /** Opens the anchor's symbol menu and picks its first entry. */
    private static void pickFirst(TextView anchor) {
        // The click opens a popup list; performItemClick at position 0 then selects its first
        // entry.
        anchor.performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
    }

    @Test
    public void symbolsAroundTheInputArePreviewedCopiedAndWrittenIntoTheMainInput() {
        MainActivity activity = Screen.start();
        // The picker is shown through the main looper, so idle runs before activity.symbolPicker
        // is read.
        activity.binding.thirdIcon.performClick();
        idle();
        SymbolPickerFragment picker = activity.symbolPicker;
        picker.binding.inputField.setText("abc");
        pickFirst(picker.binding.secondText);
        pickFirst(picker.binding.firstText);
        pickFirst(picker.binding.fourthText);
        // The expected preview wraps the input with the picks on both sides, whatever order the
        // anchors were clicked in.
        assertEquals("【★abc★】", picker.binding.thirdText.getText().toString());

        picker.binding.firstIcon.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("【★abc★】", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Writing into the main input is posted, so idle runs before the search field is read.
        picker.binding.secondIcon.performClick();
        idle();
        assertEquals("【★abc★】", activity.binding.searchEditText.getText().toString());
    }
}
