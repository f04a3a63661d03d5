/*
 * Receives row taps from CharacterAdapter. While the dialog has a listener, it shows the tapped
 * character in the title view and stores it in selectedChar; nothing is delivered until the
 * confirm tap.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import app.style.adapter.CharacterAdapter;

public final class CharacterSelectForwarder implements CharacterAdapter.CharacterSelectListener {
    public final CharacterPickerDialog dialog;

    public CharacterSelectForwarder(CharacterPickerDialog characterPickerDialog) {
        this.dialog = characterPickerDialog;
    }

    @Override // app.style.adapter.CharacterAdapter.CharacterSelectListener
    public final void onCharacterSelected(String str) {
        CharacterPickerDialog characterPickerDialog = this.dialog;
        if (characterPickerDialog.listener != null) {
            characterPickerDialog.binding.titleText.setText(str);
            characterPickerDialog.selectedChar = str;
        }
    }
}
