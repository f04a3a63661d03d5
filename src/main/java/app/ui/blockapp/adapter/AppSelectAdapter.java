/*
 * RecyclerView adapter that shows one row per task with its title, app icon and a switch bound to
 * the task's checked flag. It keeps the list reference it was given, so callers change that list
 * and then notify the adapter. The package manager used to load icons is taken from the parent
 * context each time a view holder is built.
 */
package app.ui.blockapp.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.TaskInfo;

import app.ui.binding.SwitchRowBinding;

import java.util.List;

public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.ViewHolder> {
    public List<TaskInfo> tasks;
    public Context context;
    public PackageManager packageManager;

    public AppSelectAdapter(List<TaskInfo> tasks) {
        this.tasks = tasks;
    }

    @Override
    public AppSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppSelectAdapter.ViewHolder holder, int position) {
        TaskInfo task = tasks.get(position);
        // Null entries are skipped, and the row keeps whatever it showed before.
        if (task != null) {
            if (!TextUtils.isEmpty(task.getTitle())) {
                holder.binding.label.setText(task.getTitle());
            }
            holder.binding.icon.setImageDrawable(task.getAppinfo().loadIcon(packageManager));
            holder.binding.toggle.setChecked(task.isChceked());
            // A new listener is attached on every bind, so a recycled switch always acts on the
            // task now at this position.
            holder.binding.toggle.setOnClickListener(new AppCheckListener(holder, task));
        }

    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SwitchRowBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // id tracks the view currently being looked up, so a failed lookup puts that view's
            // resource name in the exception.
            int id = R.id.im_icon;
            ImageView icon = itemView.findViewById(R.id.im_icon);
            if (icon != null) {
                id = R.id.sw_select;
                SwitchCompat toggle = itemView.findViewById(R.id.sw_select);
                if (toggle != null) {
                    id = R.id.tv_appname;
                    TextView label = itemView.findViewById(R.id.tv_appname);
                    if (label != null) {
                        binding = new SwitchRowBinding((LinearLayout) itemView, icon, toggle, label);
                        // context is set in onCreateViewHolder before this constructor runs; a
                        // holder built any other way would hit a null context here.
                        packageManager = context.getPackageManager();
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
