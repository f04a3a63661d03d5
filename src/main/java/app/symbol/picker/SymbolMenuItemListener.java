/*
 * Handles a choice in a symbol popup. The chosen item's title is the symbol: it becomes the anchor
 * view's text and, when a callback is set, is passed on so the view model is updated.
 */
package app.symbol.picker;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

public final class SymbolMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final TextView preview;
    public final SymbolPickerFragment.SymbolSelectListener listener;

    public SymbolMenuItemListener(TextView preview, SymbolPickerFragment.SymbolSelectListener listener) {
        this.preview = preview;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextView previewView = this.preview;
        SymbolPickerFragment.SymbolSelectListener listener = this.listener;
        String symbol = menuItem.getTitle().toString();
        previewView.setText(symbol);
        if (listener != null) {
            this.listener.onSymbolSelected(symbol);
        }
        // Returning false marks the click as not consumed.
        return false;
    }
}
