/*
 * Static holder for the promo popup's fields. Every field is null until it is assigned.
 * DialogTryNowListener reads linkOpen when the try-now button is clicked.
 */
package app.stylish.text;

/**
 * The promo popup's texts, images and link, copied from the remote config on the splash screen.
 */
public class AdStrings {
    public static String titleOpen;
    public static String desOpen;
    public static String iconOpen;
    public static String image1Open;
    public static String image2Open;
    public static String image3Open;
    public static String linkOpen;
}
