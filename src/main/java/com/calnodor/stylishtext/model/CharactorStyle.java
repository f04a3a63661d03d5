/*
 * Pairs an int type with a text string. Both are set only by the constructors and exposed only
 * through getters, so an instance never changes. One constructor copies both values from a
 * CharactorObject.
 */
package com.calnodor.stylishtext.model;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;

import java.io.Serializable;

/**
 * A symbol added around a style's text: type 1 on the left, 2 on both sides, 3 on the right.
 */
public class CharactorStyle implements Serializable {
    private String text;
    private int type;

    public CharactorStyle(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public CharactorStyle(CharactorObject object) {
        this(object.getType(), object.getText());
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
