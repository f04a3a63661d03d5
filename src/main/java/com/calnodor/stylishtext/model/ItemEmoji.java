/*
 * Serializable pair of a name and a list of strings; the list is held by reference, so changes the
 * caller makes to it show through getLstData.
 */
package com.calnodor.stylishtext.model;

import java.io.Serializable;
import java.util.List;

public class ItemEmoji implements Serializable {
    private String name;
    private List<String> lstData;

    public ItemEmoji(String name, List<String> lstData) {
        this.name = name;
        this.lstData = lstData;
    }
    public List<String> getLstData() {
        return lstData;
    }

    public String getName() {
        return name;
    }

    public void setLstData(List<String> lstData) {
        this.lstData = lstData;
    }

    public void setName(String name) {
        this.name = name;
    }
}
