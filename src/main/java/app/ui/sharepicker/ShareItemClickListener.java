/*
 * Keeps a share dialog's selection in step with checkbox taps. It stores the new state in the
 * dialog's selectedItems, counts the selected rows and updates firstSelectedIndex. When a third
 * row is checked, it also unchecks the row at firstSelectedIndex and refreshes the list.
 */
package app.ui.sharepicker;

import android.view.View;

import app.ui.share.dialog.ShareAppDialog;
import app.ui.share.dialog.ShareSelectionCallback;

public final class ShareItemClickListener implements View.OnClickListener {
   public final ShareAppAdapter.AppViewHolder holder;

   @Override
   public final void onClick(View view) {
      int position = holder.getAdapterPosition();
      // Read inside the click handler, so this is already the state after the tap toggled it.
      boolean checked = holder.binding.checkBox.isChecked();
      ShareAppAdapter.OnItemCheckedListener listener = holder.adapter.listener;
      if(listener != null) {
         // The listener must be a ShareSelectionCallback, or this cast throws ClassCastException.
         ShareAppDialog dialog = ((ShareSelectionCallback)listener).dialog;
         boolean[] selected = dialog.selectedItems;
         selected[position] = checked;
         int len = selected.length;
         int count = 0;

         int index;
         for(index = 0; index < len; ++index) {
            if(selected[index]) {
               ++count;
            }
         }

         // At most two apps stay selected: a third selection drops the oldest one.
         if(count > 2) {
            dialog.selectedItems[dialog.firstSelectedIndex] = false;
            index = 0;

            while(true) {
               boolean[] items = dialog.selectedItems;
               if(index >= items.length) {
                  // Refreshes every row so that the cleared checkbox shows as unchecked.
                  dialog.adapter.notifyDataSetChanged();
                  break;
               }

               // The last selected index other than the tapped one wins: with rows 1 and 4
               // selected and firstSelectedIndex 1, checking 6 clears row 1 and sets
               // firstSelectedIndex to 4.
               if(index != position && items[index]) {
                  dialog.firstSelectedIndex = index;
               }

               ++index;
            }
         } else if(count == 1) {
            dialog.firstSelectedIndex = position;
         } else if(count == 2) {
            for(index = 0; index < dialog.selectedItems.length; ++index) {
               if(index != position && dialog.selectedItems[index]) {
                  dialog.firstSelectedIndex = index;
               }
            }
         }
      }

   }

   public ShareItemClickListener(ShareAppAdapter.AppViewHolder holder) {
      this.holder = holder;
   }
}
