/*
 * Serializable in-memory form of the font styles, holding a list of FontsBean. Each FontsBean
 * describes one style by its character set, prefix and postfix, symbol list and flags. A FontsBean
 * is built in one of two ways: from a stored FontBeanObject, copying each field and turning each
 * stored CharactorObject into a CharactorStyle, or from explicit values, with fixed defaults for
 * the flags. FontBeanObject has the matching constructor for the reverse direction.
 */
package com.calnodor.stylishtext.model;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FontStyleModel implements Serializable {
    /**
     * Starts as an empty list, so getFonts never returns null unless setFonts is given null.
     */
    private List<FontsBean> fonts = new ArrayList<>();

    public List<FontsBean> getFonts() {
        return fonts;
    }

    public void setFonts(List<FontsBean> fonts) {
        this.fonts = fonts;
    }

    /**
     * Carries the same fields as FontBeanObject, so each can be rebuilt from the other field by
     * field.
     */
    public static class FontsBean implements Serializable {
        private String prefix;
        private String postfix;
        private String name;
        private int symbolAround;
        private int spaceNumber;

        private List<String> characters;

        /**
         * Starts empty so the stored-object constructor can push onto it; the explicit-value
         * constructor replaces it with the caller's stack.
         */
        private Stack<CharactorStyle> lstEmoji = new Stack<>();
        private boolean isFavorite;
        private boolean isCustom;
        private boolean reverse;
        private boolean pro;
        private boolean language_support;
        private int supported_ver;
        private boolean keyboard;

        public FontsBean() {
        }

        //Create by realm object
        public FontsBean(FontBeanObject object) {
            // characters takes the list the FontBeanObject returns, which is that object's own
            // RealmList field, so the bean and the stored object share one list.
            name = object.getName();
            characters = object.getCharacters();
            prefix = object.getPrefix();
            postfix = object.getPostfix();
            symbolAround = object.getSymbolAround();
            spaceNumber = object.getSpaceNumber();
            isFavorite = object.isFavorite();
            isCustom = object.isCustom();
            reverse = object.isReverse();
            pro = object.isPro();
            supported_ver = object.getSupported_ver();
            language_support = object.isLanguage_support();
            keyboard = object.isKeyboard();

            // Symbols are pushed in stored order, so the last stored symbol ends up on top of the
            // stack while iteration still runs first to last; getSymbols must not be null here.
            for (CharactorObject c : object.getSymbols()) {
                lstEmoji.push(new CharactorStyle(c));
            }
        }

        public FontsBean(String prefix, String postfix, String name, int symbolAround, int spaceNumber, List<String> characters, Stack<CharactorStyle> lstEmoji) {
            // Flags not set here keep Java defaults, so isFavorite, isCustom and language_support
            // are false. The supported_ver of 20 differs from the 1 that a FontBeanObject gets
            // from its no-argument constructor.
            reverse = false;
            pro = false;
            keyboard = true;
            supported_ver = 20;
            this.prefix = prefix;
            this.postfix = postfix;
            this.name = name;
            this.symbolAround = symbolAround;
            this.spaceNumber = spaceNumber;
            this.characters = characters;
            // The stack is stored by reference, so a null argument leaves lstEmoji null, and
            // converting this bean to a FontBeanObject then throws when it iterates the stack.
            this.lstEmoji = lstEmoji;
        }

        public List<String> getCharacters() {
            return characters;
        }

        public Stack<CharactorStyle> getLstEmoji() {
            return lstEmoji;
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

        public void setCharacters(List<String> characters) {
            this.characters = characters;
        }

        public void setCustom(boolean custom) {
            isCustom = custom;
        }

        public void setFavorite(boolean favorite) {
            isFavorite = favorite;
        }

        public void setLstEmoji(Stack<CharactorStyle> lstEmoji) {
            this.lstEmoji = lstEmoji;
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

        public int getSupported_ver() {
            return supported_ver;
        }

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
    }
}
