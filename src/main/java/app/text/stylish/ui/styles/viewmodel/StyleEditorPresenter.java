/*
 * Holds the editor's state and turns it into a preview. setFontStyle or applyFontsBean loads the
 * characters, and loadStyles turns the first 52 into 26 rows. Each edit ends in applyStyles, which
 * builds a FontsBean from the characters, the symbol stack, the mode and the spacing, and formats
 * the app name with it into previewText. The rows and the characters list are separate, so
 * refreshCharacters must be called to copy row picks back into characters.
 */
package app.text.stylish.ui.styles.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.text.format.FontFormatter;
import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.CharactorStyle;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StyleEditorModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Model of the style editor. It keeps the font being built: its 62 characters (26 upper case,
 * 26 lower case, 10 digits), the symbols added around it, the mode they are added in (the tab:
 * 0 letter, 1 word, 2 phrase) and the spacing, and shows the result on the app name.
 */
public class StyleEditorPresenter extends AndroidViewModel {
    /**
     * The placement mode. It starts at 0 and takes the font's symbolAround value in setFontStyle,
     * which also fires StyleModeObserver.
     */
    public MutableLiveData<Integer> mode = new MutableLiveData<>();
    /**
     * Symbols in the order they were added. Java's Stack iterates from the bottom up, so
     * createFontsBean sees the oldest symbol first.
     */
    public MutableLiveData<Stack<CharactorStyle>> styleStack = new MutableLiveData<>();
    public MutableLiveData<List<StyleEditorModel>> styleList = new MutableLiveData<>();
    public MutableLiveData<String> previewText = new MutableLiveData<>();
    public FontBeanRepository repository;
    public FontFormatter formatter = new FontFormatter();
    /**
     * Index i holds uppercase letter i, and i + 26 holds its lowercase. The list starts empty, so
     * calling loadStyles before a font is set throws IndexOutOfBoundsException.
     */
    public List<String> characters = new ArrayList<>();
    public int spaceNumber;

    public StyleEditorPresenter(Application application) {
        super(application);
        // RealmInitializer.realm is read here, so it must already be set when the first presenter
        // is created.
        this.repository = new FontBeanRepository(new RealmSourceImpl<FontBeanObject>(RealmInitializer.realm));
        this.mode.setValue(0);
        this.styleStack.setValue(new Stack<CharactorStyle>());
    }

    /**
     * Starts the editor from the given font. Its lists are copied, so editing never changes the
     * font that was passed in.
     */
    public void setFontStyle(FontStyleModel.FontsBean fontsBean) {
        this.characters = new ArrayList<>(fontsBean.getCharacters());
        Stack<CharactorStyle> stack = new Stack<>();
        // addAll keeps the font's order, which puts the font's first symbol at the bottom of the
        // stack.
        stack.addAll(fontsBean.getLstEmoji());
        this.styleStack.setValue(stack);
        this.spaceNumber = fontsBean.getSpaceNumber();
        this.mode.setValue(fontsBean.getSymbolAround());
        loadStyles();
    }

    /**
     * Takes the characters of the chosen font as the new base; the symbols, mode and spacing stay.
     */
    public void applyFontsBean(FontStyleModel.FontsBean fontsBean) {
        this.characters = new ArrayList<>(fontsBean.getCharacters());
        loadStyles();
    }

    /**
     * One row per letter, with its upper and lower case characters.
     */
    public void loadStyles() {
        List<StyleEditorModel> list = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            // Row i pairs characters.get(i) with characters.get(i + 26); for example, row 0 takes
            // indexes 0 and 26. The 10 digits at 52 to 61 get no row.
            list.add(new StyleEditorModel(i, this.characters.get(i), this.characters.get(i + 26)));
        }
        this.styleList.setValue(list);
        applyStyles();
    }

    /**
     * Shows the app name in the style as it stands.
     */
    public void applyStyles() {
        String sample = getApplication().getString(R.string.app_name);
        // Passing null as the name builds an unnamed bean that is used only for the preview, and
        // nothing is stored.
        this.previewText.setValue(this.formatter.format(sample, createFontsBean(null)));
    }

    /**
     * Rows show the characters picked for them.
     */
    public void refreshText() {
        // Throws NullPointerException if it is called before loadStyles has set styleList.
        List<StyleEditorModel> list = this.styleList.getValue();
        for (StyleEditorModel model : list) {
            model.setTextUppercase(model.getTextUppercaseOrigin());
            model.setTextLowercase(model.getTextLowercaseOrigin());
        }
        applyStyles();
    }

    /**
     * The characters take the ones picked in the rows.
     */
    public void refreshCharacters() {
        List<StyleEditorModel> list = this.styleList.getValue();
        for (StyleEditorModel model : list) {
            // This is the reverse of loadStyles: row position p writes index p and index p + 26.
            // The digits keep the values they were loaded with.
            this.characters.set(model.getPosition(), model.getTextUppercaseOrigin());
            this.characters.set(model.getPosition() + 26, model.getTextLowercaseOrigin());
        }
        applyStyles();
    }

    /**
     * Removes the stored font of that name from the store.
     */
    public void deleteStyle(String name) {
        // Deletes by name only; the editor's current state is not changed.
        this.repository.delete(name);
    }

    /**
     * The font as edited, under the given name. Each symbol goes on the left (type 1), on both
     * sides (2) or on the right (3) of what was added before it.
     */
    public FontStyleModel.FontsBean createFontsBean(String name) {
        String prefix = "";
        String postfix = "";
        Stack<CharactorStyle> stack = this.styleStack.getValue();
        for (CharactorStyle style : stack) {
            if (style.getType() == 1 || style.getType() == 2) {
                // For example, pushing A as type 1, then B as type 2, then C as type 3 gives the
                // prefix BA and the postfix BC. Later left symbols end up outermost on the left,
                // and later right symbols outermost on the right.
                prefix = style.getText() + prefix;
            }
            if (style.getType() == 3 || style.getType() == 2) {
                postfix = postfix + style.getText();
            }
        }
        // name may be null here, as it is when applyStyles builds the preview.
        return new FontStyleModel.FontsBean(prefix, postfix, name, this.mode.getValue(), this.spaceNumber, this.characters, stack);
    }
}
