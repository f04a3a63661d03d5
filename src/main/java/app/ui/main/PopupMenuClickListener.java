/*
 * Shows the filter menu anchored to the clicked view. Each click builds a new PopupMenu and a new
 * FilterMenuListener bound to the activity, which handles the chosen item.
 */
package app.ui.main;

import android.view.View;
import android.widget.PopupMenu;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.main.MainActivity;

public final class PopupMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PopupMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_filter, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new FilterMenuListener(activity));
        popupMenu.show();
    }
}
