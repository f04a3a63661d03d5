/*
 * Style chooser callback that applies the chosen style's fonts bean to the style editor's view
 * model; it touches no view, so any screen update is left to the view model.
 */
package app.styles.listeners;

import app.style.adapter.StyleChooserAdapter;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class StyleSelectionCallback implements StyleChooserAdapter.StyleSelectListener {
    public final StyleEditorFragment fragment;

    public StyleSelectionCallback(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onStyleSelected(StylishTextModel stylishTextModel) {
        fragment.viewModel.applyFontsBean(stylishTextModel.getFontsBean());
    }
}
