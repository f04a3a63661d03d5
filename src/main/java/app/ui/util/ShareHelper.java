/*
 * Sends text with ACTION_SEND. share maps a numeric id to a ShareTarget by its code and defaults
 * to SHARE for unknown ids. PASTE copies the text to the clipboard instead of sending it. The
 * messaging targets limit the intent to their app's package only when that app is installed,
 * otherwise the full chooser is used. The context passed to the constructor is used for package
 * lookups, the clipboard and starting activities.
 */
package app.ui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import app.whats.textstyle.com.welvoza.R;

public class ShareHelper {
    public Context context;
    /**
     * code is the id that share matches against; label and iconRes are for display.
     */
    public enum ShareTarget{
        PASTE (1, "Paste", "", R.drawable.ic_content_copy_24px),
        SHARE (2, "Share", "", R.drawable.ic_share_24px),
        TELEGRAM (3, "Telegram", "org.telegram.messenger", R.drawable.ic_telegram_2),
        MESSENGER (4, "Messenger", "com.facebook.orca", R.drawable.ic_messenger_2),
        SNAP_CHAT (5, "Snap chat", "com.snapchat.android", R.drawable.ic_snapchat_2),
        TWITTER (6, "Twitter", "com.twitter.android", R.drawable.ic_twitter_2),
        WE_CHAT (7, "WeChat", "com.tencent.mm", R.drawable.ic_wechat_2),
        WHATS_APP (8, "Whats App", "com.whatsapp", R.drawable.ic_whatsapp_2),
        LINE (9, "Line", "jp.naver.line.android", R.drawable.ic_line_2),
        HANGOUTS (10, "Hangouts", "com.google.android.talk", R.drawable.ic_google_hangouts_2);

        public String label;
        public int iconRes;
        public int code;

        ShareTarget(int code, String label, String packageName, int iconRes) {
            this.code = code;
            this.label = label;
            this.iconRes = iconRes;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the intent gets a
     * package only when the app was found.
     */
    public void setPackageIfInstalled(Intent shareIntent, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if (installed) {
            shareIntent.setPackage(packageName);
        }
    }

    public void share(CharSequence content, int id) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        shareIntent.setType("text/plain");
        // Stays SHARE when no code matches; SHARE has no case below, so it opens the plain
        // chooser.
        ShareTarget shareTarget = ShareTarget.SHARE;
        for (ShareTarget target : ShareTarget.values()) {
            if (target.code == id) {
                shareTarget = target;
                break;
            }

        }

        switch (shareTarget) {
            case PASTE:
                ClipboardManager clipboard = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // "label" is only the clip's description; the copied text is content.
                ClipData clip = ClipData.newPlainText("label", content);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                // Returns here, so paste never opens the chooser.
                return;
            case HANGOUTS:
                setPackageIfInstalled(shareIntent, "com.google.android.talk");
                break;
            case LINE:
                setPackageIfInstalled(shareIntent, "jp.naver.line.android");
                break;
            case WHATS_APP:
                setPackageIfInstalled(shareIntent, "com.whatsapp");
                break;
            case WE_CHAT:
                setPackageIfInstalled(shareIntent, "com.tencent.mm");
                break;
            case TWITTER:
                setPackageIfInstalled(shareIntent, "com.twitter.android");
                break;
            case SNAP_CHAT:
                setPackageIfInstalled(shareIntent, "com.snapchat.android");
                break;
            case MESSENGER:
                setPackageIfInstalled(shareIntent, "com.facebook.orca");
                break;
            case TELEGRAM:
                setPackageIfInstalled(shareIntent, "org.telegram.messenger");
                break;
        }
        // Every target except PASTE ends here, with or without a package set.
        Intent intent = Intent.createChooser(shareIntent, null);
        context.startActivity(intent);
    }


    public ShareHelper (Context context) {
        this.context = context;
    }
}
