/*
 * Stores two image views, an EditText and four of the five text views from a ConstraintLayout. The
 * root and the inner contentLayout are not kept.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a layout with an edit text, two icons and text views.
 */
public final class SearchBarBinding {

  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final EditText inputField;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;

  public SearchBarBinding(ConstraintLayout rootView,
                          AppCompatImageView firstIcon,
                          AppCompatImageView secondIcon,
                          EditText inputField,
                          ConstraintLayout contentLayout,
                          TextView arabicText,
                          TextView thirdText,
                          TextView firstText,
                          TextView secondText,
                          TextView fourthText) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.inputField = inputField;
    // Texts are assigned by position, not by parameter name. firstText gets arabicText (the sixth
    // argument), secondText gets thirdText, thirdText gets firstText and fourthText gets
    // secondText. The tenth argument, fourthText, is dropped.
    this.firstText = arabicText;
    this.secondText = thirdText;
    this.thirdText = firstText;
    this.fourthText = secondText;
  }
}
