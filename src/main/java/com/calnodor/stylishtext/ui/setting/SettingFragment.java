package com.calnodor.stylishtext.ui.setting;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

import androidx.lifecycle.ViewModelProvider;

import com.calnodor.stylishtext.ui.main.MainActivity;

import app.ui.binding.AboutMenuBinding;
import app.ui.binding.AlertMenuBinding;
import app.ui.binding.BubbleTimeBinding;
import app.ui.binding.MainMenuBinding;
import app.ui.binding.ScrollMenuBinding;
import app.ui.binding.ThemeMenuBinding;
import app.ui.fragment.BaseFragment;
import app.ui.main.MainViewModel;
import app.ui.settings.ActivityMenuClickListener;
import app.ui.settings.AlertTextLongListener;
import app.ui.settings.BaseActivityClickListener;
import app.ui.settings.BubbleVisibilityClickListener;
import app.ui.settings.PrivacyPolicyClickListener;
import app.ui.settings.ScrollSymbolListener;
import app.ui.settings.ShowDialogClickListener;
import app.ui.settings.ShowNumberStyleListener;
import app.ui.settings.TextLimitClickListener;
import app.ui.settings.ThemeManagerClickListener;

import app.common.data.local.prefs.AppPreferences;

public class SettingFragment extends BaseFragment {
  public MainMenuBinding settingsBinding;
  public AboutMenuBinding infoBinding;
  public ScrollMenuBinding generalBinding;
  public ThemeMenuBinding themeBinding;
  public BubbleTimeBinding bubbleBinding;
  public AlertMenuBinding alertBinding;
  public MainViewModel                 viewModel;
  public static final int              DEFAULT_VALUE  = 0;

  /**
   * Uses the fields rebound in bindViews, which must therefore run first.
   */
  @Override public void afterInit() {
    generalBinding.numberItem.setmActionListener(new ShowNumberStyleListener(this));
    // Shared static listener instances, not one per fragment.
    generalBinding.symbolItem.setmActionListener(ScrollSymbolListener.instance);
    // This aboutItem belongs to alertBinding and is the alert-text-long switch. The version row is
    // infoBinding.aboutItem.
    alertBinding.aboutItem.setmActionListener(AlertTextLongListener.instance);
    infoBinding.aboutItem.setOnClickListener(new ActivityMenuClickListener(this));
    infoBinding.policyItem.setOnClickListener(new PrivacyPolicyClickListener(this));
    infoBinding.rateItem.setOnClickListener(new BaseActivityClickListener(this));
    bubbleBinding.timeItem.setOnClickListener(new BubbleVisibilityClickListener(this));
    alertBinding.linkItem.setOnClickListener(new TextLimitClickListener(this));
    themeBinding.themeItem.setOnClickListener(new ThemeManagerClickListener(this));
    generalBinding.shortcutItem.setOnClickListener(new ShowDialogClickListener(this));
  }

  @Override public void initViews() {
    // These key strings must match those used elsewhere for the same settings. The switch defaults
    // are true, true and false.
    generalBinding.numberItem.setSwChecked(AppPreferences.getBoolean("show number style", true));
    generalBinding.symbolItem.setSwChecked(AppPreferences.getBoolean("scroll symbol", true));
    alertBinding.aboutItem.setSwChecked(AppPreferences.getBoolean("alert text long", false));
    // Version name "8.3" and code 84 are literals and must be changed by hand.
    infoBinding.aboutItem.setDescription(getString(R.string.version_app, "8.3", 84));
    // 5 and 50 are the fallbacks shown when the keys have no value yet.
    bubbleBinding.timeItem.setTextSub(getString(R.string.seconds, AppPreferences.getInt("bubble time visibility", 5)));
    alertBinding.linkItem.setDescription(String.valueOf(AppPreferences.getInt("text limit", 50)));
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_setting;
  }

  @Override public void initData() {
    // Bars and content start hidden. Bars slide back in the override below.
    slideBars(false);
    fadeContent(false);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    slideBars(true);
    // getActivity() must return a MainActivity, or this cast throws. Content fades back in unless nav_styles
    // is the current destination.
    if (!((MainActivity) getActivity()).isCurrentDestination(R.id.nav_styles)) {
      fadeContent(true);
    }
  }

  /**
   * Left empty without a super call, so the inherited behavior does not run.
   */
  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

  }

  @Override public void bindViews(View view) {
    // i always holds the id being looked up, so the exception names the first missing section.
    int i = R.id.setting_alert;
    View viewByTag = view.findViewById(R.id.setting_alert);
    if (viewByTag != null) {
      AlertMenuBinding alertMenuBinding = AlertMenuBinding.bind(viewByTag);
      i = R.id.setting_bubble;
      View viewByTag2 = view.findViewById(R.id.setting_bubble);
      if (viewByTag2 != null) {
        BubbleTimeBinding bubbleTimeBinding = BubbleTimeBinding.bind(viewByTag2);
        i = R.id.setting_general;
        View viewByTag3 = view.findViewById(R.id.setting_general);
        if (viewByTag3 != null) {
          ScrollMenuBinding scrollMenuBinding = ScrollMenuBinding.bind(viewByTag3);
          i = R.id.setting_infomation;
          View viewByTag4 = view.findViewById(R.id.setting_infomation);
          if (viewByTag4 != null) {
            AboutMenuBinding aboutMenuBinding = AboutMenuBinding.bind(viewByTag4);
            i = R.id.setting_theme;
            View viewByTag5 = view.findViewById(R.id.setting_theme);
            if (viewByTag5 != null) {
              // The fragment root must be a LinearLayout for this cast.
              settingsBinding = new MainMenuBinding(
                  (LinearLayout) view, alertMenuBinding, bubbleTimeBinding, scrollMenuBinding,
                  aboutMenuBinding, ThemeMenuBinding.bind(viewByTag5)
              );
              // The field bindings are rebuilt from the root views of the section bindings. They
              // cover the same views, and the rest of the fragment uses them rather than
              // settingsBinding.
              infoBinding = AboutMenuBinding.bind(aboutMenuBinding.rootLayout);
              generalBinding = ScrollMenuBinding.bind(settingsBinding.scrollBinding.rootLayout);
              alertBinding = AlertMenuBinding.bind(settingsBinding.alertBinding.rootLayout);
              bubbleBinding = BubbleTimeBinding.bind(settingsBinding.bubbleBinding.rootLayout);
              themeBinding = ThemeMenuBinding.bind(settingsBinding.themeBinding.rootLayout);
              return;
            }
          }
        }
      }
    }
    // Reached only when one of the five section views is absent.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
  }

  @Override public void beforeInit() {
    viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
  }
}
