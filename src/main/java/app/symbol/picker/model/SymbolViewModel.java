/*
 * Holds the four strings the symbol preview joins: the left, center and right symbols and the
 * typed text. Each starts as an empty string, so an unset slot adds nothing rather than the text
 * null.
 */
package app.symbol.picker.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SymbolViewModel extends ViewModel {
    public MutableLiveData<String> leftSymbol = new MutableLiveData<>();
    public MutableLiveData<String> centerSymbol = new MutableLiveData<>();
    public MutableLiveData<String> rightSymbol = new MutableLiveData<>();
    public MutableLiveData<String> inputText = new MutableLiveData<>();

    public SymbolViewModel() {
        this.leftSymbol.setValue("");
        this.centerSymbol.setValue("");
        this.rightSymbol.setValue("");
        this.inputText.setValue("");
    }
}
