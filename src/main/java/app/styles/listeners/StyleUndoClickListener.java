/*
 * Undo button handler for the style editor that pops the latest CharactorStyle off the view
 * model's style stack and refreshes the preview text.
 */
package app.styles.listeners;

import android.view.View;

import app.text.stylish.ui.styles.viewmodel.StyleEditorPresenter;

import com.calnodor.stylishtext.model.CharactorStyle;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

import java.util.Stack;

public final class StyleUndoClickListener implements View.OnClickListener {
    public final StyleEditorFragment fragment;

    public StyleUndoClickListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        StyleEditorPresenter styleEditorPresenter = fragment.viewModel;
        Stack<CharactorStyle> stack = styleEditorPresenter.styleStack.getValue();
        // An empty stack is left unchanged, but the text is still refreshed.
        if (!stack.isEmpty()) {
            stack.pop();
            // The same Stack instance is set back so that the LiveData notifies its observers of
            // the pop.
            styleEditorPresenter.styleStack.setValue(stack);
        }
        styleEditorPresenter.refreshText();
    }
}
