/*
 * Robolectric test of the bubble's style chooser. The change-styles button opens a dialog listing
 * styles in rv_styles. Clicking row 1 must store entry 1 of text_styles_21 as style_string in the
 * BubbleChat preferences and show that row's sample text in txt_content.
 */
package welvoza.com.textstyle.whats.app.textstyles2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BubbleActivityTest {
    @Test
    public void styleChooserStoresTheChosenStyle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BubbleActivity.class);
        BubbleActivity activity = Robolectric.buildActivity(BubbleActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_changeStyles).performClick();
        // Idling lets the dialog show and its list lay out, so getChildAt(1) has a row to click.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView styles = dialog.findViewById(R.id.rv_styles);
        styles.getChildAt(1).performClick();

        String chosen = activity.getResources().getStringArray(R.array.text_styles_21)[1];
        assertEquals(chosen, activity.getSharedPreferences("BubbleChat", Context.MODE_PRIVATE).getString("style_string", null));
        TextView preview = activity.findViewById(R.id.txt_content);
        assertEquals(((TextView) styles.getChildAt(1).findViewById(R.id.txt_style)).getText(), preview.getText().toString());
    }
}
