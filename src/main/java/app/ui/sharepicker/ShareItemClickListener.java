package app.ui.sharepicker;

import android.view.View;

import app.ui.share.dialog.ShareAppDialog;
import app.ui.share.dialog.ShareSelectionCallback;

public final class ShareItemClickListener implements View.OnClickListener {
   public final ShareAppAdapter.AppViewHolder holder;

   /**
    * Stores the row's new state in the dialog's selection and keeps at most two apps selected,
    * tracking the older one in firstSelectedIndex.
    */
   @Override
   public final void onClick(View view) {
      int position = holder.getAdapterPosition();
      // The checkbox has already toggled when the click arrives, so this is the new state.
      boolean b = holder.binding.checkBox.isChecked();
      ShareAppAdapter.OnItemCheckedListener listener = holder.adapter.listener;
      if(listener != null) {
         // The listener must be a ShareSelectionCallback; any other implementation throws
         // ClassCastException.
         ShareAppDialog dialog = ((ShareSelectionCallback)listener).dialog;
         boolean[] selected = dialog.selectedItems;
         selected[position] = b;
         int len = selected.length;
         int count = 0;

         int len2;
         for(len2 = 0; len2 < len; ++len2) {
            if(selected[len2]) {
               ++count;
            }
         }

         // At most two apps stay selected: a third selection drops the oldest one.
         if(count > 2) {
            dialog.selectedItems[dialog.firstSelectedIndex] = false;
            len2 = 0;

            // With 1 and 3 selected, first at 1, ticking 5 clears 1 and sets first to 3.
            while(true) {
               boolean[] items = dialog.selectedItems;
               if(len2 >= items.length) {
                  dialog.adapter.notifyDataSetChanged();
                  break;
               }

               if(len2 != position && items[len2]) {
                  dialog.firstSelectedIndex = len2;
               }

               ++len2;
            }
         } else if(count == 1) {
            dialog.firstSelectedIndex = position;
         } else if(count == 2) {
            for(len2 = 0; len2 < dialog.selectedItems.length; ++len2) {
               if(len2 != position && dialog.selectedItems[len2]) {
                  dialog.firstSelectedIndex = len2;
               }
            }
         }
      }

   }

   public ShareItemClickListener(ShareAppAdapter.AppViewHolder holder) {
      this.holder = holder;
   }
}
