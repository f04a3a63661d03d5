/*
 * Shared helpers that drive MainActivity under Robolectric. They start the activity, drain the
 * paused main looper, switch navigation tabs, lay out a list so its rows have holders, and pop
 * started intents. Two helpers check that every Texts and Numbers row is formatted from the typed
 * text and clear favourites, which persist in the font store between tests.
 */
package app.style.adapter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.main.MainActivity;

import app.text.format.FontStyleList;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen as the tests drive it. */
public final class Screen {

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Robolectric's main looper is paused, so posted work such as fragment transactions runs only
     * when this is called.
     */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Goes to the tab (0 stays) and returns its fragment. */
    public static Fragment tab(MainActivity activity, int destination) {
        // A destination of 0 leaves the current tab as it is; any other value is passed to
        // navigate as a destination id.
        if (destination != 0) {
            activity.navController.navigate(destination);
            idle();
        }
        // The nav host's primary navigation fragment is the fragment of the current tab.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A fixed 1080x1920 measure and layout create holders for the rows that fit on screen; a
        // position beyond them gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static Intent started() {
        idle();
        // Idles first so that starts posted by a click are recorded, then removes and returns one
        // intent, or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every Texts and Numbers row holds the typed text in its font. */
    public static void assertRowsHold(MainActivity activity, String typed) {
        for (FontStyleList list : new FontStyleList[] {activity.viewModel.textStyleList, activity.viewModel.numberStyleList}) {
            // Each list must be non-empty, so the loop below cannot pass by checking nothing.
            Assert.assertFalse(list.models.isEmpty());
            for (StylishTextModel model : list.models) {
                Assert.assertEquals(list.formatItem(typed, model), model.getData());
            }
        }
    }

    /** The font store outlives a test: leave no favourite behind. */
    public static void unstarAll(MainActivity activity) {
        // Each font is saved again with its favourite flag off, so the next test starts with no
        // favourites.
        for (FontStyleModel.FontsBean font : activity.viewModel.fontProvider.getFavoriteFonts()) {
            font.setFavorite(false);
            activity.viewModel.fontProvider.save(font);
        }
    }
}
