/*
 * Puts a picked symbol into the view model's right slot, and the fragment's observer then rebuilds
 * the preview. It needs viewModel, which is set in onStart.
 */
package app.symbol.picker;

public final class RightSymbolCallback implements SymbolPickerFragment.SymbolSelectListener {
    public final SymbolPickerFragment fragment;

    public RightSymbolCallback(SymbolPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSymbolSelected(String symbol) {
        this.fragment.viewModel.rightSymbol.setValue(symbol);
    }
}
