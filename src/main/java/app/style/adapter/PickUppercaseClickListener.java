/*
 * Row click handler in the style editor list that opens the character picker for the row's
 * uppercase character. The picked result returns to the editor fragment through a
 * StyleEditorTextCallback.
 */
package app.style.adapter;

import android.view.View;

import app.styles.listeners.StyleEditorTextCallback;
import com.calnodor.stylishtext.ui.styles.dialogs.CharacterPickerDialog;

import com.calnodor.stylishtext.model.StyleEditorModel;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Same as PickLowercaseClickListener, except that both the dialog and the callback get true: the
 * uppercase character is picked.
 */
public final class PickUppercaseClickListener implements View.OnClickListener {

    public final StyleEditorAdapter.StyleEditorViewHolder holder;
    public final StyleEditorModel model;

    public PickUppercaseClickListener(StyleEditorAdapter.StyleEditorViewHolder holder, StyleEditorModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // Throws ClassCastException unless the adapter listener is a StyleEditorFragment.
        StyleEditorFragment fragment = (StyleEditorFragment) this.holder.adapter.listener;
        CharacterPickerDialog dialog = new CharacterPickerDialog(this.model, true);
        // The listener is set before show(), so the picker already has its callback when it
        // appears.
        dialog.listener = new StyleEditorTextCallback(fragment, true, this.model);
        // The dialog is hosted in the editor fragment's child fragment manager with an empty tag,
        // like the lowercase picker.
        dialog.show(fragment.getChildFragmentManager(), "");
    }
}
