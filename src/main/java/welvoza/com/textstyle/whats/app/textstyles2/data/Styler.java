/*
 * A plain holder with public mutable fields: the strings start as null and isAds as false.
 */
package welvoza.com.textstyle.whats.app.textstyles2.data;

/**
 * One style: its letter string, its preview text, and whether the row is an ad.
 */
public class Styler {
    public String style_string;
    public String style_content;
    public boolean isAds;
}
