/*
 * Stores the MainActivity it is built with in a final field and offers it as a
 * SymbolPickerFragment.SymbolResultListener.
 */
package app.ui.main;

import app.symbol.picker.SymbolPickerFragment;

import com.calnodor.stylishtext.ui.main.MainActivity;

/**
 * Only keeps the activity; no listener method is overridden here.
 */
public final class SymbolResultCallback implements SymbolPickerFragment.SymbolResultListener {

    public final MainActivity activity;

    public SymbolResultCallback(MainActivity activity) {
        this.activity = activity;
    }
}
