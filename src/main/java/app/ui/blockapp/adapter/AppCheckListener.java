/*
 * Flips a task's checked flag when its row switch is tapped, but only if the task allows clicks;
 * otherwise it sets the switch back to the stored state, undoing the visual toggle.
 */
package app.ui.blockapp.adapter;

import android.view.View;

import com.calnodor.stylishtext.model.TaskInfo;

public final class AppCheckListener implements View.OnClickListener {
    public final AppSelectAdapter.ViewHolder holder;
    public final TaskInfo task;

    @Override
    public final void onClick(View view) {
        if (task.isClickEnable()) {
            task.setChceked(!task.isChceked());

        } else {
            holder.binding.toggle.setChecked(task.isChceked());
        }
    }

    public AppCheckListener(AppSelectAdapter.ViewHolder holder, TaskInfo task) {
        this.holder = holder;
        this.task = task;
    }
}
