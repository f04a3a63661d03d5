/*
 * Opens a popup menu under the bubble time item with one entry for each value in
 * R.array.bubble_visibility_time_values, and passes the chosen entry to BubbleTimeMenuListener,
 * which saves it.
 */
package app.ui.settings;

import android.view.View;

import app.whats.textstyle.com.welvoza.R;

import androidx.appcompat.widget.PopupMenu;

import com.calnodor.stylishtext.ui.setting.SettingFragment;

public final class BubbleVisibilityClickListener implements View.OnClickListener {
   public final SettingFragment fragment;

   @Override
   public final void onClick(View view) {
      PopupMenu popup = new PopupMenu(fragment.getActivity(), fragment.bubbleBinding.timeItem.getSubView());
      String[] values = fragment.getResources().getStringArray(R.array.bubble_visibility_time_values);
      int count = values.length;

      for(int index = 0; index < count; ++index) {
         // Items get only a title and no id, so the listener must parse the seconds back out of
         // this formatted text; each array entry must be an integer string or parseInt throws.
         popup.getMenu().add(fragment.getString(R.string.seconds, Integer.parseInt(values[index])));
      }

      popup.setOnMenuItemClickListener(new BubbleTimeMenuListener(fragment));
      popup.show();
   }

   public BubbleVisibilityClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }
}
