/*
 * Holds five MenuItemInformation views of a ConstraintLayout, stored in argument order.
 * HomeDrawerBinding reaches them through its menuItems field.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.stylishtext.widget.MenuItemInformation;

/**
 * Holds the five menu items of a constraint layout.
 */
public final class MenuGroupBinding {

  public final MenuItemInformation firstItem;
  public final MenuItemInformation secondItem;
  public final MenuItemInformation thirdItem;
  public final MenuItemInformation fourthItem;
  public final MenuItemInformation fifthItem;

  /**
   * The root argument is not stored, and no argument is checked for null. A null item stays null
   * in its field and shows up only when its field is used.
   */
  public MenuGroupBinding(ConstraintLayout rootView,
                          MenuItemInformation firstItem,
                          MenuItemInformation secondItem,
                          MenuItemInformation thirdItem,
                          MenuItemInformation fourthItem,
                          MenuItemInformation fifthItem) {
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
  }
}
