/*
 * Grows a view's layout height linearly from 0 to targetHeight, then switches to WRAP_CONTENT on
 * the final frame so the view keeps its natural height afterwards. For example, with targetHeight
 * 300 at time 0.5 the height is 150. Visibility is not changed, so the view must already be
 * visible.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
  public final View view;
  public final int targetHeight;

  public ExpandAnimation(View view, int targetHeight) {
    this.view = view;
    this.targetHeight = targetHeight;
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    int newHeight;
    if (interpolatedTime == 1) {
      newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      newHeight = (int) (targetHeight * interpolatedTime);
    }
    view.getLayoutParams().height = newHeight;
    view.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
