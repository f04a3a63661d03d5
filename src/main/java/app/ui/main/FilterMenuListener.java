/*
 * Switches the main screen's font list between all styles and favourites when an item of the
 * filter popup menu is clicked, by setting a flag on the activity's view model.
 */
package app.ui.main;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class FilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != R.id.action_all_styles) {
            if (itemId == R.id.action_favorite) {
                activity.viewModel.setShowAllFonts(false);
            }
        } else {
            activity.viewModel.setShowAllFonts(true);
        }
        // Every click is reported as handled, including ids that match neither item, which change
        // nothing.
        return true;
    }

    public FilterMenuListener(MainActivity activity) {
        this.activity = activity;
    }
}
