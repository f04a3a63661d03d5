/*
 * Stores the case style picked in the style tab bar on the quick-select activity, where
 * TextTransformCallback reads it whenever a model is selected.
 */
package app.ui.quickselect.listeners;

import com.calnodor.stylishtext.ui.quickSelect.QuickSelectActivity;
import com.calnodor.stylishtext.widget.TabTextStyle;

public final class TabStyleListener implements TabTextStyle.TabSelectListener {
    public final QuickSelectActivity activity;

    @Override
    public final void onTabSelected(TabTextStyle.TextStyle style) {
        activity.currentStyle = style;
    }

    public TabStyleListener(QuickSelectActivity activity) {
        this.activity = activity;
    }
}
