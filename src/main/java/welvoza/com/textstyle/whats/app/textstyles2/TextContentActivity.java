/*
 * Shows one text style applied to the user's text and restyles it live as the text is edited; the
 * result can be shared, copied or sent through the com.whatsapp package. The intent extras supply
 * the style string, the starting text, the alphabet that defines letter positions, and a type.
 * Types 0 and 2 map each letter to a slice of the style string, type 2 with a numeric keyboard.
 * Type 1 wraps the text in the style string and its reverse, and type 3 shows the given content
 * fixed with the editor hidden. A native AdMob ad is loaded into a template view.
 */
package welvoza.com.textstyle.whats.app.textstyles2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import welvoza.com.textstyle.whats.app.textstyles2.data.Constants;

public class TextContentActivity extends AppCompatActivity {
    TextView txt_content;
    ImageButton btn_share, btn_copy, btn_whats;
    String style_content;
    String style_string;
    ImageView img_back;

    /**
     * A letter's position in this string is its index into the style string; onCreate replaces it
     * with the "normalStyle" extra.
     */
    private String normalStyle = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final String TAG = "ChatStyles";
    ProgressBar progressBar;
    String content;

    RelativeLayout native_ads, rl_edt_keyword;
    int type;
    EditText edt_text;
    ImageView img_backtext;
    /**
     * Stays false until the first updateStylers call, so the setText in onCreate does not trigger
     * a restyle from the watcher.
     */
    boolean isUpdateStyle = false;
    /**
     * Set from the "isPush" extra; it changes what Back does.
     */
    boolean isPush = false;
    private LinearLayout adView;

    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_content);
        txt_content = findViewById(R.id.txt_content);
        btn_share = findViewById(R.id.btn_share);
        btn_copy = findViewById(R.id.btn_copy);
        btn_whats = findViewById(R.id.btn_whats);
        img_back = findViewById(R.id.img_back);
        progressBar = findViewById(R.id.progressBar);
        native_ads = findViewById(R.id.native_ads);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextContentActivity.this.finish();
            }
        });

        rl_edt_keyword = findViewById(R.id.rl_edt_keyword);
        edt_text = findViewById(R.id.edt_text);
        img_backtext = findViewById(R.id.img_backtext);
        img_backtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying content makes updateStylers fall back to the preview text. The setText
                // also fires the watcher, which restyles once more.
                content = "";
                edt_text.setText("");
                updateStylers();
            }
        });
        edt_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("a", "beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.e("a", "onTextChanged");

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("a", "afterTextChanged");

                // Each edit restyles the whole current text, once updateStylers has run at least
                // once.
                if (isUpdateStyle) {
                    content = edt_text.getText().toString();
                    updateStylers();
                }


            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            style_content = intent.getStringExtra("style_content");
            style_string = intent.getStringExtra("style_string");
            content = intent.getStringExtra("content");
            normalStyle = intent.getStringExtra("normalStyle");
            type = intent.getIntExtra("type", 0);
            txt_content.setText(style_content);
            isPush = intent.getBooleanExtra("isPush", false);
            Log.e("content", content);
        }
        // Numeric input only; the type 2 preview text is also digits.
        if (type == 2) {
            edt_text.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Type 3 hides the editor and is not restyled by updateStylers, so the "style_content"
        // extra shown above stays as is.
        if (type == 3) {
            rl_edt_keyword.setVisibility(View.GONE);
        } else {
            edt_text.setText(content);
        }

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIntent(style_content);
            }
        });
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(style_content);
            }
        });
        btn_whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWhatsApp(style_content);
            }
        });

        loadNativeAdmobAd();
        updateStylers();


    }

    /**
     * The progress bar is hidden and the ad container shown only once an ad arrives; if none
     * loads, the progress bar stays visible.
     */
    private void loadNativeAdmobAd() {
        AdLoader adLoader = new AdLoader.Builder(this, Constants.admob_native)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Show the ad.
                        progressBar.setVisibility(View.GONE);
                        native_ads.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("857B85D638ADACB995D83F4ECA742221").build());
    }

    /**
     * Sets isUpdateStyle before anything else, so watcher events from now on restyle the text.
     */
    private void updateStylers() {
        isUpdateStyle = true;

        // Replaces the content field itself, so later reads see the preview text rather than an
        // empty string.
        if (content == null || content.length() == 0) {
            content = "Preview Text";
            if (type == 2) {
                Log.e("text", "etf");
                content = "0123456789";
            }
        }
        // Types other than 0, 1 and 2 leave style_content unchanged.
        if (type == 0 || type == 2)
            style_content = getTextStyle(content, style_string);
        if (type == 1)
            style_content = getTextStyleDecoration(content, style_string);
        txt_content.setText(style_content);


    }

    /**
     * Wraps the text in the style string and its reverse: style "<~" with "hi" gives "<~hi~<".
     */
    private String getTextStyleDecoration(String content, String style_string) {

        String secondary = new StringBuffer(style_string).reverse().toString();
        return style_string + content + secondary;

    }

    /**
     * Characters not found in normalStyle are copied unchanged. Each found letter is replaced by a
     * block of tile characters, where tile is the style length divided by the normalStyle length.
     * With 52 letters and a 104-character style, tile is 2, and 'c' at index 2 becomes
     * style.substring(4, 6). A style shorter than normalStyle gives tile 0, so letters become
     * empty.
     */
    private String getTextStyle(String content, String style) {
        Log.e("abc", content + " " + style);
        String text = "";
        for (int i = 0; i < content.length(); i++) {
            int index = getCharId(content.charAt(i));
            if (index < 0)
                text += content.charAt(i);
            else {
                // each plain letter maps to a block of "tile" chars in the style string
                int tile = style.length() / normalStyle.length();
                Log.e("tile", style + " " + tile + " " + style.length() + " " + index + " " + tile);
                text += style.substring(index * tile, index * tile + tile);
            }

        }
        return text;
    }

    /**
     * Linear scan that returns the first match, or -1 if there is none. The Character is unboxed
     * for the comparison with char, so the match is by value.
     */
    private int getCharId(Character character) {
        for (int i = 0; i < normalStyle.length(); i++) {
            if (character == normalStyle.charAt(i)) return i;
        }
        return -1;
    }

    /**
     * Returns early on null. getPackageInfo throws when the package is absent, which skips the
     * send and shows a toast instead.
     */
    private void shareWhatsApp(String content) {
        if (content == null)
            return;
        Log.e("a", content);
        PackageManager pm = getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");

            pm.getPackageInfo("com.whatsapp", 0);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends plain text through a bare ACTION_SEND, with no chooser and no check that any app can
     * receive it.
     */
    private void shareIntent(String content) {
        if (content == null) return;
        Log.e("a", content);


        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    /**
     * Puts the text on the system clipboard and confirms with a toast; null input does nothing.
     */
    private void copy(String content) {
        if (content == null) return;
        Log.e("a", content);

        // Below Honeycomb only the older android.text clipboard with setText exists; newer
        // versions use a ClipData with a label.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(content);
        } else {
            android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied text", content);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null)
            nativeAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // When opened from a push, Back starts SplashActivity and closes this screen instead of
        // returning to the previous one.
        if (!isPush)
            super.onBackPressed();
        else {
            startActivity(new Intent(getApplicationContext(), SplashActivity.class));
            finish();
        }
    }
}
