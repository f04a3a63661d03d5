package app.symbol.picker.model;

import b.q.q;
import b.q.z;

public class SymbolViewModel extends z {
    public q<String> leftSymbol = new q<>();
    public q<String> centerSymbol = new q<>();
    public q<String> rightSymbol = new q<>();
    public q<String> inputText = new q<>();

    /**
     * Each field is given an empty string up front, before any pick or typing.
     */
    public SymbolViewModel() {
        this.leftSymbol.i("");
        this.centerSymbol.i("");
        this.rightSymbol.i("");
        this.inputText.i("");
    }
}
