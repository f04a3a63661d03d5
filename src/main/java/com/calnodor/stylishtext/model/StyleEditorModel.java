/*
 * Holds a position with an uppercase and a lowercase text, and keeps a second, origin pair that
 * starts equal to the first.
 */
package com.calnodor.stylishtext.model;

public class StyleEditorModel {
    /**
     * Set only by the constructor; there is no setter.
     */
    private int position;
    private String textUppercase;
    private String textLowercase;
    private String textLowercaseOrigin;
    private String textUppercaseOrigin;

    public StyleEditorModel(int position, String textUppercase, String textLowercase) {
        this.position = position;
        this.textUppercase = textUppercase;
        this.textLowercase = textLowercase;
        // The origin copies keep the constructor's values after setTextUppercase or
        // setTextLowercase change the current ones; for example, constructing with "A" and "a" and
        // then setting lowercase to "b" leaves getTextLowercaseOrigin returning "a".
        textLowercaseOrigin = textLowercase;
        textUppercaseOrigin = textUppercase;
    }

    public int getPosition() {
        return position;
    }

    public String getTextLowercase() {
        return textLowercase;
    }

    public String getTextLowercaseOrigin() {
        return textLowercaseOrigin;
    }

    public String getTextUppercase() {
        return textUppercase;
    }

    public String getTextUppercaseOrigin() {
        return textUppercaseOrigin;
    }

    public void setTextLowercase(String textLowercase) {
        this.textLowercase = textLowercase;
    }

    public void setTextLowercaseOrigin(String textLowercaseOrigin) {
        this.textLowercaseOrigin = textLowercaseOrigin;
    }

    public void setTextUppercase(String textUppercase) {
        this.textUppercase = textUppercase;
    }

    public void setTextUppercaseOrigin(String textUppercaseOrigin) {
        this.textUppercaseOrigin = textUppercaseOrigin;
    }
}
