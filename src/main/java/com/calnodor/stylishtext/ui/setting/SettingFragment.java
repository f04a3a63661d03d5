/*
 * A settings screen made of five sections (alert, bubble, general, information and theme), each
 * with its own binding. bindViews finds and binds the sections, initViews shows stored preference
 * values or their defaults, and afterInit attaches a listener to each item; both read the binding
 * fields that bindViews fills. While the screen is open the bars are slid away and the content
 * faded, and onDestroy undoes this.
 */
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
import app.ui.settings.AboutClickListener;
import app.ui.settings.AlertTextLongListener;
import app.ui.settings.RateClickListener;
import app.ui.settings.BubbleVisibilityClickListener;
import app.ui.settings.PrivacyPolicyClickListener;
import app.ui.settings.ScrollSymbolListener;
import app.ui.settings.ShareAppDialogClickListener;
import app.ui.settings.ShowNumberStyleListener;
import app.ui.settings.TextLimitClickListener;
import app.ui.settings.ThemeManagerClickListener;

import app.common.data.local.prefs.AppPreferences;

public class SettingFragment extends BaseFragment {
  /**
   * Holds the five section bindings built in bindViews; the separate fields below are bound again
   * from the same section roots.
   */
  public MainMenuBinding settingsBinding;
  public AboutMenuBinding infoBinding;
  public ScrollMenuBinding generalBinding;
  public ThemeMenuBinding themeBinding;
  public BubbleTimeBinding bubbleBinding;
  public AlertMenuBinding alertBinding;
  public MainViewModel                 viewModel;
  public static final int              DEFAULT_VALUE  = 0;

  @Override public void afterInit() {
    generalBinding.numberItem.setActionListener(new ShowNumberStyleListener(this));
    // Symbol scroll and long-text alert share static listener instances, while every other item
    // gets a new listener built with this fragment.
    generalBinding.symbolItem.setActionListener(ScrollSymbolListener.instance);
    alertBinding.aboutItem.setActionListener(AlertTextLongListener.instance);
    infoBinding.aboutItem.setOnClickListener(new AboutClickListener(this));
    infoBinding.policyItem.setOnClickListener(new PrivacyPolicyClickListener(this));
    infoBinding.rateItem.setOnClickListener(new RateClickListener(this));
    bubbleBinding.timeItem.setOnClickListener(new BubbleVisibilityClickListener(this));
    alertBinding.linkItem.setOnClickListener(new TextLimitClickListener(this));
    themeBinding.themeItem.setOnClickListener(new ThemeManagerClickListener(this));
    generalBinding.shortcutItem.setOnClickListener(new ShareAppDialogClickListener(this));
  }

  @Override public void initViews() {
    // Defaults when a key is unset: number styles and symbol scroll on, long-text alert off,
    // bubble time 5 seconds and text limit 50.
    generalBinding.numberItem.setSwChecked(AppPreferences.getBoolean("show number style", true));
    generalBinding.symbolItem.setSwChecked(AppPreferences.getBoolean("scroll symbol", true));
    alertBinding.aboutItem.setSwChecked(AppPreferences.getBoolean("alert text long", false));
    // The version text is formatted from fixed values, not read from the package.
    infoBinding.aboutItem.setDescription(getString(R.string.version_app, "8.3", 84));
    bubbleBinding.timeItem.setTextSub(getString(R.string.seconds, AppPreferences.getInt("bubble time visibility", 5)));
    // The limit is shown as its plain number; the default gives "50".
    alertBinding.linkItem.setDescription(String.valueOf(AppPreferences.getInt("text limit", 50)));
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_setting;
  }

  @Override public void initData() {
    // Both calls are reversed on destroy, the bars always and the content only conditionally.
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
   * Left empty without calling super, so this fragment adds no menu items.
   */
  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

  }

  @Override public void bindViews(View view) {
    // id always holds the id being looked up, so the exception names the first missing section.
    int id = R.id.setting_alert;
    View alertView = view.findViewById(R.id.setting_alert);
    if (alertView != null) {
      // The fields are assigned only after all five sections are found, so one missing section
      // leaves every binding field unset.
      AlertMenuBinding alertMenuBinding = AlertMenuBinding.bind(alertView);
      id = R.id.setting_bubble;
      View bubbleView = view.findViewById(R.id.setting_bubble);
      if (bubbleView != null) {
        BubbleTimeBinding bubbleTimeBinding = BubbleTimeBinding.bind(bubbleView);
        id = R.id.setting_general;
        View generalView = view.findViewById(R.id.setting_general);
        if (generalView != null) {
          ScrollMenuBinding scrollMenuBinding = ScrollMenuBinding.bind(generalView);
          id = R.id.setting_infomation;
          View informationView = view.findViewById(R.id.setting_infomation);
          if (informationView != null) {
            AboutMenuBinding aboutMenuBinding = AboutMenuBinding.bind(informationView);
            id = R.id.setting_theme;
            View themeView = view.findViewById(R.id.setting_theme);
            if (themeView != null) {
              // The root view must be a LinearLayout or this cast throws.
              settingsBinding = new MainMenuBinding(
                  (LinearLayout) view, alertMenuBinding, bubbleTimeBinding, scrollMenuBinding,
                  aboutMenuBinding, ThemeMenuBinding.bind(themeView)
              );
              // infoBinding is bound from the local aboutMenuBinding root and the others from
              // roots held in settingsBinding; in each case the result is a new binding over a
              // section view already found above.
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
    // Reached when any section lookup returns null; the message carries the full resource name of
    // that id.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

  @Override public void beforeInit() {
    // Scoped to the activity, so this returns the same MainViewModel that the activity's other
    // fragments get.
    viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
  }
}
