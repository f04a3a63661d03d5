package io.realm;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

/**
 * Stand-in for Realm's generated FontBeanObject proxy interface (its native core cannot load on a
 * desktop JVM): the fields of a FontBeanObject, read through its getters.
 */
public interface com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxyInterface {

    /**
     * These read the getters, so on a proxy they give the copy made at construction rather than
     * the row, as Realm's would.
     */
    default String realmGet$name() {
        return ((FontBeanObject) this).getName();
    }

    default RealmList<String> realmGet$characters() {
        return ((FontBeanObject) this).getCharacters();
    }

    default int realmGet$symbolAround() {
        return ((FontBeanObject) this).getSymbolAround();
    }

    default String realmGet$prefix() {
        return ((FontBeanObject) this).getPrefix();
    }

    default String realmGet$postfix() {
        return ((FontBeanObject) this).getPostfix();
    }

    default int realmGet$spaceNumber() {
        return ((FontBeanObject) this).getSpaceNumber();
    }

    default boolean realmGet$isFavorite() {
        return ((FontBeanObject) this).isFavorite();
    }

    default boolean realmGet$isCustom() {
        return ((FontBeanObject) this).isCustom();
    }

    default RealmList<CharactorObject> realmGet$symbols() {
        return ((FontBeanObject) this).getSymbols();
    }

    default boolean realmGet$reverse() {
        return ((FontBeanObject) this).isReverse();
    }

    default boolean realmGet$pro() {
        return ((FontBeanObject) this).isPro();
    }

    default int realmGet$supported_ver() {
        return ((FontBeanObject) this).getSupported_ver();
    }

    default boolean realmGet$language_support() {
        return ((FontBeanObject) this).isLanguage_support();
    }

    default boolean realmGet$keyboard() {
        return ((FontBeanObject) this).isKeyboard();
    }
}
