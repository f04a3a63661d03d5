/*
 * Tab click handler. It posts an interaction event, empties the shared textModels list, records
 * the tab in selectedTab and has that tab's source rebuild the list. It then refreshes the adapter
 * and shows either the list or the empty-state text.
 */
package app.favorite.bubble;

import android.view.View;

import com.calnodor.stylishtext.widget.TabsNavigation;

import app.event.EventBus;
import app.event.impl.InteractionEvent;

public final class BubbleTabsNavigationListener implements TabsNavigation.OnTabClickListener {
    public final FloatingBubbleView bubbleView;


    public BubbleTabsNavigationListener(FloatingBubbleView bubbleView) {
      this.bubbleView = bubbleView;
    }

    @Override
    public final void onTabClick(int id) {
      EventBus.getInstance().post(new InteractionEvent());
      // textModels is the list that the sources fill and the adapter shows, so it is cleared to
      // make the rebuild start empty.
      bubbleView.textModels.clear();
      // An id outside 0 to 3 leaves the list empty and selectedTab unchanged, so the empty-state
      // text is shown.
      switch (id) {
        case 3 : {
          bubbleView.selectedTab = 3;
          bubbleView.welvoZa3.rebuild();
          bubbleView.adapter.notifyDataSetChanged();
          break;
        }
        case 1 : {
          bubbleView.selectedTab = 1;
          bubbleView.welvoZa1.rebuild();
          bubbleView.adapter.notifyDataSetChanged();
          break;
        }
        case 2 : {
          bubbleView.selectedTab = 2;
          bubbleView.welvoZa2.rebuild();
          bubbleView.adapter.notifyDataSetChanged();
          break;
        }
        case 0 : {
          bubbleView.selectedTab = 0;
          bubbleView.welvoZa0.rebuild();
          bubbleView.adapter.notifyDataSetChanged();
          break;
        }
      }
      // Same visibility switch as in the FloatingBubbleView constructor: title text when there are
      // no items, list otherwise.
      if (bubbleView.adapter.items.isEmpty()) {
        bubbleView.binding.titleText.setVisibility(View.VISIBLE);
        bubbleView.binding.listView.setVisibility(View.GONE);
      } else {
        bubbleView.binding.titleText.setVisibility(View.GONE);
        bubbleView.binding.listView.setVisibility(View.VISIBLE);
      }
    }
  }
