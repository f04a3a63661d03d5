/*
 * Collects the views of a screen whose root is a DrawerLayout: a content layout, a bottom app bar
 * with a floating action button, a search field, five icons, a nested MenuGroupBinding for the
 * menu items, a bottom layout, a bottom navigation view and a tab text style widget. The
 * constructor only assigns fields. It keeps fifteen of its eighteen arguments and does no lookup
 * or validation.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnodor.stylishtext.widget.TabTextStyle;

/**
 * Holds the views of a drawer layout with a bottom app bar and bottom navigation.
 */
public final class HomeDrawerBinding {

  /**
   * There are two DrawerLayout fields: rootDrawer from the first argument and navDrawer from the
   * seventh. The constructor does not check how the two relate.
   */
  public final DrawerLayout rootDrawer;
  public final LinearLayout contentLayout;
  public final BottomAppBar bottomAppBar;
  public final FloatingActionButton fab;
  public final DrawerLayout navDrawer;
  public final AppCompatEditText searchEditText;
  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final AppCompatImageView thirdIcon;
  public final AppCompatImageView fourthIcon;
  public final AppCompatImageView fifthIcon;
  /**
   * This is a nested binding, so its five menu items are reached through menuItems rather than
   * through fields of this class.
   */
  public final MenuGroupBinding menuItems;
  public final LinearLayout bottomLayout;
  public final BottomNavigationView bottomNavigation;
  public final TabTextStyle tabTextStyle;

  public HomeDrawerBinding(DrawerLayout rootDrawer,
                           AppBarLayout appBarLayout,
                           LinearLayout contentLayout,
                           BottomAppBar bottomAppBar,
                           FloatingActionButton fab, CoordinatorLayout rootLayout,
                           DrawerLayout navDrawer,
                           AppCompatEditText searchEditText,
                           AppCompatImageView firstIcon,
                           AppCompatImageView secondIcon,
                           AppCompatImageView thirdIcon,
                           AppCompatImageView fourthIcon,
                           AppCompatImageView fifthIcon,
                           MenuGroupBinding menuItems,
                           LinearLayout temporaryLayout,
                           BottomNavigationView bottomNavigation,
                           TabTextStyle tabTextStyle, Toolbar toolbar) {
    this.rootDrawer = rootDrawer;
    this.contentLayout = contentLayout;
    this.bottomAppBar = bottomAppBar;
    this.fab = fab;
    this.navDrawer = navDrawer;
    this.searchEditText = searchEditText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.menuItems = menuItems;
    // bottomLayout is set from the argument named temporaryLayout. The appBarLayout, rootLayout
    // and toolbar arguments are dropped.
    this.bottomLayout = temporaryLayout;
    this.bottomNavigation = bottomNavigation;
    this.tabTextStyle = tabTextStyle;
  }
}
