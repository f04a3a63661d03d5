/*
 * Robolectric test that TextContentActivity restyles text. Each character of the content that is
 * found in normalStyle is replaced by the character at the same index in style_string, and other
 * characters are kept. The result is shown in txt_content, redone on every edit, and copied to the
 * clipboard by the copy button.
 */
package welvoza.com.textstyle.whats.app.textstyles2;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextContentActivityTest {
    /**
     * NORMAL and CIRCLED line up index by index. H is at 33 in NORMAL, so "Hi" becomes circled H
     * and circled i, while the space and the 2, which are absent from NORMAL, stay as they are.
     */
    private static final String NORMAL = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String CIRCLED = "ⓐⓑⓒⓓⓔⓕⓖⓗⓘⓙⓚⓛⓜⓝⓞⓟⓠⓡⓢⓣⓤⓥⓦⓧⓨⓩⒶⒷⒸⒹⒺⒻⒼⒽⒾⒿⓀⓁⓂⓃⓄⓅⓆⓇⓈⓉⓊⓋⓌⓍⓎⓏ";

    @Test
    public void showsTheTextInTheStyleRestylesEditsAndCopies() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextContentActivity.class)
                .putExtra("style_string", CIRCLED).putExtra("style_content", "")
                .putExtra("content", "Hi").putExtra("normalStyle", NORMAL).putExtra("type", 0);
        TextContentActivity activity = Robolectric.buildActivity(TextContentActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.txt_content);
        assertEquals("Ⓗⓘ", content.getText().toString());

        ((EditText) activity.findViewById(R.id.edt_text)).setText("ok 2");
        assertEquals("ⓞⓚ 2", content.getText().toString());

        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ⓞⓚ 2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
