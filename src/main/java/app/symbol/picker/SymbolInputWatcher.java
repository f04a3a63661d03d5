/*
 * Copies the input field's text into the view model's inputText on every edit. The fragment
 * observes that value and rebuilds the preview, so each keystroke updates it. Only onTextChanged
 * acts.
 */
package app.symbol.picker;

import android.text.Editable;
import android.text.TextWatcher;

import app.symbol.picker.model.SymbolViewModel;

public class SymbolInputWatcher implements TextWatcher {
    public final SymbolPickerFragment fragment;

    public SymbolInputWatcher(SymbolPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * viewModel can still be null here, because SymbolPickerFragment.onStart clears the input before it
     * assigns the view model.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SymbolViewModel symbolViewModel = this.fragment.viewModel;
        if (symbolViewModel != null) {
            // toString stores a snapshot of the current text rather than the live, editable
            // sequence.
            symbolViewModel.inputText.setValue(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
