/*
 * Handles a pick from the bubble time popup: shows the chosen title on the time item, then saves
 * its number of seconds to preferences.
 */
package app.ui.settings;

import android.view.MenuItem;

import app.common.lib.data.store.prefs.PrefsHelper;

import app.whats.textstyle.com.welvoza.R;

import androidx.appcompat.widget.PopupMenu;

import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class BubbleTimeMenuListener implements PopupMenu.OnMenuItemClickListener {
   public final SettingFragment fragment;

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      String title = item.getTitle().toString();
      fragment.bubbleBinding.timeItem.setTextSub(title);
      // Gets the number by deleting the R.string.seconds_2 text and trimming; a title that leaves
      // anything but digits makes parseInt throw NumberFormatException, which is not caught here.
      int seconds = Integer.parseInt(title.replace(fragment.getString(R.string.seconds_2), "").trim());
      PrefsHelper.putInt("bubble time visibility", seconds);
      return false;
   }

   public BubbleTimeMenuListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
