package app.data.realm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.calnodor.stylishtext.model.TaskInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstalledAppsLoader {
  public final Context context;

  public InstalledAppsLoader(Context context) {
    this.context = context;
  }

  /**
   * Collects launchable apps that lack FLAG_SYSTEM, sorts them by title and emits them as one
   * list.
   */
  public final void loadApps(f.a.a.b.c_2 emitter) {
    Intent mainActivityIntent = new Intent(Intent.ACTION_MAIN, null);
    mainActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    List<ResolveInfo> pkgInfo = context.getPackageManager().queryIntentActivities(mainActivityIntent, 0);
    ArrayList<TaskInfo> allApps = new ArrayList<>();
    // An app with several launcher activities is added once per activity.
    for (ResolveInfo info : pkgInfo) {
      try {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
          allApps.add(new TaskInfo(context, applicationInfo));
        }
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
    }

    Collections.sort(allApps, TaskTitleComparator.INSTANCE);
    // Emits the list once, unless the emitter is already disposed
    f.a.a.f.d.a.a_2.a_3 createEmitter = (f.a.a.f.d.a.a_2.a_3) emitter;
    Object current = createEmitter.get();
    f.a.a.f.a.a_2 disposed = f.a.a.f.a.a_2.DISPOSED;
    if (current != disposed) {
      // The swap plus the second check mean a dispose that lands after the first check still stops
      // the emit.
      f.a.a.c.b_2 previous = (f.a.a.c.b_2) createEmitter.getAndSet(disposed);
      if (previous != disposed) {
        try {
          createEmitter.b.b(allApps);
        } finally {
          if (previous != null) {
            previous.d();
          }
        }
      }
    }
  }
}
