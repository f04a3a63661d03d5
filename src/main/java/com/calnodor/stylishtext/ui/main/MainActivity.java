/*
 * Runs the main screen, a drawer layout that holds a text input, style tabs, bottom navigation and
 * a banner ad. createContentView builds the binding and throws on the first missing view.
 * setupToolbar wires navigation, creates the picker and settings fragments, loads the ad, starts
 * the one-time tutorial and attaches click listeners. onSetupComplete adds the toolbar's drawer
 * listener and the LiveData observers. Each listener object gets this activity, and the public
 * helpers below work on the shared binding, navController, viewModel and fragments. Those fields
 * are set in createContentView and setupToolbar, so the helpers depend on both having run.
 */
package com.calnodor.stylishtext.ui.main;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.whats.textstyle.com.welvoza.R;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.widget.MenuItemInformation;
import com.calnodor.stylishtext.widget.TabTextStyle;

import app.common.data.local.prefs.AppPreferences;
import app.ui.util.UiHelper;

import app.ui.binding.HomeDrawerBinding;
import app.ui.binding.MenuGroupBinding;
import app.settings.bubble.FloatingSettingsFragment;
import app.emoji.picker.EmojiPickerFragment;
import app.ui.main.AppendTextListener;
import app.ui.main.ClearClickListener;
import app.ui.main.DrawerBackClickListener;
import app.ui.main.ShareAppClickListener;
import app.ui.main.SymbolResultCallback;
import app.ui.main.ToggleArrowClickListener;
import app.ui.main.TutorialSequenceListener;
import app.ui.main.MainViewModel;
import app.ui.main.RateClickListener;
import app.ui.main.NavDestinationChangedListener;
import app.ui.main.NoopObserver;
import app.ui.main.OpenPrivacyPolicyListener;
import app.ui.main.FeedbackClickListener;
import app.ui.main.PopupMenuClickListener;
import app.ui.main.AboutClickListener;
import app.ui.main.SearchObserver;
import app.ui.main.SearchTextWatcher;
import app.ui.main.ShowSymbolPickerListener;
import app.ui.main.ShowEmojiPickerListener;
import app.ui.main.ShowDataSheetObserver;
import app.ui.main.StyleEditorClickListener;
import app.ui.main.TabStyleListener;
import app.ui.main.TextObserver;
import app.stylish.text.ui.settings.TipsBottomSheet;
import app.ui.share.ShowDataSheet;
import app.symbol.picker.SymbolPickerFragment;

