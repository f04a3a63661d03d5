/*
 * Clicks each item in MainActivity's drawer menu and checks what it opens. These are the about
 * dialog titled with the app name and version, a mailto intent, a privacy page, the rate sheet's
 * store link, and a share chooser whose text ends with that store link. Each check pops exactly
 * one started intent, so the items must be clicked in this order.
 */
package app.ui.main;

import static app.style.adapter.Screen.idle;
import static app.style.adapter.Screen.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.style.adapter.Screen;
import app.ui.binding.MenuGroupBinding;
import app.ui.dialog.AboutDialogFragment;
import app.ui.rate.RateBottomSheet;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerItemsTest {

    @Test
    public void eachDrawerItemStartsItsIntentOrDialog() throws Exception {
        MainActivity activity = Screen.start();
        FragmentManager fragments = activity.getSupportFragmentManager();
        MenuGroupBinding menu = activity.binding.menuItems;
        // The store link is built from the package name, so it matches whatever package the test
        // build runs as.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        menu.firstItem.performClick();
        idle();
        // The version is read from the package manager, so the expected title follows the build's
        // versionName.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        AboutDialogFragment about = (AboutDialogFragment) fragments.findFragmentByTag("AboutDialogFragment");
        assertEquals(activity.getString(R.string.app_name) + " v" + version, about.binding.textView.getText().toString());

        menu.secondItem.performClick();
        assertEquals("mailto:feedback@mail.example", started().getDataString());
        menu.thirdItem.performClick();
        assertEquals("https://www.privacy-policy.example/privacy/view/0000", started().getDataString());

        menu.fourthItem.performClick();
        idle();
        ((RateBottomSheet) fragments.findFragmentByTag(RateBottomSheet.class.getName())).binding.secondText.performClick();
        assertEquals(store, started().getDataString());

        menu.fifthItem.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text must end with the store link; anything before it is not checked.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    }
}
