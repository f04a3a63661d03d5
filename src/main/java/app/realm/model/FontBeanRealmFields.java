/*
 * Declares the getters that FontBeanObjectProxy implements, one per persisted field, each named
 * realmGet$ plus the field's column name, with both list fields typed as ModelList.
 */
package app.realm.model;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;

public interface FontBeanRealmFields {
    String realmGet$name();

    ModelList<String> realmGet$characters();

    int realmGet$symbolAround();

    String realmGet$prefix();

    String realmGet$postfix();

    int realmGet$spaceNumber();

    boolean realmGet$isFavorite();

    boolean realmGet$isCustom();

    ModelList<CharactorObject> realmGet$symbols();

    boolean realmGet$reverse();

    boolean realmGet$pro();

    int realmGet$supported_ver();

    boolean realmGet$language_support();

    boolean realmGet$keyboard();
}
