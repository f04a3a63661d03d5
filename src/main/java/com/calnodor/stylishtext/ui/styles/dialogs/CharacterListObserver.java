/*
 * Rebuilds the picker's character list each time the view model publishes a new list. A fresh
 * CharacterAdapter is made over that list and stored on the dialog, then set on its list view,
 * with row taps routed through CharacterSelectForwarder.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import androidx.lifecycle.Observer;

import app.style.adapter.CharacterAdapter;

import java.util.List;

public final class CharacterListObserver implements Observer {
    public final CharacterPickerDialog dialog;

    public CharacterListObserver(CharacterPickerDialog characterPickerDialog) {
        this.dialog = characterPickerDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        CharacterPickerDialog characterPickerDialog = this.dialog;
        List<String> list = (List) obj;
        CharacterAdapter characterAdapter = new CharacterAdapter(characterPickerDialog.getContext(), list, new CharacterSelectForwarder(characterPickerDialog));
        characterPickerDialog.adapter = characterAdapter;
        characterPickerDialog.binding.listView.setAdapter(characterAdapter);
    }
}
