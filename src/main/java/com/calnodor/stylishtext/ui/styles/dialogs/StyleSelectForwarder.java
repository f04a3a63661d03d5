package com.calnodor.stylishtext.ui.styles.dialogs;

import com.calnodor.stylishtext.model.StylishTextModel;

import app.style.adapter.StyleChooserAdapter;

/**
 * Hands a chosen style on to the dialog's listener if one is set. dismiss runs in every case, even with
 * no listener.
 */
public final class StyleSelectForwarder implements StyleChooserAdapter.StyleSelectListener {
    public final StyleChooserDialog dialog;

    public StyleSelectForwarder(StyleChooserDialog styleChooserDialog) {
        this.dialog = styleChooserDialog;
    }

    @Override // app.style.adapter.StyleChooserAdapter.StyleSelectListener
    public final void onStyleSelected(StylishTextModel stylishTextModel) {
        StyleChooserDialog styleChooserDialog = this.dialog;
        StyleChooserAdapter.StyleSelectListener styleSelectListener = styleChooserDialog.listener;
        if (styleSelectListener != null) {
            styleSelectListener.onStyleSelected(stylishTextModel);
        }
        styleChooserDialog.dismiss();
    }
}
