/*
 * Dialog button handler for deleting a style in the style editor. It deletes the current style
 * through the view model, shows a success toast, refreshes the main screen and closes the dialog.
 */
package app.styles.listeners;

import android.content.DialogInterface;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

public final class StyleDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final StyleEditorFragment fragment;

    public StyleDeleteConfirmListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StyleEditorFragment styleEditorFragment = fragment;
        styleEditorFragment.viewModel.deleteStyle(styleEditorFragment.styleName);
        // The toast and the refresh are skipped when the fragment has no activity.
        if (styleEditorFragment.getActivity() != null) {
            String string = styleEditorFragment.getString(R.string.delete_success);
            ((BaseActivity) styleEditorFragment.getActivity()).showToast(string);
            ((MainActivity) styleEditorFragment.getActivity()).refreshContent(true);
        }
        // The dialog is dismissed even when the fragment has no activity.
        dialogInterface.dismiss();
    }
}
