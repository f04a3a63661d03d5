/*
 * Groups five section bindings that are already built: alert, bubble time, scroll, about and
 * theme. Each of these has its own static bind. The LinearLayout root is accepted but not stored.
 */
package app.ui.binding;

import android.widget.LinearLayout;

/**
 * Holds the bindings of the menu sections.
 */
public final class MainMenuBinding {

  public final AlertMenuBinding alertBinding;
  public final BubbleTimeBinding bubbleBinding;
  public final ScrollMenuBinding scrollBinding;
  public final AboutMenuBinding aboutBinding;
  public final ThemeMenuBinding themeBinding;

  public MainMenuBinding(LinearLayout rootView,
                         AlertMenuBinding alertBinding,
                         BubbleTimeBinding timeBinding,
                         ScrollMenuBinding scrollBinding,
                         AboutMenuBinding aboutBinding,
                         ThemeMenuBinding themeBinding) {
    this.alertBinding = alertBinding;
    // The bubble time section arrives as timeBinding and is stored as bubbleBinding.
    this.bubbleBinding = timeBinding;
    this.scrollBinding = scrollBinding;
    this.aboutBinding = aboutBinding;
    this.themeBinding = themeBinding;
  }
}
