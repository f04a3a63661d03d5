/*
 * Handles the picker's confirm tap: it passes the dialog's selectedChar to the dialog's listener
 * and then closes the dialog.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import android.view.View;

import app.style.adapter.CharacterAdapter;

public final class CharacterOkListener implements View.OnClickListener {
    public final CharacterPickerDialog dialog;

    public CharacterOkListener(CharacterPickerDialog characterPickerDialog) {
        this.dialog = characterPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CharacterPickerDialog characterPickerDialog = this.dialog;
        CharacterAdapter.CharacterSelectListener characterSelectListener = characterPickerDialog.listener;
        // With no listener the tap does nothing and the dialog stays open. With one, selectedChar
        // is still the empty string if no row was tapped.
        if (characterSelectListener != null) {
            characterSelectListener.onCharacterSelected(characterPickerDialog.selectedChar);
            characterPickerDialog.dismiss();
        }
    }
}
