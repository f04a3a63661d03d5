/*
 * Reacts only after an edit. It calls the field's d() method and clears the shown error with
 * setError(null) unless the field's R flag is set. It then calls postInvalidate so the field is
 * redrawn on the UI thread.
 */
package app.editor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ErrorClearingWatcher implements TextWatcher {

  public final MaterialEditText editText;

  public ErrorClearingWatcher(MaterialEditText editText) {
    this.editText = editText;
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Do nothing.
  }

  @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Do nothing.
  }

  @Override public void afterTextChanged(Editable editable) {
    int value = MaterialEditText.v0;
    editText.d();
    // When R is true, any current error text stays in place after the edit.
    if (!editText.R) {
      editText.setError(null);
    }
    editText.postInvalidate();
  }
}
