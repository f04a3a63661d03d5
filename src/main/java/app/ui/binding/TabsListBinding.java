/*
 * Keeps four image views, a content ConstraintLayout, a RecyclerView, a TabsNavigation widget and
 * a title text from a RelativeLayout screen. The constructor assigns each field from the argument
 * of the same name and discards the root and the headerLayout argument. There is no bind method,
 * so the views must be found before construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.stylishtext.widget.TabsNavigation;

/**
 * Holds the views of a layout with tabs navigation and a list.
 */
public final class TabsListBinding {

  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final AppCompatImageView thirdIcon;
  public final AppCompatImageView fourthIcon;
  public final ConstraintLayout contentLayout;
  public final RecyclerView listView;
  public final TabsNavigation tabsNavigation;
  public final TextView titleText;

  public TabsListBinding(RelativeLayout rootView,
                         AppCompatImageView firstIcon,
                         AppCompatImageView secondIcon,
                         AppCompatImageView thirdIcon,
                         AppCompatImageView fourthIcon,
                         LinearLayout headerLayout,
                         ConstraintLayout contentLayout,
                         RecyclerView listView,
                         TabsNavigation tabsNavigation,
                         TextView titleText) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.contentLayout = contentLayout;
    this.listView = listView;
    // tabsNavigation is stored as given, and nothing in this class connects it to listView.
    this.tabsNavigation = tabsNavigation;
    this.titleText = titleText;
  }
}
