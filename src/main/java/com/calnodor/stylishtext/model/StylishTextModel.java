/*
 * Holds a position and a text, plus either a font style or an arts string depending on which
 * constructor built it; data is the only field with a setter.
 */
package com.calnodor.stylishtext.model;

public class StylishTextModel {
    private int position;
    private String data;
    private FontStyleModel.FontsBean fontsBean;
    private String arts;

    /**
     * Position stays 0 and both fontsBean and arts stay null; each of the other constructors also
     * leaves at least one of fontsBean or arts null.
     */
    public StylishTextModel(String data) {
        this.data = data;
    }

    public StylishTextModel(int position, String data) {
        this.position = position;
        this.data = data;
    }


    public StylishTextModel(int position, String data, FontStyleModel.FontsBean fontsBean) {
        this.position = position;
        this.data = data;
        this.fontsBean = fontsBean;
    }

    public StylishTextModel(int position, String data, String arts) {
        this.position = position;
        this.data = data;
        this.arts = arts;
    }

    public String getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public FontStyleModel.FontsBean getFontsBean() {
        return fontsBean;
    }

    public String getArts() {
        return arts;
    }

    public void setData(String data) {
        this.data = data;
    }
}
