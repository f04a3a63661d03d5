/*
 * Lists every share target as a row with an icon, a name and a checkbox. Each row's check state is
 * read from the checked array by adapter position. Each checkbox click goes to a
 * ShareItemClickListener, which reaches the owning dialog through the listener passed in here.
 */
package app.ui.sharepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckRowBinding;
import app.ui.util.ShareHelper;

import app.whats.textstyle.com.welvoza.R;

public class ShareAppAdapter extends RecyclerView.Adapter {
   /**
    * Needs at least one entry per share target, or binding a row throws
    * ArrayIndexOutOfBoundsException.
    */
   public boolean[] checked;
   public OnItemCheckedListener listener;
   /**
    * All ShareTarget constants in declaration order; this array sets both the row count and the
    * target each position shows.
    */
   public ShareHelper.ShareTarget[] apps = ShareHelper.ShareTarget.values();

   public ShareAppAdapter(boolean[] checked, OnItemCheckedListener listener) {
      this.checked = checked;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.apps.length;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
      AppViewHolder holder = (AppViewHolder)viewHolder;
      ShareHelper.ShareTarget target = this.apps[index];
      holder.binding.badge.setImageResource(target.iconRes);
      holder.binding.label.setText(target.label);
      // Reads the state at getAdapterPosition() rather than at index, and a new click listener is
      // attached on every bind.
      holder.binding.checkBox.setChecked(holder.adapter.checked[holder.getAdapterPosition()]);
      holder.binding.checkBox.setOnClickListener(new ShareItemClickListener(holder));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_share, parent, false));
   }

   public class AppViewHolder extends RecyclerView.ViewHolder {
      public CheckRowBinding binding;
      final ShareAppAdapter adapter;

      public AppViewHolder(View view) {
         super(view);
         this.adapter = ShareAppAdapter.this;
         // Tracks the first absent view: each view that is found moves it on to the next ID, so
         // the exception below names the missing one.
         int missingId = R.id.cb_selected;
         AppCompatCheckBox checkBox = view.findViewById(R.id.cb_selected);
         if(checkBox != null) {
            missingId = R.id.im_icon;
            AppCompatImageView icon = view.findViewById(R.id.im_icon);
            if(icon != null) {
               missingId = R.id.tv_app_name;
               TextView name = view.findViewById(R.id.tv_app_name);
               if(name != null) {
                  // The layout's root view must be a ConstraintLayout, or this cast fails.
                  this.binding = new CheckRowBinding((ConstraintLayout)view, checkBox, icon, name);
                  return;
               }
            }
         }

         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   /**
    * Declares no methods; ShareItemClickListener casts it to ShareSelectionCallback to reach the
    * dialog.
    */
   public interface OnItemCheckedListener {
   }
}
