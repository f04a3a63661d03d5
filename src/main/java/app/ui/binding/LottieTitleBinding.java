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
   * Of four text views, firstText takes cancelText and secondText takes rateNowText. The layouts
   * and the Lottie view are not kept.
   */
  public LottieTitleBinding(ConstraintLayout rootView,
                            ConstraintLayout mainLayout,
                            LottieAnimationView lottieView,
                            TextView cancelText,
                            TextView rateText,
                            TextView rateContentText,
                            TextView rateNowText) {
    this.firstText = cancelText;
    this.secondText = rateNowText;
  }
}
