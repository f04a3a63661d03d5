/*
 * A bar of four image tabs that tints the tapped tab as selected and reports its index. The
 * constructor inflates the bar, checks four child views, collects them in tabViews and gives each
 * one the same click handler; that handler, setTabSelect and the selection helpers all address
 * tabs by their position in tabViews. No tab is marked selected until the first click or
 * setTabSelect call.
 */
package com.calnodor.stylishtext.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.whats.textstyle.com.welvoza.R;

import app.ui.binding.PanelBinding;

import java.util.ArrayList;
import java.util.List;

public class TabsNavigation extends RelativeLayout {
    public PanelBinding binding;
    /**
     * List order fixes the index passed to OnTabClickListener: the favorite view is 0, then
     * binding.imageD, imageC and imageA are 1, 2 and 3.
     */
    public List<AppCompatImageView> tabViews = new ArrayList<>();
    public OnTabClickListener clickListener;

    public TabsNavigation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot false, inflate returns the layout root, which must be a LinearLayout
        // for the binding cast, and addView attaches it here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabs_bubble, this, false);
        addView(view);
        // id tracks the lookup in progress, so the exception names the first of the four views
        // that is missing.
        int id = R.id.tab_arts;
        AppCompatImageView artsView = view.findViewById(R.id.tab_arts);
        if (artsView != null) {
            id = R.id.tab_favorite;
            AppCompatImageView favoriteView = view.findViewById(R.id.tab_favorite);
            if (favoriteView != null) {
                id = R.id.tab_number;
                AppCompatImageView numberView = view.findViewById(R.id.tab_number);
                if (numberView != null) {
                    id = R.id.tab_text;
                    AppCompatImageView textView = view.findViewById(R.id.tab_text);
                    if (textView != null) {
                        binding = new PanelBinding((LinearLayout) view, artsView, favoriteView, numberView, textView);
                        tabViews.add(favoriteView);
                        tabViews.add(binding.imageD);
                        tabViews.add(binding.imageC);
                        tabViews.add(binding.imageA);

                        for (final AppCompatImageView tabView : tabViews) {
                            // Each handler finds its index by searching tabViews for the clicked
                            // view; the tints are updated before the listener is called, and the
                            // listener is skipped while none is set.
                            tabView.setOnClickListener(clickedView -> {
                                int index = tabViews.indexOf(clickedView);
                                setStatusItem(index);
                                if(clickListener != null) {
                                    clickListener.onTabClick(index);
                                }
                            });
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setItemSelected(int index) {
        AppCompatImageView appCompatImageView = tabViews.get(index);
        // A selected tab gets the colorPrimary tint and the selected state; an unselected one gets
        // color_303030 and loses that state.
        appCompatImageView.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        appCompatImageView.setSelected(true);
    }

    private void setItemUnselected(int index) {
        AppCompatImageView appCompatImageView = tabViews.get(index);
        appCompatImageView.setColorFilter(getResources().getColor(R.color.color_303030), PorterDuff.Mode.SRC_IN);
        appCompatImageView.setSelected(false);
    }

    private void setStatusItem(int index) {
        // Exactly one tab ends up selected when index is in range; an index of -1 unselects all
        // four.
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == index) {
                setItemSelected(i);
            } else {
                setItemUnselected(i);
            }
        }
    }

    public void setItemClickListener(OnTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTabSelect(int pos) {
        try {
            // callOnClick runs the same handler as a tap, so the listener fires too; an
            // out-of-range pos makes get throw and the catch swallows it, so setTabSelect(4)
            // changes nothing.
            tabViews.get(pos).callOnClick();
        } catch (Exception ignore) {

        }
    }


    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
