/*
 * Character picker callback for the style editor. It stores the picked character as the uppercase
 * or lowercase origin of a StyleEditorModel, chosen by the flag fixed at construction. It then
 * refreshes the presenter's text and character lists and redraws the style list.
 */
package app.styles.listeners;

import app.style.adapter.CharacterAdapter;

import com.calnodor.stylishtext.model.StyleEditorModel;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

import java.util.Objects;

public final class StyleEditorTextCallback implements CharacterAdapter.CharacterSelectListener {
    public final StyleEditorFragment fragment;
    public final boolean uppercase;
    public final StyleEditorModel model;

    public StyleEditorTextCallback(StyleEditorFragment styleEditorFragment, boolean uppercase, StyleEditorModel styleEditorModel) {
        this.fragment = styleEditorFragment;
        this.uppercase = uppercase;
        this.model = styleEditorModel;
    }

    @Override
    public final void onCharacterSelected(String character) {
        StyleEditorFragment styleEditorFragment = fragment;
        boolean isUppercase = uppercase;
        StyleEditorModel styleEditorModel = model;
        Objects.requireNonNull(styleEditorFragment);
        // An empty selection changes nothing and triggers no refresh.
        if (!character.isEmpty()) {
            if (isUppercase) {
                styleEditorModel.setTextUppercaseOrigin(character);
            } else {
                styleEditorModel.setTextLowercaseOrigin(character);
            }
            // The refreshes run after the model update so they see the new character;
            // notifyDataSetChanged then redraws every row, because no changed position is known
            // here.
            styleEditorFragment.viewModel.refreshText();
            styleEditorFragment.viewModel.refreshCharacters();
            styleEditorFragment.styleAdapter.notifyDataSetChanged();
        }
    }
}
