/*
 * Shrinks a view's layout height linearly from originalHeight toward 0 as the animation runs, then
 * sets the view GONE on the final frame. For example, with originalHeight 200 at time 0.25 the
 * height is 200 - 50 = 150.
 */
package app.ui.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
  public final View view;
  public final int originalHeight;

  public CollapseAnimation(View view, int originalHeight) {
    this.view = view;
    this.originalHeight = originalHeight;
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {

    // On the last frame the view is hidden rather than given height 0; its layout height stays at
    // the last value set.
    if (interpolatedTime == 1) {
      view.setVisibility(View.GONE);
    } else {
      view.getLayoutParams().height = originalHeight - (int) (originalHeight * interpolatedTime);
      view.requestLayout();
    }
  }

  @Override
  public boolean willChangeBounds() {
    // Reports that the animation changes the view's bounds, because it resizes the view through
    // requestLayout.
    return true;
  }
}
