/*
 * Emits, as an RxJava Single, the installed non-system apps that have a launcher activity, sorted
 * by title ignoring case. subscribe asks the package manager for every ACTION_MAIN activity in
 * CATEGORY_LAUNCHER, looks up each one's ApplicationInfo, wraps those without FLAG_SYSTEM in a
 * TaskInfo, then sorts the list and emits it once.
 */
package app.data.realm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.calnodor.stylishtext.model.TaskInfo;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstalledAppsLoader implements SingleOnSubscribe<List<TaskInfo>> {
  public final Context context;

  public InstalledAppsLoader(Context context) {
    this.context = context;
  }

  @Override
  public final void subscribe(SingleEmitter<List<TaskInfo>> emitter) {
    Intent mainActivityIntent = new Intent(Intent.ACTION_MAIN, null);
    mainActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    List<ResolveInfo> launcherActivities = context.getPackageManager().queryIntentActivities(mainActivityIntent, 0);
    ArrayList<TaskInfo> allApps = new ArrayList<>();
    // One entry is added per launcher activity, so a package with two such activities appears
    // twice.
    for (ResolveInfo info : launcherActivities) {
      try {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
          allApps.add(new TaskInfo(context, applicationInfo));
        }
      } catch (PackageManager.NameNotFoundException e) {
        // A package that cannot be found by the second lookup is logged and skipped, and the list
        // is still emitted.
        e.printStackTrace();
      }
    }

    Collections.sort(allApps, TaskTitleComparator.INSTANCE);
    // Emits the list once, unless the emitter is already disposed
    emitter.onSuccess(allApps);
  }
}
