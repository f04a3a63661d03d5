/*
 * Click handler for the style list that opens the style editor for the clicked style.
 */
package app.styles.listeners;

import android.os.Bundle;

import app.ui.fragment.BaseFragment;
import com.calnodor.stylishtext.ui.styles.stylelist.StyleListAdapter;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.ui.styles.StyleFragment;

import java.util.Objects;

public final class StyleSelectListener implements StyleListAdapter.OnStyleClickListener {
    public final StyleFragment fragment;

    public StyleSelectListener(StyleFragment styleFragment) {
        this.fragment = styleFragment;
    }

    @Override
    public final void onStyleClick(StylishTextModel stylishTextModel) {
        BaseFragment baseFragment = fragment;
        Objects.requireNonNull(baseFragment);
        Bundle bundle = new Bundle();
        // The fonts bean travels under the key style_custom, so the editor must read it back with
        // the same key, and the bean must be Serializable.
        bundle.putSerializable("style_custom", stylishTextModel.getFontsBean());
        // Navigation goes through BaseFragment.navigate, using the action id for the editor
        // destination and the bundle built above.
        baseFragment.navigate(R.id.action_nav_styleEditorFragment, bundle);
    }
}
