/*
 * Puts a picked symbol into the view model's center slot, and the fragment's observer then
 * rebuilds the preview. It needs viewModel, which is set in onStart.
 */
package app.symbol.picker;

public final class CenterSymbolCallback implements SymbolPickerFragment.SymbolSelectListener {
    public final SymbolPickerFragment fragment;

    public CenterSymbolCallback(SymbolPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSymbolSelected(String symbol) {
        this.fragment.viewModel.centerSymbol.setValue(symbol);
    }
}
