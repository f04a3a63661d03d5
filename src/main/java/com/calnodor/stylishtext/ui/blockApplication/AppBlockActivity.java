/*
 * Lets the user pick installed apps to block from two lists, network apps and third-party apps.
 * Each list has a select-all switch, and one master switch sits above both. createContentView
 * builds the binding by hand and setupToolbar restyles its progress bar. onSetupComplete restores
 * the saved master flag and blocked names, attaches adapters over the two task lists, wires the
 * switches to onClick and starts the background app load. The Done action gathers every checked
 * package from both lists and stores it with the master flag in preferences before closing.
 */
package com.calnodor.stylishtext.ui.blockApplication;

import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import app.common.data.local.prefs.util.PrefUtils;
import app.ui.binding.MainScreenBinding;
import app.data.realm.InstalledAppsLoader;
import app.ui.blockapp.CloseClickListener;
import app.ui.blockapp.HideProgressAction;
import app.ui.blockapp.ShowProgressConsumer;
import app.ui.blockapp.TaskListConsumer;
import app.ui.blockapp.adapter.AppSelectAdapter;

import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.calnodor.stylishtext.model.LstPkgNameTaskInfo;
import com.calnodor.stylishtext.model.TaskInfo;
import com.calnodor.stylishtext.ui.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class AppBlockActivity extends BaseActivity implements
                                                   View.OnClickListener {

  /**
   * Each adapter wraps one of the two lists below. Rows are refreshed by changing a TaskInfo in
   * those lists and then calling notifyDataSetChanged.
   */
  public AppSelectAdapter networkAdapter, thirdPartyAdapter;
  public List<TaskInfo> networkTaskInfos = new ArrayList<>();
  public List<TaskInfo> thirdPartyTaskInfos = new ArrayList<>();
  /**
   * Replaced by the saved names in onSetupComplete, then cleared and rebuilt from the checked rows
   * when Done is pressed.
   */
  public List<String> blockedPackageNames = new ArrayList<>();
  public MainScreenBinding binding;

  @Override
  public void setupToolbar() {
    super.setupToolbar();
    getResources().getIntArray(R.array.google_colors);
    // Four colors for the floating circles animation, in the order red, blue, yellow, green.
    int[] googlePlayColors = {getResources().getColor(R.color.red),
        getResources().getColor(R.color.blue),
        getResources().getColor(R.color.yellow),
        getResources().getColor(R.color.green)};
    ChromeFloatingCirclesDrawable newIndeterminateDrawable =
        new ChromeFloatingCirclesDrawable(googlePlayColors);
    // Copies the bounds of the current drawable to the replacement, so the new animation draws in
    // the same area. binding must already exist at this point.
    Rect oldBounds = binding.progressBar.getIndeterminateDrawable()
                         .getBounds();
    binding.progressBar.setIndeterminateDrawable(newIndeterminateDrawable);
    binding.progressBar.getIndeterminateDrawable()
        .setBounds(oldBounds);
    setSupportActionBar(binding.toolbar);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.sw_block_app:
        setBlockEnabled(binding.firstSwitch.isChecked());
        break;
      case R.id.sw_network_all:
        // The select-all switches only act while the master switch is on. In that case every row
        // in the list takes the switch's new checked state.
        if (binding.firstSwitch.isChecked()) {
          for (TaskInfo task : networkTaskInfos) {
            task.setChceked(binding.secondSwitch.isChecked());
          }
          networkAdapter.notifyDataSetChanged();
        } else {
          // With the master switch off, the tap has already toggled this switch, so toggling it
          // again undoes it. For example, a tap that turned it on puts it back off.
          binding.secondSwitch.setChecked(!binding.secondSwitch.isChecked());
        }
        break;
      case R.id.sw_third_app_all:
        if (binding.firstSwitch.isChecked()) {
          for (TaskInfo task : thirdPartyTaskInfos) {
            task.setChceked(binding.thirdSwitch.isChecked());
          }
          thirdPartyAdapter.notifyDataSetChanged();
        } else {
          binding.thirdSwitch.setChecked(!binding.thirdSwitch.isChecked());
        }
        break;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_block_app, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the Done item is handled here; every other item goes to the default handling.
    if (item.getItemId() != R.id.action_done) {
      return super.onOptionsItemSelected(item);
    }
    PrefUtils.putBoolean("turn on block app", binding.firstSwitch.isChecked());
    // Cleared first so names loaded from preferences are not added a second time. Checked rows are
    // collected whether or not the master switch is on.
    blockedPackageNames.clear();
    for (TaskInfo taskInfo : networkTaskInfos) {
      if (taskInfo.isChceked())
        blockedPackageNames.add(taskInfo.getPackageName());
    }
    for (TaskInfo taskInfo : thirdPartyTaskInfos) {
      if (taskInfo.isChceked())
        blockedPackageNames.add(taskInfo.getPackageName());
    }
    // Serialize the blocked package names to JSON and store them
    Gson gson = new Gson();
    LstPkgNameTaskInfo pkgNameTaskInfo = new LstPkgNameTaskInfo(blockedPackageNames);
    StringWriter writer = new StringWriter();
    try {
      // The writer is an in-memory StringWriter, but the Gson call still declares IOException, so
      // it is rethrown unchecked as JsonIOException.
      gson.toJson(pkgNameTaskInfo, LstPkgNameTaskInfo.class, gson.newJsonWriter(writer));
    } catch (IOException ex) {
      throw new JsonIOException(ex);
    }
    String json = writer.toString();
    // apply() writes the preference in the background, so going back to the previous screen right
    // after does not wait for the disk.
    PrefUtils.preferences().edit().putString("list app block", json).apply();
    onBackPressed();
    return true;
  }

  @Override
  public View createContentView() {
    // Inflated with no parent, so the returned root itself becomes the content view.
    View view =
        getLayoutInflater().inflate(R.layout.activity_app_block, null, false);
    // Each lookup first stores its ID in id, so when one is null the nested checks fall through
    // with id naming that view. For example, if rcv_third_party is absent, the exception reports
    // its resource name.
    int id = R.id.google_progress;
    GoogleProgressBar progressBar = view.findViewById(id);
    if (progressBar != null) {
      // The root must be a ConstraintLayout. It is passed to the binding twice, as the root and as
      // a container view.
      ConstraintLayout rootLayout = (ConstraintLayout)view;
      id = R.id.ll_list_app;
      LinearLayout listLayout = view.findViewById(id);
      if (listLayout != null) {
        id = R.id.ll_network_app;
        LinearLayout networkLayout = view.findViewById(id);
        if (networkLayout != null) {
          id = R.id.ll_third_app;
          LinearLayout thirdPartyLayout = view.findViewById(id);
          if (thirdPartyLayout != null) {
            id = R.id.ll_top;
            LinearLayout topLayout = view.findViewById(id);
            if (topLayout != null) {
              id = R.id.rcv_social_network;
              RecyclerView networkList = view.findViewById(id);
              if (networkList != null) {
                id = R.id.rcv_third_party;
                RecyclerView thirdPartyList = view.findViewById(id);
                if (thirdPartyList != null) {
                  id = R.id.sw_block_app;
                  SwitchCompat blockSwitch = view.findViewById(id);
                  if (blockSwitch != null) {
                    id = R.id.sw_network_all;
                    SwitchCompat networkSwitch = view.findViewById(id);
                    if (networkSwitch != null) {
                      id = R.id.sw_third_app_all;
                      SwitchCompat thirdPartySwitch = view.findViewById(id);
                      if (thirdPartySwitch != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = view.findViewById(id);
                        if (toolbar != null) {
                          this.binding = new MainScreenBinding(rootLayout, progressBar, rootLayout, listLayout, networkLayout, thirdPartyLayout, topLayout, networkList, thirdPartyList, blockSwitch, networkSwitch, thirdPartySwitch, toolbar);
                          return rootLayout;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onSetupComplete() {
    // Replaces the field's list with the saved blocked names before the background load starts.
    blockedPackageNames = PrefUtils.getBlockedPackages();
    networkAdapter = new AppSelectAdapter(networkTaskInfos);
    binding.firstList.setAdapter(networkAdapter);
    thirdPartyAdapter = new AppSelectAdapter(thirdPartyTaskInfos);
    binding.secondList.setAdapter(thirdPartyAdapter);
    // Restores the saved master flag. setChecked does not call setBlockEnabled, which runs only
    // from a click on this switch.
    binding.firstSwitch.setChecked(
        PrefUtils.getBoolean("turn on block app", false));
    InstalledAppsLoader appsLoader = new InstalledAppsLoader(this);
    ShowProgressConsumer showProgressConsumer = new ShowProgressConsumer(this);
    HideProgressAction hideProgressAction = new HideProgressAction(this);
    TaskListConsumer taskListConsumer = new TaskListConsumer(this);
    // Loads the apps on the io scheduler and delivers the result on the main scheduler. Progress
    // is shown on subscribe and hidden once the load has ended.
    disposables.add(Single.create(appsLoader).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(showProgressConsumer)
        .doFinally(hideProgressAction).subscribe(taskListConsumer));
    // All three switches share onClick, which tells them apart by view ID.
    binding.secondSwitch.setOnClickListener(this);
    binding.firstSwitch.setOnClickListener(this);
    binding.thirdSwitch.setOnClickListener(this);
    binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this));
  }

  public final void setBlockEnabled(boolean enabled) {
    // Disabled mode keeps the section visible but dims it to 60% alpha, and makes each row
    // unclickable through its TaskInfo.
    binding.firstLayout.setEnabled(enabled);
    binding.firstLayout.setAlpha(enabled ? 1.0f : 0.6f);
    for (TaskInfo task : networkTaskInfos) {
      task.setClickEnable(enabled);
    }
    for (TaskInfo task : thirdPartyTaskInfos) {
      task.setClickEnable(enabled);
    }
  }
}
