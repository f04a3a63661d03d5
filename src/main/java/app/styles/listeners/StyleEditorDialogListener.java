package app.styles.listeners;

import android.content.DialogInterface;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Dialog button handler that shows the editor guide, whichever button index is reported.
 */
public final class StyleEditorDialogListener implements DialogInterface.OnClickListener {
    public final StyleEditorFragment fragment;

    public StyleEditorDialogListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        fragment.showGuide();
    }
}
