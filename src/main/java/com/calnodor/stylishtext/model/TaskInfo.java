/*
 * Describes one installed app, built from its ApplicationInfo. The label is resolved through the
 * PackageManager once in the constructor and cached in title. The two flags start false and change
 * only through their setters.
 */
package com.calnodor.stylishtext.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * One installed app of the block list: its label, package and whether it is chosen; rows can be
 * toggled only while clickEnable is on.
 */
public class TaskInfo {
    private final String title;
    private final ApplicationInfo appinfo;
    private boolean chceked;
    private boolean clickEnable;

    public TaskInfo(Context context, ApplicationInfo appinfo) {
        this.appinfo = appinfo;
        // Resolving the label here means the Context is needed only at construction and is not
        // kept.
        this.title = String.valueOf(context.getPackageManager().getApplicationLabel(appinfo));
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return appinfo.packageName;
    }

    public ApplicationInfo getAppinfo() {
        return appinfo;
    }

    public boolean isChceked() {
        return chceked;
    }

    public void setChceked(boolean chceked) {
        this.chceked = chceked;
    }

    public boolean isClickEnable() {
        return clickEnable;
    }

    public void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }
}