public class MainActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    /**
     * Built in createContentView. setupToolbar, onBackPressed, setFabIcon and toggleArrow all read
     * it.
     */
    public HomeDrawerBinding binding;
    /**
     * Set in setupToolbar. isCurrentDestination and navigateTo use it directly, so they need it
     * set. refreshContent checks it for null first.
     */
    public NavController navController;
    public EmojiPickerFragment emojiPicker;
    public SymbolPickerFragment symbolPicker;
    public ShowDataSheet dataSheet;
    public MainViewModel viewModel;
    /**
     * The fragments are created once in setupToolbar and reused each time they are shown.
     */
    public FloatingSettingsFragment floatingSettings;
    public TipsBottomSheet tipsSheet;
    public AdView adView;

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        // Uses binding, so createContentView must already have run.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // These four destinations count as top level, so the action bar shows no Up arrow on them.
        AppBarConfiguration appBarConfig = new AppBarConfiguration.Builder(R.id.nav_texts, R.id.nav_numbers, R.id.nav_arts, R.id.nav_styles).build();
        // findNavController throws when nav_host_fragment is missing or has no NavController, so
        // setup stops there.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        // Taps on the bottom bar go to navController, and destination changes check the matching
        // bar item.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

        if (mToolbar != null) {
            // Replaces the navigation icon that NavigationUI set. Taps on it go to the listener
            // added in onSetupComplete.
            mToolbar.setNavigationIcon(R.drawable.ic_menu);
        }
        String title = getString(R.string.app_name);
        // The title is set only when getSupportActionBar() is non-null and app_name resolves to
        // non-empty text.
        if (getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        }
        // Each edit of the search field goes to a watcher that holds this activity.
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        binding.firstIcon.setOnClickListener(new ClearClickListener(this));

        // create fragment
        floatingSettings = new FloatingSettingsFragment();
        tipsSheet = new TipsBottomSheet();

        symbolPicker = new SymbolPickerFragment();
        // Symbol picker results come back through this callback, which holds this activity.
        symbolPicker.listener = new SymbolResultCallback(this);

        // The emoji picker gets its listener through its constructor, not through a field.
        emojiPicker = new EmojiPickerFragment(new AppendTextListener(this));


        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50);
        // The banner becomes a child of the binding's contentLayout and starts loading at once.
        binding.contentLayout.addView(adView);
        adView.loadAd();


        // show the feature tutorial until it has been seen once
        if (!AppPreferences.getBoolean("first_show", false)) {
            // toggleArrow expands the style tabs only when they are not shown, so the tabTextStyle
            // target is visible during the tutorial. If the tabs were already shown, this call
            // would collapse them instead.
            toggleArrow(binding.fifthIcon);
            TapTargetSequence fancyTutorial = new TapTargetSequence(MainActivity.this);
            // The targets run in array order: the floating button, the style tabs, then
            // secondIcon.
            TapTarget[] targets = {
                    createTutorialTarget(
                            binding.fab,
                            getString(R.string.floating_bubble_bar),
                            getString(R.string.turn_on_floating)),
                    createTutorialTarget(
                            binding.tabTextStyle,
                            getString(R.string.input_opition),
                            getString(R.string.change_your_text_letter)),
                    createTutorialTarget(
                            binding.secondIcon,
                            getString(R.string.favorite_style),
                            getString(R.string.tap_to_view_favorite)
                    )
            };
            fancyTutorial.targets(targets);
            fancyTutorial.listener(new TutorialSequenceListener(this));
            // Moves on to the next target if one is cancelled, although every target built by
            // createTutorialTarget is non-cancelable.
            fancyTutorial.continueOnCancel(true);
            fancyTutorial.start();
        }
        // These listeners are attached whether or not the tutorial ran.
        binding.fab.setOnClickListener(new StyleEditorClickListener(this));
        binding.thirdIcon.setOnClickListener(new ShowSymbolPickerListener(this));
        binding.fourthIcon.setOnClickListener(new ShowEmojiPickerListener(this));
        binding.fifthIcon.setOnClickListener(new ToggleArrowClickListener(this));
        // Runs on every destination change, including the first one and those caused by
        // refreshContent and navigateTo.
        navController.addOnDestinationChangedListener(new NavDestinationChangedListener(this));
        binding.tabTextStyle.setTabSelectListener(new TabStyleListener(this));

        // The five drawer menu items come from the nested binding built for layout_left.
        binding.menuItems.thirdItem.setOnClickListener(new OpenPrivacyPolicyListener(this));

        binding.menuItems.fourthItem.setOnClickListener(new RateClickListener(this));
        binding.menuItems.secondItem.setOnClickListener(new FeedbackClickListener(this));
        binding.menuItems.firstItem.setOnClickListener(new AboutClickListener(this));
        binding.menuItems.fifthItem.setOnClickListener(new ShareAppClickListener(this));

        binding.secondIcon.setOnClickListener(new PopupMenuClickListener(this));
    }

    /**
     * Returns true when the current destination's ID equals any of the given IDs. With no
     * destination yet, or no IDs passed, it returns false. For example, on nav_arts,
     * isCurrentDestination(R.id.nav_texts, R.id.nav_arts) returns true.
     */
    public boolean isCurrentDestination(int... ids) {
        if (navController.getCurrentDestination() == null) {
            return false;
        }
        for (int id : ids) {
            if (navController.getCurrentDestination().getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always navigates up first when a controller exists. With shouldRefresh it also reloads the
     * three style lists: the text and number lists get all fonts, and the art list gets only the
     * custom fonts.
     */
    public void refreshContent(boolean shouldRefresh) {
        if (navController != null)
            navController.navigateUp();
        if (shouldRefresh) {
            // Each list gets fresh repository items and its own rebuild before the view model's
            // combined notification.
            viewModel.textStyleList.fonts = viewModel.fontProvider.getAllFonts();
            viewModel.textStyleList.rebuild();
            viewModel.artStyleList.fonts = viewModel.fontProvider.getCustomFonts();
            viewModel.artStyleList.rebuild();
            viewModel.numberStyleList.fonts = viewModel.fontProvider.getAllFonts();
            viewModel.numberStyleList.rebuild();
            viewModel.refreshLists();
        }
    }

    /**
     * Both branches use the floatingSettings created in setupToolbar, so this must not run before
     * it.
     */
    public void toggleFloatingSettings(boolean show) {
        if (show) {
            // Before the first show getTag() is null, so the fragment is added without a tag.
            floatingSettings.show(getSupportFragmentManager(), floatingSettings.getTag());
        } else {
            floatingSettings.dismiss();
        }
    }

    /**
     * Builds one tutorial highlight with fixed colours passed as resource IDs. cancelable(false)
     * keeps a tap outside the target from cancelling it.
     */
    public TapTarget createTutorialTarget(View view, String title, String description) {
        TapTarget target = TapTarget.forView(view, title, description);
        target.dimColor(android.R.color.black);
        target.outerCircleColor(R.color.colorAccent);
        target.targetCircleColor(android.R.color.white);
        target.tintTarget(true);
        target.drawShadow(true);
        target.cancelable(false);
        target.titleTextColor(android.R.color.white);
        target.descriptionTextColor(android.R.color.white);
        return target;
    }

    @Override
    public void onBackPressed() {
        // GravityCompat.START (8388611) is the start gravity of the drawer
        if (binding.navDrawer.isDrawerOpen(GravityCompat.START)) {
            // closeDrawers closes every open drawer, not only the start one.
            binding.navDrawer.closeDrawers();
        } else {
            // When the drawer is closed, back falls through to the default handling.
            super.onBackPressed();
        }
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so no container's layout params apply to the root.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the ID being looked up, so the final exception names the first missing
        // view.
        int id = R.id.appbar_layout;
        AppBarLayout appBarLayout = view.findViewById(R.id.appbar_layout);
        // Every missing view outside layout_left sets id and falls through to the single throw
        // after this block.
        missingView:
        {
            if (appBarLayout != null) {
                id = R.id.banner_container;
                LinearLayout bannerContainer = view.findViewById(R.id.banner_container);
                if (bannerContainer != null) {
                    id = R.id.bottomAppBar;
                    BottomAppBar bottomAppBar = view.findViewById(R.id.bottomAppBar);
                    if (bottomAppBar != null) {
                        id = R.id.btn_fabs;
                        FloatingActionButton fab = view.findViewById(R.id.btn_fabs);
                        if (fab != null) {
                            id = R.id.coordinatorLayout;
                            CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
                            if (coordinatorLayout != null) {
                                // The root must be a DrawerLayout or this cast throws. It is
                                // passed twice to HomeDrawerBinding.
                                DrawerLayout drawerLayout = (DrawerLayout) view;
                                id = R.id.edt_text_input;
                                AppCompatEditText textInput = view.findViewById(R.id.edt_text_input);
                                if (textInput != null) {
                                    id = R.id.ic_clear_input;
                                    AppCompatImageView clearInputIcon = view.findViewById(R.id.ic_clear_input);
                                    if (clearInputIcon != null) {
                                        id = R.id.ic_filter;
                                        AppCompatImageView filterIcon = view.findViewById(R.id.ic_filter);
                                        if (filterIcon != null) {
                                            id = R.id.im_draw_symbol;
                                            AppCompatImageView drawSymbolIcon = view.findViewById(R.id.im_draw_symbol);
                                            if (drawSymbolIcon != null) {
                                                id = R.id.im_emoji;
                                                AppCompatImageView emojiIcon = view.findViewById(R.id.im_emoji);
                                                if (emojiIcon != null) {
                                                    id = R.id.im_text_style;
                                                    AppCompatImageView textStyleIcon = view.findViewById(R.id.im_text_style);
                                                    if (textStyleIcon != null) {
                                                        id = R.id.layout_left;
                                                        View leftLayout = view.findViewById(R.id.layout_left);
                                                        if (leftLayout != null) {
                                                            // Views inside layout_left are tracked in menuItemId and
                                                            // reported by a separate throw that uses
                                                            // layout_left's resources.
                                                            int menuItemId = R.id.inf_about_app;
                                                            MenuItemInformation aboutAppItem = leftLayout.findViewById(R.id.inf_about_app);
                                                            if (aboutAppItem != null) {
                                                                menuItemId = R.id.inf_feedback;
                                                                MenuItemInformation feedbackItem = leftLayout.findViewById(R.id.inf_feedback);
                                                                if (feedbackItem != null) {
                                                                    menuItemId = R.id.inf_policy;
                                                                    MenuItemInformation policyItem = leftLayout.findViewById(R.id.inf_policy);
                                                                    if (policyItem != null) {
                                                                        menuItemId = R.id.inf_rate_app;
                                                                        MenuItemInformation rateAppItem = leftLayout.findViewById(R.id.inf_rate_app);
                                                                        if (rateAppItem != null) {
                                                                            menuItemId = R.id.inf_share_friend;
                                                                            MenuItemInformation shareFriendItem = leftLayout.findViewById(R.id.inf_share_friend);
                                                                            if (shareFriendItem != null) {
                                                                                // layout_left must be a ConstraintLayout. Its five
                                                                                // items form the nested binding that
                                                                                // HomeDrawerBinding receives.
                                                                                MenuGroupBinding menuGroupBinding = new MenuGroupBinding((ConstraintLayout) leftLayout, aboutAppItem, feedbackItem, policyItem, rateAppItem, shareFriendItem);
                                                                                // These four views are looked up from the root
                                                                                // again, not from layout_left. A miss sets id and
                                                                                // breaks out of the block.
                                                                                LinearLayout controlTopLayout = view.findViewById(R.id.ll_control_top);
                                                                                if (controlTopLayout != null) {
                                                                                    BottomNavigationView bottomNavigation = view.findViewById(R.id.nav_view);
                                                                                    if (bottomNavigation != null) {
                                                                                        TabTextStyle tabTextStyle = view.findViewById(R.id.tab_text_style);
                                                                                        if (tabTextStyle != null) {
                                                                                            Toolbar toolbar = view.findViewById(R.id.toolbar);
                                                                                            if (toolbar != null) {
                                                                                                // Uses only views that were checked for null above,
                                                                                                // so the binding holds no null view.
                                                                                                this.binding = new HomeDrawerBinding(drawerLayout, appBarLayout, bannerContainer, bottomAppBar, fab, coordinatorLayout, drawerLayout, textInput, clearInputIcon, filterIcon, drawSymbolIcon, emojiIcon, textStyleIcon, menuGroupBinding, controlTopLayout, bottomNavigation, tabTextStyle, toolbar);
                                                                                                return drawerLayout;
                                                                                            }
                                                                                            id = R.id.toolbar;
                                                                                            break missingView;
                                                                                        } else {
                                                                                            id = R.id.tab_text_style;
                                                                                            break missingView;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.nav_view;
                                                                                        break missingView;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.ll_control_top;
                                                                                    break missingView;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // A missing drawer item throws here directly. For
                                                            // example, if inf_policy is absent, the message
                                                            // names inf_policy.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(leftLayout.getResources().getResourceName(menuItemId)));
                                                        }
                                                        // Reached only when layout_left is missing. The code
                                                        // then leaves through the final throw.
                                                        id = R.id.layout_left;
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
        }
        // Reached either by falling through a failed check or by any break out of missingView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onSetupComplete() {
        if (mToolbar != null) {
            // Only wired when the base class supplied a toolbar. Without one, the menu icon has no
            // listener.
            mToolbar.setNavigationOnClickListener(new DrawerBackClickListener(this));
        }
        // Each observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed when the activity is destroyed.
        viewModel.textLiveData.observe(this, new SearchObserver(this));
        viewModel.secondaryTextLiveData.observe(this, new TextObserver(this));
        // The observer does nothing, but it still keeps limitLiveData active while this activity
        // is started.
        viewModel.limitLiveData.observe(this, NoopObserver.INSTANCE);
        viewModel.inputLiveData.observe(this, new ShowDataSheetObserver(this));
    }

    @Override
    public void onViewsReady() {
        // ViewModelProvider returns the same instance for this activity, so this and the
        // assignment in setupToolbar refer to one view model.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
    }

    public void navigateTo(int destinationId, Bundle data) {
        // Passes no NavOptions or Navigator.Extras.
        navController.navigate(destinationId, data, null, null);
    }

    public void setFabIcon(int resId) {
        // binding.fab is the floating button created in createContentView.
        binding.fab.setImageResource(resId);
    }

    public final void toggleArrow(ImageView imageView) {
        // When the tab bar is not shown, the arrow turns from 0 to 180 degrees, takes the accent
        // tint, and the bar expands. Otherwise the arrow takes the grey tint, turns from 0 to
        // -180, and the bar collapses. isShown is false when the view or any of its ancestors is
        // not visible.
        if (!binding.tabTextStyle.isShown()) {
            UiHelper.rotate(imageView, 0, 180);
            imageView.setColorFilter(getResources().getColor(R.color
                    .colorAccent), PorterDuff.Mode.SRC_IN);
            UiHelper.expand(binding.tabTextStyle);
        } else {
            imageView.setColorFilter(getResources().getColor(R.color.color_6d6d6d),
                    PorterDuff.Mode.SRC_IN);
            UiHelper.rotate(imageView, 0, -180);
            UiHelper.collapse(binding.tabTextStyle);
        }
    }


}
