/*
 * Realm-stored pair of an integer type and a text, which can be built from a CharactorStyle to
 * save a font's symbols.
 */
package com.calnodor.stylishtext.model.realmModel;

import com.calnodor.stylishtext.model.CharactorStyle;

import io.realm.RealmObject;

public class CharactorObject extends RealmObject {
    private String text;
    private int type;

    /**
     * Realm needs a public no-argument constructor so it can create instances when reading.
     */
    public CharactorObject() {
    }

    public CharactorObject(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Copies text and type, the only two stored fields.
     */
    public CharactorObject(CharactorStyle charactorStyle) {
        text = charactorStyle.getText();
        type = charactorStyle.getType();
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
