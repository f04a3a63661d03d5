/*
 * Holds the main screen's state: the raw search text, the chosen case style, display settings and
 * four lists of styled results that the UI observes through LiveData. The constructor reads stored
 * settings and builds a font repository over a shared Realm instance. It then creates three
 * font-based sources and one pattern-based source, each built on one of the four lists.
 * updateText, setShowAllFonts and selectFont change a source and then call refreshLists so
 * observers receive the lists again; selectFont does this only when favourites are shown. LiveData
 * setValue must run on the main thread, so these methods must too.
 */
package app.ui.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.text.format.FontFormatter;
import app.text.format.FontStyleList;
import app.text.format.PatternFormatter;
import app.text.format.StyledTextList;
import app.text.format.StyledTextSource;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;
import com.calnodor.stylishtext.widget.TabTextStyle;

import app.common.data.local.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainViewModel extends AndroidViewModel {


    /**
     * Declared as the interface, but cast back to RealmSourceImpl when the repository is built, so
     * it must stay that concrete type.
     */
    public RealmSource<FontBeanObject> fontSource;
    public FontBeanRepository fontProvider;

    /**
     * textLiveData receives the raw search field text from SearchTextWatcher.
     */
    public MutableLiveData<String> textLiveData, secondaryTextLiveData;
    public MutableLiveData<List<StylishTextModel>> textStylesLiveData, symbolStylesLiveData, numberStylesLiveData, artStylesLiveData;
    public List<StylishTextModel> textStyles, numberStyles, symbolStyles, artStyles;
    public MutableLiveData<Integer> limitLiveData;
    public MutableLiveData<Boolean> showNumberStylesLiveData, showAllFontsLiveData;
    public MutableLiveData<String> inputLiveData;
    public MutableLiveData<TabTextStyle.TextStyle> tabStyleLiveData;

    /**
     * textStyleList.fonts is swapped between all and favourite fonts by setShowAllFonts and
     * selectFont, and each swap is followed by rebuild.
     */
    public FontStyleList textStyleList, numberStyleList, artStyleList;
    public StyledTextSource symbolStyleSource;

    /**
     * The lists are created before the style sources because each source is built on these same
     * list instances, which refreshLists later sets again.
     */
    public MainViewModel(Application application) {
        super(application);
        textLiveData = new MutableLiveData<>();
        secondaryTextLiveData = new MutableLiveData<>();
        textStylesLiveData = new MutableLiveData<>();
        symbolStylesLiveData = new MutableLiveData<>();
        numberStylesLiveData = new MutableLiveData<>();
        artStylesLiveData = new MutableLiveData<>();
        textStyles = new ArrayList<>();
        numberStyles = new ArrayList<>();
        symbolStyles = new ArrayList<>();
        artStyles = new ArrayList<>();
        limitLiveData = new MutableLiveData<>();
        showNumberStylesLiveData = new MutableLiveData<>();
        showAllFontsLiveData = new MutableLiveData<>();
        inputLiveData = new MutableLiveData<>();
        tabStyleLiveData = new MutableLiveData<>();

        // Reads the Realm instance held statically by RealmInitializer, so that field must already
        // be set when this ViewModel is created.
        fontSource = new RealmSourceImpl<>(RealmInitializer.realm);
        fontProvider = new FontBeanRepository((RealmSourceImpl<FontBeanObject>) fontSource);

        // Starts in show-all mode; selectFont unboxes this value, so it must never be set to null.
        showAllFontsLiveData.setValue(true);
        // These are stored values with defaults: when the keys are absent, the limit is 50 and
        // number styles are shown.
        limitLiveData.setValue(AppPreferences.getInt("text limit", 50));
        showNumberStylesLiveData.setValue(AppPreferences.getBoolean("show number style", true));
        // With NORMAL, updateText passes queries through without any case change.
        tabStyleLiveData.setValue(TabTextStyle.TextStyle.NORMAL);

        // Text styles use every font and art styles only custom fonts; numberStyleList differs from
        // textStyleList only by passing true.
        textStyleList = new FontStyleList(textStyles, new FontFormatter(), fontProvider.getAllFonts(), false);
        numberStyleList = new FontStyleList(numberStyles, new FontFormatter(), fontProvider.getAllFonts(), true);
        symbolStyleSource = new StyledTextList(
                symbolStyles,
                AppPreferences.getArtPatterns(getApplication()),
                new PatternFormatter());

        artStyleList = new FontStyleList(artStyles, new FontFormatter(), fontProvider.getCustomFonts(), false);

        // Posts the four lists once so observers have a value before any text is entered.
        refreshLists();
    }

    /**
     * true selects all fonts and false only favourites; rebuild runs before refreshLists.
     */
    public void setShowAllFonts(boolean showAll) {
        textStyleList.fonts = showAll ? fontProvider.getAllFonts() : fontProvider.getFavoriteFonts();
        textStyleList.rebuild();
        showAllFontsLiveData.setValue(showAll);
        refreshLists();
    }


    /**
     * Case conversion applies only to non-empty queries made of letters, digits, underscore and
     * dot; anything else, e.g. "hi there", reaches the style sources unchanged, and null passes
     * through as null.
     */
    public void updateText(String query) {
        if (!TextUtils.isEmpty(query) && query.matches("^[A-Za-z0-9_.]+$")) {
            // The style is read here, so callers such as the tab listener must set
            // tabStyleLiveData before calling updateText.
            TabTextStyle.TextStyle style = tabStyleLiveData.getValue();
            if (TextUtils.isEmpty(query)) {
                query = "";
            } else {
                StringBuffer buffer = new StringBuffer();
                // chars is split from the query before any conversion, one character per element;
                // only the alternating and random styles use it.
                final String[] chars = query.split("");
                //convert query text case
                if (style != TabTextStyle.TextStyle.NORMAL) {
                    if (style == TabTextStyle.TextStyle.ABCD) {
                        query = query.toUpperCase();
                    } else if (style == TabTextStyle.TextStyle.abcd) {
                        query = query.toLowerCase();
                    } else {
                        if (style == TabTextStyle.TextStyle.aBcD) {
                            // Even array positions go upper case and odd ones lower. For example,
                            // positions 0 to 4 of a five-letter query come out upper, lower,
                            // upper, lower, upper.
                            for (int i = 0; i < chars.length; i++) {
                                buffer.append(i % 2 == 0 ? chars[i].toUpperCase() : chars[i].toLowerCase());
                            }
                        } else if (style == TabTextStyle.TextStyle.AbCd) {
                            for (int i = 0; i < chars.length; i++) {
                                buffer.append(i % 2 == 0 ? chars[i].toLowerCase() : chars[i].toUpperCase());
                            }
                        } else if (style == TabTextStyle.TextStyle.RANDOM) {
                            // Creating a new Random on each call gives the same query a different
                            // case mix each time the text or tab changes.
                            Random random = new Random();
                            for (int i = 0; i < chars.length; i++) {
                                buffer.append(random.nextBoolean() ? chars[i].toUpperCase() : chars[i].toLowerCase());
                            }
                        }
                        query = buffer.toString();
                    }
                }
            }
        }
        // The three style sources get the same query; artStyleList is not given the text.
        textStyleList.updateData(query);
        numberStyleList.updateData(query);
        symbolStyleSource.updateData(query);
        refreshLists();
    }

    public void selectFont(FontStyleModel.FontsBean font) {
        // The font is saved before the favourites list is re-read, so the re-read includes this
        // change.
        fontProvider.save(font);
        // In show-all mode the displayed font set does not depend on favourites, so no rebuild is
        // needed.
        if (!showAllFontsLiveData.getValue()) {
            textStyleList.fonts = fontProvider.getFavoriteFonts();
            textStyleList.rebuild();
            refreshLists();
        }
        // Sets the current show-all value again, unchanged, in both branches.
        showAllFontsLiveData.setValue(showAllFontsLiveData.getValue());
    }

    /**
     * Sets each live field again with the same list instance its style source was built on.
     */
    public void refreshLists() {
        textStylesLiveData.setValue(textStyles);
        numberStylesLiveData.setValue(numberStyles);
        symbolStylesLiveData.setValue(symbolStyles);
        artStylesLiveData.setValue(artStyles);
    }

}
