/*
 * After each edit, and only while the field's n flag is set, keeps the field's K flag in step with
 * whether the text is empty. It calls g() on the animator from MaterialEditText.a when the text
 * becomes empty, and i(false) when it becomes non-empty.
 */
package app.editor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;

public class FloatingLabelWatcher implements TextWatcher {

  public final MaterialEditText editText;

  public FloatingLabelWatcher(MaterialEditText editText) {
    this.editText = editText;
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Do nothing.
  }

  @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Do nothing.
  }

  @Override public void afterTextChanged(Editable editable) {
    if (editText.n) {
      if (editable.length() == 0) {
        // The K check makes the animator run only on the change between empty and non-empty. For
        // example, typing a second character finds K already true and calls nothing.
        if (editText.K) {
          editText.K = false;
          MaterialEditText.a(editText).g();
        }
      } else {
        if (!editText.K) {
          editText.K = true;
          MaterialEditText.a(editText).i(false);
        }
      }
    }
  }
}
