/*
 * Every field is static and non-final, so the process holds one shared copy that any class may
 * read or reassign at runtime. The promo strings start as null and both flags start as false until
 * they are assigned.
 */
package welvoza.com.textstyle.whats.app.textstyles2.data;

/**
 * Ad unit ids and promo fields. SplashActivity replaces them with the remote-config values.
 */
public class Constants {
    public static String appId = "ca-app-pub-0000000000000000~0000000000";
    public static String banner = "ca-app-pub-0000000000000000/0000000000";
    public static String interstitial = "ca-app-pub-0000000000000000/0000000000";
    public static String admob_native = "ca-app-pub-0000000000000000/0000000000";
    public static String fbInterstitial = "YOUR_PLACEMENT_ID";
    public static String fbNative = "YOUR_PLACEMENT_ID";
    public static String fbNativeBanner = "YOUR_PLACEMENT_ID";

    public static String title, des, icon, image1, image2, image3, link;
    public static String titleOpen, desOpen, iconOpen, image1Open, image2Open, image3Open, linkOpen;

    public static boolean billingEnable;
    public static boolean isRemoveAds;
}
