package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds two text views of a layout with a Lottie animation.
 */
public final class LottieTitleBinding {

  public final TextView firstText;
  public final TextView secondText;

  /**
   * Of four text views, firstText takes titleText1 and secondText takes subtitleText. The layouts
   * and the Lottie view are not kept.
   */
  public LottieTitleBinding(ConstraintLayout rootView,
                            ConstraintLayout mainLayout,
                            LottieAnimationView lottieView,
                            TextView titleText1,
                            TextView titleText2,
                            TextView titleText,
                            TextView subtitleText) {
    this.firstText = titleText1;
    this.secondText = subtitleText;
  }
}
