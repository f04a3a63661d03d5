/*
 * Touch listener that hides the activity's soft keyboard on every touch and returns false, so the
 * event still reaches the view's normal handling.
 */
package app.ui.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public final class KeyboardDismissListener implements View.OnTouchListener {
  public final Activity activity;


  public KeyboardDismissListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    AppUtils.hideKeyboard(activity);
    return false;
  }
}
