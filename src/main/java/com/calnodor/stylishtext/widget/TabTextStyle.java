/*
 * Builds a tab strip with one tab per TextStyle constant in declaration order, so a tab's position
 * equals its constant's ordinal. The constructor creates the tabs, spaces them, selects the first
 * one and only then attaches a TabTextStyleSelectListener, so that initial selection raises no
 * callback. selectedIndex and tabSelectListener are public state left for callers and that
 * listener.
 */
package com.calnodor.stylishtext.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.whats.textstyle.com.welvoza.R;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.TabLayoutBinding;
import app.ui.settings2.TabTextStyleSelectListener;

public class TabTextStyle extends LinearLayout {
    public TabLayoutBinding binding;
    public int selectedIndex = 0;
    public TabSelectListener tabSelectListener;

    public TabTextStyle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot false, inflate returns the layout's own root, which is cast to
        // ConstraintLayout below, and addView then attaches it to this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_text_style, this, false);
        addView(view);

        TabLayout tabStyle = view.findViewById(R.id.tab_style);
        if (tabStyle == null) {
            String resourceName = view.getResources().getResourceName(R.id.tab_style);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new TabLayoutBinding((ConstraintLayout) view, tabStyle);
        TextStyle[] styleValues = TextStyle.values();
        for (int i = 0; i < styleValues.length; i++) {
            TextStyle styleValue = styleValues[i];
            TabLayout tabLayout = binding.tabLayout;
            TabLayout.Tab newTab = tabLayout.newTab();
            // Each tab's label is the string resource its constant carries, so adding a constant
            // adds a tab.
            newTab.setText(getContext().getString(styleValue.labelRes));
            tabLayout.addTab(newTab);
        }

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // A TabLayout's first child is the strip holding the tab views, so its i-th child is
            // tab i; each gets a right margin of 30 pixels, not dp, so the gap varies with screen
            // density.
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            layoutParams.setMargins(0, 0, 30, 0);
            tab.requestLayout();
        }
        selectedIndex = 0;
        // Tab 0 (NORMAL) is selected before the listener is added, so this selection is never
        // reported to it.
        binding.tabLayout.getTabAt(selectedIndex).select();
        binding.tabLayout.addOnTabSelectedListener(new TabTextStyleSelectListener(this));
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public interface TabSelectListener {
        void onTabSelected(TextStyle style);
    }

    public enum TextStyle {
        NORMAL(0, R.string.normal),
        ABCD(1, R.string.style_text_1),
        abcd(2, R.string.style_text_2),
        AbCd(3, R.string.style_text_3),
        aBcD(4, R.string.style_text_4),
        RANDOM(5, R.string.random);

        /**
         * String resource shown as this style's tab label.
         */
        public int labelRes;

        TextStyle(int value, int labelRes) {
            this.labelRes = labelRes;
        }
    }

}
