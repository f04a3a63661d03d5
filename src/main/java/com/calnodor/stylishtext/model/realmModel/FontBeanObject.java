/*
 * Realm-stored form of one font style, mirroring FontStyleModel.FontsBean field for field, with
 * RealmList in place of the bean's List and Stack. The bean-taking constructor converts a bean for
 * saving, and FontsBean's own constructor converts back. The field initializers give the defaults
 * that apply when Realm builds an object with the no-argument constructor.
 */
package com.calnodor.stylishtext.model.realmModel;

import com.calnodor.stylishtext.model.CharactorStyle;
import com.calnodor.stylishtext.model.FontStyleModel;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FontBeanObject extends RealmObject {
    private RealmList<String> characters;
    private String name;
    private int symbolAround;
    private String prefix;
    private String postfix;
    private int spaceNumber;
    private RealmList<CharactorObject> symbols;
    /**
     * When the no-argument constructor runs, supported_ver starts at 1, whereas a FontsBean built
     * from explicit values starts at 20, so the starting value depends on which path created the
     * object.
     */
    private int supported_ver = 1;
    private boolean isFavorite;
    private boolean isCustom;
    private boolean reverse = false;
    private boolean pro = false;
    private boolean language_support = false;
    private boolean keyboard = true;

    /**
     * Realm needs a public no-argument constructor; objects made this way keep the initializer
     * defaults above and have null lists.
     */
    public FontBeanObject() {
    }

    /**
     * isFavorite and isCustom are not parameters and stay false. The two lists are stored as
     * given, not copied.
     */
    public FontBeanObject(RealmList<String> characters, String name, int symbolAround, String prefix, String postfix, int spaceNumber, RealmList<CharactorObject> symbols, boolean reverse, boolean pro, int supported_ver, boolean language_support, boolean keyboard) {
        this.characters = characters;
        this.name = name;
        this.symbolAround = symbolAround;
        this.prefix = prefix;
        this.postfix = postfix;
        this.spaceNumber = spaceNumber;
        this.symbols = symbols;
        this.reverse = reverse;
        this.pro = pro;
        this.supported_ver = supported_ver;
        this.language_support = language_support;
        this.keyboard = keyboard;
    }

    /**
     * Builds new RealmLists from the bean's characters and symbols, and copies the bean's flags.
     */
    public FontBeanObject(FontStyleModel.FontsBean fontsBean) {
        // The field must be a RealmList while the bean's is a plain List, so its strings are
        // copied into a new list; a null character list makes addAll throw.
        characters = new RealmList<>();
        characters.addAll(fontsBean.getCharacters());
        name = fontsBean.getName();
        symbolAround = fontsBean.getSymbolAround();
        prefix = fontsBean.getPrefix();
        postfix = fontsBean.getPostfix();
        symbols = new RealmList<>();
        // Iterating a Stack runs bottom to top, which is the order FontsBean pushed the stored
        // symbols, so a save and reload keeps their order: stored [x, y] become a stack with y on
        // top and save back as [x, y].
        for (CharactorStyle c : fontsBean.getLstEmoji()) {
            symbols.add(new CharactorObject(c));
        }
        spaceNumber = fontsBean.getSpaceNumber();
        isFavorite = fontsBean.isFavorite();
        isCustom = fontsBean.isCustom();
        reverse = fontsBean.isReverse();
        pro = fontsBean.isPro();
        supported_ver = fontsBean.getSupported_ver();
        language_support = fontsBean.isLanguage_support();
        keyboard = fontsBean.isKeyboard();
    }

    /**
     * Returns the field itself, so changes to the returned list change this object's stored list.
     */
    public RealmList<String> getCharacters() {
        return characters;
    }

    public String getName() {
        return name;
    }

    public String getPostfix() {
        return postfix;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getSpaceNumber() {
        return spaceNumber;
    }

    public int getSymbolAround() {
        return symbolAround;
    }


    public boolean isCustom() {
        return isCustom;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public RealmList<CharactorObject> getSymbols() {
        return symbols;
    }

    public int getSupported_ver() {
        return supported_ver;
    }

    /**
     * Once this object is managed by Realm, this setter and every other one must run inside a
     * write transaction, or Realm throws.
     */
    public void setSupported_ver(int supported_ver) {
        this.supported_ver = supported_ver;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public boolean isLanguage_support() {
        return language_support;
    }

    public void setLanguage_support(boolean language_support) {
        this.language_support = language_support;
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    public boolean isKeyboard() {
        return keyboard;
    }

    public void setKeyboard(boolean keyboard) {
        this.keyboard = keyboard;
    }

    public void setCharacters(RealmList<String> characters) {
        this.characters = characters;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSpaceNumber(int spaceNumber) {
        this.spaceNumber = spaceNumber;
    }


    public void setSymbolAround(int symbolAround) {
        this.symbolAround = symbolAround;
    }

    public void setSymbols(RealmList<CharactorObject> symbols) {
        this.symbols = symbols;
    }
}
