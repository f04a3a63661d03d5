/*
 * Row click handler in the style editor list. It opens a character picker for the row's lowercase
 * character. The picked result returns to the editor fragment through a StyleEditorTextCallback
 * built with the same model and the same false flag.
 */
package app.style.adapter;

import android.view.View;

import app.styles.listeners.StyleEditorTextCallback;
import com.calnodor.stylishtext.ui.styles.dialogs.CharacterPickerDialog;

import com.calnodor.stylishtext.model.StyleEditorModel;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Opens CharacterPickerDialog for the bound model's lowercase character (the flag false).
 */
public final class PickLowercaseClickListener implements View.OnClickListener {

    public final StyleEditorAdapter.StyleEditorViewHolder holder;
    public final StyleEditorModel model;

    public PickLowercaseClickListener(StyleEditorAdapter.StyleEditorViewHolder holder, StyleEditorModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's listener must be a StyleEditorFragment, or this cast throws
        // ClassCastException.
        StyleEditorFragment fragment = (StyleEditorFragment) this.holder.adapter.listener;
        // The dialog receives the row's own model, so the pick applies to the row that was tapped.
        CharacterPickerDialog dialog = new CharacterPickerDialog(this.model, false);
        // The callback gets the same false flag as the dialog; keep the two matched.
        dialog.listener = new StyleEditorTextCallback(fragment, false, this.model);
        // The picker is shown with an empty tag on the editor's child fragment manager, which ties
        // the dialog's lifetime to the editor fragment.
        dialog.show(fragment.getChildFragmentManager(), "");
    }
}
