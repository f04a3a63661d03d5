/*
 * A LinearLayout that prepares the sizes, four animators, two background drawables, orientation
 * and gravity for its indicators, all resolved once in the constructor and kept in public fields.
 * Attribute values win where they are given. Anything still missing falls back to 5dp, the
 * built-in animator and drawable, horizontal orientation and gravity 17. A listener set through
 * setIndicatorCreatedListener is simply stored.
 */
package me.relex.circleindicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

/**
 * Reads its sizes, animators, drawables, orientation and gravity once, in the constructor, from
 * the styled attributes or from built-in defaults.
 */
public class BaseCircleIndicator extends LinearLayout {
   public IndicatorCreatedListener mIndicatorCreatedListener;
   public int mIndicatorMargin;
   public int mIndicatorWidth;
   public int mIndicatorHeight;
   /**
    * Starts at -1, and the constructor leaves it there.
    */
   public int mLastPosition;
   public Animator mAnimatorOut;
   public Animator mImmediateAnimatorOut;
   public Animator mAnimatorIn;
   public Animator mImmediateAnimatorIn;
   public int mIndicatorBackgroundResId;
   public int mIndicatorUnselectedBackgroundResId;

   public BaseCircleIndicator(Context context, AttributeSet attrs) {
      super(context, attrs);
      // -1 marks a size as not given. Any negative value later falls back to the 5dp default.
      int width = -1;
      this.mIndicatorMargin = -1;
      this.mIndicatorWidth = -1;
      this.mIndicatorHeight = -1;
      this.mLastPosition = -1;
      int animatorRes = R.animator.scale_with_alpha;
      int defaultDrawableRes = R.drawable.white_radius;
      int gravity;
      int height;
      int margin;
      int reverseAnimatorRes;
      int drawableRes;
      int unselectedDrawableRes;
      int orientation;
      // With no attributes, every value ends up the same as for an XML tag that sets none. Sizes
      // stay -1 and become 5dp, orientation is horizontal, and both drawables resolve to
      // white_radius.
      if (attrs == null) {
         gravity = 17;
         height = -1;
         margin = -1;
         reverseAnimatorRes = 0;
         drawableRes = R.drawable.white_radius;
         unselectedDrawableRes = 0;
         orientation = 0;
      } else {
         // The indexes 0 to 8 used below follow the order of the array in R.styleable.
         TypedArray array = context.obtainStyledAttributes(attrs, me.relex.circleindicator.R.styleable.BaseCircleIndicator);
         width = array.getDimensionPixelSize(8, -1);
         height = array.getDimensionPixelSize(5, -1);
         margin = array.getDimensionPixelSize(6, -1);
         animatorRes = array.getResourceId(0, R.animator.scale_with_alpha);
         reverseAnimatorRes = array.getResourceId(1, 0);
         drawableRes = array.getResourceId(2, R.drawable.white_radius);
         // When no unselected drawable is set, it falls back to the selected drawable.
         unselectedDrawableRes = array.getResourceId(3, drawableRes);
         orientation = array.getInt(7, -1);
         gravity = array.getInt(4, -1);
         // Recycling hands the TypedArray back, so no value may be read from array after this
         // line.
         array.recycle();
      }

      // 5dp in pixels, used for sizes that were not given
      int defaultSize = (int)(TypedValue.applyDimension(1, 5.0F, this.getResources().getDisplayMetrics()) + 0.5F);
      // The default is rounded to the nearest pixel. At density 1.5, 5dp is 7.5px, and adding 0.5
      // truncates to 8.
      this.mIndicatorWidth = width < 0 ? defaultSize : width;
      // At density 2, 5dp is exactly 10px, so an indicator with no size attributes is 10 by 10
      // pixels with 10px margins.
      this.mIndicatorHeight = height < 0 ? defaultSize : height;
      this.mIndicatorMargin = margin < 0 ? defaultSize : margin;
      this.mAnimatorOut = AnimatorInflater.loadAnimator(this.getContext(), animatorRes);
      // This is loaded separately from mAnimatorOut, so the zero duration below changes only this instance
      // and mAnimatorOut keeps its own timing.
      this.mImmediateAnimatorOut = AnimatorInflater.loadAnimator(this.getContext(), animatorRes);
      this.mImmediateAnimatorOut.setDuration(0L);

      // without a reverse animator the normal one is played backwards
      Animator reverseAnimator;
      // When a reverse resource is given, it is used with its own interpolator, and the normal
      // animator is not reversed.
      if (reverseAnimatorRes == 0) {
         reverseAnimator = AnimatorInflater.loadAnimator(this.getContext(), animatorRes);
         reverseAnimator.setInterpolator(new ReverseInterpolator());
      } else {
         reverseAnimator = AnimatorInflater.loadAnimator(this.getContext(), reverseAnimatorRes);
      }
      // mAnimatorIn therefore always runs at its resource's own duration, while
      // mImmediateAnimatorIn below is its zero-duration twin.
      this.mAnimatorIn = reverseAnimator;

      Animator instantReverseAnimator;
      // The same choice is made a second time so that mImmediateAnimatorIn gets its own instance.
      // If it shared one with mAnimatorIn, both would get a zero duration.
      if (reverseAnimatorRes == 0) {
         instantReverseAnimator = AnimatorInflater.loadAnimator(this.getContext(), animatorRes);
         instantReverseAnimator.setInterpolator(new ReverseInterpolator());
      } else {
         instantReverseAnimator = AnimatorInflater.loadAnimator(this.getContext(), reverseAnimatorRes);
      }
      this.mImmediateAnimatorIn = instantReverseAnimator;
      // A zero-duration copy of the reverse animator jumps straight to its end state.
      instantReverseAnimator.setDuration(0L);

      // A resource id of 0 means none, so the built-in drawable is used.
      this.mIndicatorBackgroundResId = drawableRes != 0 ? drawableRes : defaultDrawableRes;
      // In the path without attributes, unselectedDrawableRes is 0, so the selected and unselected
      // states both use drawableRes.
      this.mIndicatorUnselectedBackgroundResId = unselectedDrawableRes != 0 ? unselectedDrawableRes : drawableRes;
      // Only 1 gives a vertical layout. Every other value, including the -1 default, gives
      // horizontal.
      this.setOrientation(orientation != 1 ? 0 : 1);
      // A negative gravity, meaning not given, becomes 17, which is Gravity.CENTER.
      this.setGravity(gravity >= 0 ? gravity : 17);
   }

   /**
    * A later call replaces the earlier listener, and null is stored as given.
    */
   public void setIndicatorCreatedListener(IndicatorCreatedListener listener) {
      this.mIndicatorCreatedListener = listener;
   }

   /**
    * Runs time backwards: input 0.25 gives 0.75, so the animator plays from its end to its start.
    */
   public class ReverseInterpolator implements Interpolator {
      @Override
      public float getInterpolation(float input) {
         // Math.abs keeps an overshooting input positive, so 1.2 gives 0.2 instead of -0.2.
         return Math.abs(1.0F - input);
      }
   }

   /**
    * Receiver set through setIndicatorCreatedListener, stored in mIndicatorCreatedListener.
    */
   public interface IndicatorCreatedListener {
      void onIndicatorCreated(View view, int position);
   }
}
