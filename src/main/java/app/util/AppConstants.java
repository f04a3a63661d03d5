/*
 * Holds a fixed, ordered list of twenty-four Android package names for other code to read. The
 * private constructor stops instances, so the array is reached only through the class.
 */
package app.util;

/**
 * Messaging and social network apps, listed first on the block screen.
 */
public final class AppConstants {
    /**
     * The order is exactly as listed, and a match against this array needs the full package name
     * string.
     */
    public static final String[] NETWORK_PACKAGES = {
            "com.facebook.katana",
            "com.facebook.lite",
            "com.facebook.orca",
            "com.facebook.mlite",
            "com.instagram.android",
            "com.whatsapp",
            "com.whatsapp.w4b",
            "org.telegram.messenger",
            "com.snapchat.android",
            "com.twitter.android",
            "com.tencent.mm",
            "jp.naver.line.android",
            "com.google.android.talk",
            "com.viber.voip",
            "com.skype.raider",
            "com.discord",
            "com.zing.zalo",
            "com.kakao.talk",
            "org.thoughtcrime.securesms",
            "com.zhiliaoapp.musically",
            "com.pinterest",
            "com.reddit.frontpage",
            "com.linkedin.android",
            "com.google.android.apps.messaging",
    };

    private AppConstants() {
    }
}
