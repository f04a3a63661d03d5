/*
 * Handles focus changes. While both n and o are set on the field, it drives the animator from
 * MaterialEditText.b: i(false) when focus is gained and g() when it is lost. It then forwards the
 * event to the field's u0 listener, if one is set.
 */
package app.editor.listeners;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

import e.l.a.l;

public class FloatingLabelFocusListener implements View.OnFocusChangeListener {

  public final MaterialEditText editText;

  public FloatingLabelFocusListener(MaterialEditText editText) {
    this.editText = editText;
  }

  // OnFocusChangeListener //

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (editText.n && editText.o) {
      l animator = MaterialEditText.b(editText);
      if (hasFocus) {
        animator.i(false);
      } else {
        animator.g();
      }
    }
    boolean flag = editText.b0;
    // Forwarding happens whether or not the animator step ran.
    if (editText.u0 != null) {
      editText.u0.onFocusChange(v, hasFocus);
    }
  }
}
