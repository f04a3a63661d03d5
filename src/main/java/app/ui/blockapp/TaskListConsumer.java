/*
 * Receives a list of task entries and splits them into network apps and other apps by matching
 * package names against a fixed network list, then marks entries whose packages are in the
 * activity's blocked set. It writes straight into the activity's two lists, switches and layouts,
 * so the adapters must be bound to those same lists for the refresh at the end to show the new
 * data. The progress bar is hidden last, after both adapters are notified.
 */
package app.ui.blockapp;

import android.view.View;

import com.calnodor.stylishtext.model.TaskInfo;
import com.calnodor.stylishtext.ui.blockApplication.AppBlockActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.common.data.local.prefs.AppPreferences;

import app.util.AppConstants;

import java.util.List;

public final class TaskListConsumer implements Consumer {
    public final AppBlockActivity activity;

    @Override
    public final void accept(Object obj) {
        List<TaskInfo> tasks = (List<TaskInfo>) obj;
        // Both lists are rebuilt on every delivery. On an empty result they stay empty, and only
        // the adapters are told and the loading view is hidden.
        activity.networkTaskInfos.clear();
        activity.thirdPartyTaskInfos.clear();
        if (!tasks.isEmpty()) {
            // Package matching ignores case, and an entry whose package matches no network name
            // goes to the third-party list.
            for (TaskInfo info : tasks) {
                String packageName = info.getPackageName();
                String[] networkPackages = AppConstants.NETWORK_PACKAGES;
                int length = networkPackages.length;
                boolean isNetwork = false;
                for (int i = 0; i < length; i++) {
                    if (networkPackages[i].equalsIgnoreCase(packageName)) {
                        isNetwork = true;
                        break;
                    }
                }
                List<TaskInfo> list;
                if (isNetwork) {
                    list = activity.networkTaskInfos;
                } else {
                    list = activity.thirdPartyTaskInfos;
                }
                list.add(info);
            }
            // This consumer only ever makes the sections visible, so a layout shown by an earlier
            // delivery stays visible even if its list is now empty.
            if (!activity.networkTaskInfos.isEmpty()) {
                activity.binding.secondLayout.setVisibility(View.VISIBLE);
            }
            if (!activity.thirdPartyTaskInfos.isEmpty()) {
                activity.binding.thirdLayout.setVisibility(View.VISIBLE);
            }
            int netChecked = 0;
            int thirdChecked = 0;

            // Each blocked package is looked for first among network apps and only then among
            // third-party apps, stopping at the first match.
            for (String blockedPackage : activity.blockedPackageNames) {
                boolean found = false;
                // Kiểm tra trong nhóm network apps
                for (TaskInfo networkApp : activity.networkTaskInfos) {
                    if (networkApp.getPackageName().equalsIgnoreCase(blockedPackage)) {
                        networkApp.setChceked(true);
                        netChecked++;
                        found = true;
                        break;
                    }
                }

                // Nếu không tìm thấy thì kiểm tra trong nhóm third party
                if (!found) {
                    for (TaskInfo thirdApp : activity.thirdPartyTaskInfos) {
                        if (thirdApp.getPackageName().equalsIgnoreCase(blockedPackage)) {
                            thirdApp.setChceked(true);
                            thirdChecked++;
                            break;
                        }
                    }
                }
            }

            // Kiểm tra trạng thái "Chọn tất cả" của từng nhóm
            activity.binding.secondSwitch.setChecked(netChecked == activity.networkTaskInfos.size());
            // As with the network switch above, a group switch turns on only when its checked
            // count equals its size: 2 blocked out of 3 apps gives 2 != 3 and leaves it off, while
            // an empty group gives 0 == 0 and turns it on.
            activity.binding.thirdSwitch.setChecked(thirdChecked == activity.thirdPartyTaskInfos.size());
            // Block state is restored from preferences on each non-empty delivery and defaults to
            // off when the key was never stored.
            activity.setBlockEnabled(AppPreferences.getBoolean("turn on block app", false));
        }
        activity.networkAdapter.notifyDataSetChanged();
        activity.thirdPartyAdapter.notifyDataSetChanged();
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    public TaskListConsumer(final AppBlockActivity activity) {
        this.activity = activity;
    }
}
