/*
 * Tests the screen where apps are chosen for exclusion from the bubble. Setup runs RxJava io work
 * on the calling thread, turns blocking off and clears the saved list. It then registers three
 * launcher apps in the shadow package manager: com.whatsapp, a plain third-party app and a system
 * app. Tests read the activity's grouped lists, press its switches and done action, and check
 * PrefsHelper.getExcludedPackages.
 */
package com.calnodor.stylishtext.ui.blockApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.calnodor.stylishtext.model.TaskInfo;

import app.common.data.local.prefs.util.PrefUtils;
import app.whats.textstyle.com.welvoza.R;

import common.data.store.prefs.local.helper.PrefsHelper;

import app.common.data.local.prefs.AppPreferences;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppBlockActivityTest {

    @Before
    public void installApps() {
        // With the io scheduler replaced by trampoline, the app list loads synchronously, so
        // open() finds the lists filled after one looper idle. resetRx in @After removes this
        // global handler for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPreferences.putBoolean("turn on block app", false);
        AppPreferences.preferences().edit().remove("list app block").commit();
        install("com.whatsapp", 0);
        install("com.example.notes", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * Registers an installed package plus a MAIN/LAUNCHER ResolveInfo for it, so it shows up both
     * as installed and as launchable. Passing FLAG_SYSTEM marks it as a system app.
     */
    private static void install(String packageName, int flags) {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = new ApplicationInfo();
        launcher.activityInfo.applicationInfo.packageName = packageName;
        launcher.activityInfo.applicationInfo.flags = flags;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = launcher.activityInfo.applicationInfo;
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(info);
        packageManager.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    private static AppBlockActivity open() {
        AppBlockActivity activity = Robolectric.buildActivity(AppBlockActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> packages(List<TaskInfo> tasks) {
        return tasks.stream().map(TaskInfo::getPackageName).collect(Collectors.toList());
    }

    @Test
    public void listsTheInstalledAppsInTheirGroups() {
        AppBlockActivity activity = open();
        // Only com.whatsapp is in the network group, the notes app is in the third-party group,
        // and the system app is kept out of that group.
        assertEquals(Arrays.asList("com.whatsapp"), packages(activity.networkTaskInfos));
        assertTrue(packages(activity.thirdPartyTaskInfos).contains("com.example.notes"));
        assertFalse(packages(activity.thirdPartyTaskInfos).contains("com.example.system"));
    }

    @Test
    public void theSavedChoiceIsShownAgainAndReachesTheServiceCheck() {
        AppBlockActivity activity = open();
        // After both switches and the done action, the excluded list holds only com.whatsapp, so
        // the notes app is not excluded by these presses.
        activity.binding.firstSwitch.performClick();
        activity.binding.secondSwitch.performClick();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertEquals(Arrays.asList("com.whatsapp"), PrefsHelper.getExcludedPackages());

        // A second activity must show the saved choice again: both switches and the network row's
        // checked flag.
        AppBlockActivity reopened = open();
        assertTrue(reopened.binding.firstSwitch.isChecked());
        assertTrue(reopened.networkTaskInfos.get(0).isChceked());
        assertTrue(reopened.binding.secondSwitch.isChecked());

        // With "turn on block app" set to false, the excluded list must read as empty even though
        // the saved choice was not removed.
        PrefUtils.putBoolean("turn on block app", false);
        assertTrue(PrefsHelper.getExcludedPackages().isEmpty());
    }
}
