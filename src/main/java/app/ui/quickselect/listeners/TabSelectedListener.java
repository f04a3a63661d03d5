package app.ui.quickselect.listeners;

import android.view.View;

import app.event.EventBus;
import app.event.impl.SimpleEventBus;
import app.text.format.StyledTextSource;

import com.calnodor.stylishtext.ui.quickSelect.QuickSelectActivity;
import com.calnodor.stylishtext.widget.TabsNavigation;

public final class TabSelectedListener implements TabsNavigation.OnTabClickListener {
    public final QuickSelectActivity activity;

    @Override
    public final void onTabClick(int i) {
        QuickSelectActivity activity = this.activity;
        // Posted on every tab click before anything changes, even for an index outside 0 to 3.
        EventBus.getInstance().post(new SimpleEventBus());
        // Cleared unconditionally. An index outside 0 to 3 loads no source and keeps the old
        // currentTab.
        activity.styleList.clear();
        StyledTextSource source;
        // Each index 0 to 3 has its own source. currentTab is recorded so TextTransformCallback
        // later applies the same source.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        activity.currentTab = 3;
                        source = activity.fourthTabSource;
                        source.load();
                        activity.adapter.notifyDataSetChanged();
                    }
                } else {
                    activity.currentTab = 2;
                    source = activity.thirdTabSource;
                    source.load();
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                activity.currentTab = 1;
                source = activity.secondTabSource;
                source.load();
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            activity.currentTab = 0;
            source = activity.firstTabSource;
            source.load();
            activity.adapter.notifyDataSetChanged();
        }
        // Show the empty placeholder instead of the list when nothing was loaded.
        if (activity.adapter.items.isEmpty()) {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
            activity.binding.listView.setVisibility(View.GONE);
        } else {
            activity.binding.emptyView.setVisibility(View.GONE);
            activity.binding.listView.setVisibility(View.VISIBLE);
        }
    }

    public TabSelectedListener(QuickSelectActivity activity) {
        this.activity = activity;
    }
}
