/*
 * Dialog button handler that starts the style editor's guide. It calls showGuide on the fragment
 * it was given at construction.
 */
package app.styles.listeners;

import android.content.DialogInterface;

import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

/**
 * Start button of the editor's first-open guide dialog: shows the guide, whichever button index
 * is reported.
 */
public final class GuideStartListener implements DialogInterface.OnClickListener {
    public final StyleEditorFragment fragment;

    public GuideStartListener(StyleEditorFragment styleEditorFragment) {
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog itself is not touched here, and the which index is not read.
        fragment.showGuide();
    }
}
