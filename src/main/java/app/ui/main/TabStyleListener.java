/*
 * Stores the chosen case style, then reruns updateText on the field's current text so the results
 * reflect the new style at once.
 */
package app.ui.main;

import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.widget.TabTextStyle;

public final class TabStyleListener implements TabTextStyle.TabSelectListener {

    public final MainActivity activity;

    public TabStyleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabTextStyle.TextStyle style) {
        // This must come first, because updateText reads tabStyleLiveData.
        activity.viewModel.tabStyleLiveData.setValue(style);
        activity.viewModel.updateText(activity.binding.searchEditText.getText().toString());
    }
}
