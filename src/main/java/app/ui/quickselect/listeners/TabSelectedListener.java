/*
 * Reloads the quick-select list when a tab is clicked. It posts an interaction event, empties the
 * activity's shared model list, rebuilds the source for the tab with the selected text, and then
 * refreshes the adapter. Tab indices 0 to 3 map to favourites, texts, numbers and arts. The index
 * is stored on the activity so that TextTransformCallback formats the picked item with the same
 * source.
 */
package app.ui.quickselect.listeners;

import android.view.View;

import app.event.EventBus;
import app.event.impl.InteractionEvent;
import app.text.format.StyledTextSource;

import com.calnodor.stylishtext.ui.quickSelect.QuickSelectActivity;
import com.calnodor.stylishtext.widget.TabsNavigation;

public final class TabSelectedListener implements TabsNavigation.OnTabClickListener {
    public final QuickSelectActivity activity;

    @Override
    public final void onTabClick(int index) {
        EventBus.getInstance().post(new InteractionEvent());
        // The list is cleared before any source runs, so an index outside 0 to 3 leaves it empty,
        // keeps the previous tab index and shows the placeholder.
        activity.textModels.clear();
        StyledTextSource source;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        activity.selectedTabIndex = 3;
                        source = activity.artSource;
                        // In each branch, rebuild runs before updateData, and the adapter is
                        // notified only after both have finished.
                        source.rebuild();
                        source.updateData(activity.selectedText);
                        activity.styleAdapter.notifyDataSetChanged();
                    }
                } else {
                    activity.selectedTabIndex = 2;
                    source = activity.numberSource;
                    source.rebuild();
                    source.updateData(activity.selectedText);
                    activity.styleAdapter.notifyDataSetChanged();
                }
            } else {
                activity.selectedTabIndex = 1;
                source = activity.textSource;
                source.rebuild();
                source.updateData(activity.selectedText);
                activity.styleAdapter.notifyDataSetChanged();
            }
        } else {
            activity.selectedTabIndex = 0;
            source = activity.favoriteSource;
            source.rebuild();
            source.updateData(activity.selectedText);
            activity.styleAdapter.notifyDataSetChanged();
        }
        // Show the empty placeholder instead of the list when nothing was loaded.
        if (activity.styleAdapter.items.isEmpty()) {
            activity.binding.noStyleText.setVisibility(View.VISIBLE);
            activity.binding.textsRecyclerView.setVisibility(View.GONE);
        } else {
            activity.binding.noStyleText.setVisibility(View.GONE);
            activity.binding.textsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public TabSelectedListener(QuickSelectActivity activity) {
        this.activity = activity;
    }
}
