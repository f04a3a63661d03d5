/*
 * Guides the user through granting the overlay and accessibility permissions, then shows a
 * floating bubble that, when tapped, starts ChatService with the currently chosen style. The two
 * switches open system settings screens, and onActivityResult rechecks both grants, hiding each
 * row that is satisfied. The bubble manager is built once both grants exist, whether at launch, on
 * return from settings or on the Start Bubble click. A dialog lists styles read from string arrays
 * and gives each a preview by replacing every letter of normalStyle with an equal-width chunk of
 * that style's string. The picked style is saved in the "BubbleChat" preferences and read back in
 * onCreate, and a native ad is loaded into the page alongside.
 */
package welvoza.com.textstyle.whats.app.textstyles2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.txusballesteros.bubbles.BubbleLayout;
import com.txusballesteros.bubbles.BubblesManager;

import java.util.ArrayList;
import java.util.List;

import welvoza.com.textstyle.whats.app.textstyles2.adapter.BubbleStylerAdapter;
import welvoza.com.textstyle.whats.app.textstyles2.data.Constants;
import welvoza.com.textstyle.whats.app.textstyles2.data.Styler;
import welvoza.com.textstyle.whats.app.textstyles2.service.ChatService;

public class BubbleActivity extends AppCompatActivity {

    private ImageView img_back;
    private TextView txt_watch, txt_help, txt_content;
    private Switch sw_overlays, sw_access;
    private RelativeLayout rl_overlays, rl_access;

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the two
     * settings screens apart.
     */
    private final int OVERLAYS = 1;
    private final int ACCESS = 2;

    private Button btn_startBubble;
    private EditText edt_test;

    /**
     * Null until both permissions are granted; the builders in onActivityResult and in the Start
     * Bubble click skip construction when it is already set.
     */
    private BubblesManager bubblesManager;
    /**
     * The style sent to ChatService on each bubble tap; loaded from preferences in onCreate and
     * replaced when a list item is picked.
     */
    private Styler bubbleStyle;
    private Button btn_changeStyles;

    /**
     * Reference alphabet of 52 letters: a character's index here selects which chunk of a style
     * string replaces it, while characters not listed (digits, spaces, punctuation) pass through
     * unchanged.
     */
    private String normalStyle = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Built once by getStylers and reused on later dialog openings; its positions match adapter
     * positions, which onItemClick relies on.
     */
    private ArrayList<Styler> stylers;
    /**
     * Recreated each time showPopupListStyles opens the dialog.
     */
    BubbleStylerAdapter adapter;

    RelativeLayout native_ads;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bubble);
        progressBar = findViewById(R.id.progressBar);
        native_ads = findViewById(R.id.native_ads);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_watch = findViewById(R.id.txt_watch);
        txt_watch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://youtu.be/VTRvHBqnrBM"));
                startActivity(webIntent);
            }
        });

        sw_overlays = findViewById(R.id.sw_overslay);
        sw_overlays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOverlaysPermissions();
            }
        });

        sw_access = findViewById(R.id.sw_access);
        sw_access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAccessibilityPermissions();
            }
        });

        rl_overlays = findViewById(R.id.rl_overlays);
        rl_access = findViewById(R.id.rl_access);

        // Initial switch states reflect the current grants, and a granted row is hidden so only
        // missing permissions stay visible.
        if (checkAccessibilityPermissions()) {
            sw_access.setChecked(true);
            rl_access.setVisibility(View.GONE);
        } else {
            sw_access.setChecked(false);
        }

        if (canDrawOverlays(getApplicationContext())) {
            sw_overlays.setChecked(true);
            rl_overlays.setVisibility(View.GONE);
        } else {
            sw_overlays.setChecked(false);
        }

        // Below API 23 the overlay permission needs no runtime grant, so its row is hidden
        // whatever the check above decided.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            rl_overlays.setVisibility(View.GONE);
        }

        txt_help = findViewById(R.id.txt_help);
        edt_test = findViewById(R.id.edt_test);

        btn_startBubble = findViewById(R.id.btn_startBubble);
        btn_startBubble.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both permissions are checked again at click time because either can be revoked
                // in system settings after onCreate ran.
                if (canDrawOverlays(getApplicationContext()) && checkAccessibilityPermissions()) {
                    LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
                    // Inflated without a parent; addBubble below places it on screen through the
                    // manager.
                    BubbleLayout bubbleView = (BubbleLayout) layoutInflater.inflate(R.layout.chat, null);

                    try {

                        // Builds the manager here only if neither onCreate nor onActivityResult
                        // already did.
                        if (bubblesManager == null) {
                            bubblesManager = new BubblesManager.Builder(getApplicationContext())
                                    .setTrashLayout(R.layout.trash)
                                    .build();
                            bubblesManager.initialize();

                        }

                        // Adds the bubble at position 60, 260.
                        bubblesManager.addBubble(bubbleView, 60, 260);

                        // bubbleStyle is read at tap time, so a style chosen later in the dialog
                        // is what the service receives.
                        bubbleView.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {

                            @Override
                            public void onBubbleClick(BubbleLayout bubble) {
                                Intent intent = new Intent(getApplicationContext(), ChatService.class);
                                intent.setAction("BUBBLE_ACTION");
                                intent.putExtra("style_string", bubbleStyle.style_string);
                                intent.putExtra("style_content", bubbleStyle.style_content);
                                startService(intent);
                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    txt_help.setText("Good! You can test by input text on box below. Click Bubble icon after input text.");
                    edt_test.setVisibility(View.VISIBLE);

                } else {

                    // Reveals only the rows for missing permissions and resets their switches,
                    // since a switch can be toggled without the permission being granted.
                    if (!canDrawOverlays(getApplicationContext())) {
                        rl_overlays.setVisibility(View.VISIBLE);
                        sw_overlays.setChecked(false);
                    }
                    if (!checkAccessibilityPermissions()) {
                        rl_access.setVisibility(View.VISIBLE);
                        sw_access.setChecked(false);
                    }

                    Toast.makeText(getApplicationContext(), "You have to setup all permissions " +
                            "to show Chat Styles Bubble in other apps, type text, " +
                            "tap Chat Styles Bubble to show text as your favorite style", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Built at launch when both permissions already exist, so the first Start Bubble click
        // finds the manager ready.
        if (checkAccessibilityPermissions() && canDrawOverlays(getApplicationContext())) {
            bubblesManager = new BubblesManager.Builder(getApplicationContext())
                    .setTrashLayout(R.layout.trash)
                    .build();
            bubblesManager.initialize();
            txt_help.setText("Good! Now click 'Start Bubble' to start.");
        }

        btn_changeStyles = findViewById(R.id.btn_changeStyles);
        btn_changeStyles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupListStyles();
            }
        });
        txt_content = findViewById(R.id.txt_content);

        // Saved style, or the built-in defaults on first run; it must be set before any bubble
        // tap, because the click listener reads its fields.
        bubbleStyle = new Styler();
        SharedPreferences prefs = getSharedPreferences("BubbleChat", MODE_PRIVATE);
        bubbleStyle.style_string = prefs.getString("style_string", "ⓐⓑⓒⓓⓔⓕⓖⓗⓘⓙⓚⓛⓜⓝⓞⓟⓠⓡⓢⓣⓤⓥⓦⓧⓨⓩⒶⒷⒸⒹⒺⒻⒼⒽⒾⒿⓀⓁⓂⓃⓄⓅⓆⓇⓈⓉⓊⓋⓌⓍⓎⓏ");
        bubbleStyle.style_content = prefs.getString("style_content", "Ⓟⓡⓔⓥⓘⓔⓦ Ⓣⓔⓧⓣ");
        txt_content.setText(bubbleStyle.style_content);

        loadNativeAdmobAd();
    }

    /**
     * Requests one native ad; on success it hides the spinner, reveals the ad container and binds
     * the ad into the template with a white background.
     */
    private void loadNativeAdmobAd() {
        AdLoader adLoader = new AdLoader.Builder(this, Constants.admob_native)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        progressBar.setVisibility(View.GONE);
                        native_ads.setVisibility(View.VISIBLE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                })
                .build();

        AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adLoader.loadAd(request);
    }

    /**
     * Opens the accessibility settings list; on return onActivityResult handles request code
     * ACCESS by reading the permission state directly.
     */
    public void setAccessibilityPermissions() {
        Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
        startActivityForResult(intent, ACCESS);
    }

    /**
     * Only API 23 and up have a per-app overlay settings screen; on older versions nothing opens,
     * matching canDrawOverlays returning true there.
     */
    private void setOverlaysPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, OVERLAYS);
        }
    }

    /**
     * Reports whether this app may draw over other apps: true below API 23, the platform answer on
     * API 27 and up, and on API 23 to 26 a trial add and remove of an invisible overlay view
     * whenever the platform answer is false.
     */
    public static boolean canDrawOverlays(Context context) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(context);
        }

        if (Settings.canDrawOverlays(context)) return true;
        // Settings.canDrawOverlays may lag behind on API 26 and older, so try adding a view directly
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) return false; //getSystemService might return null
            View viewToAdd = new View(context);
            // Zero size, not touchable and not focusable, so the probe view is never seen or
            // interacted with; the window type becomes TYPE_APPLICATION_OVERLAY from API 26, where
            // that type replaces TYPE_SYSTEM_ALERT for app overlays.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    0, 0, android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT :
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            windowManager.addView(viewToAdd, params);
            windowManager.removeView(viewToAdd);
            // Reaching here means addView did not throw, which is taken as proof that overlays are
            // allowed.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is never consulted; each branch asks the system for the permission state
        // instead of trusting what the settings screen returns.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACCESS) {
            if (checkAccessibilityPermissions()) {
                sw_access.setChecked(true);
                rl_access.setVisibility(View.GONE);
            } else {
                sw_access.setChecked(false);
            }
        }
        if (requestCode == OVERLAYS) {
            if (canDrawOverlays(getApplicationContext())) {
                sw_overlays.setChecked(true);
                rl_overlays.setVisibility(View.GONE);
            } else {
                sw_overlays.setChecked(false);
            }
        }

        // Checked after either request, so a manager is built once both permissions are now
        // granted, unless one exists already.
        if (checkAccessibilityPermissions() && canDrawOverlays(getApplicationContext())) {
            if (bubblesManager == null) {
                bubblesManager = new BubblesManager.Builder(getApplicationContext())
                        .setTrashLayout(R.layout.trash)
                        .build();
                bubblesManager.initialize();
            }
            txt_help.setText("Good! Now click 'Start Bubble' to start.");
        }
    }

    private void getStylers() {

        // Reuses the cached list with its existing previews and only binds it to the adapter that
        // was just created.
        if (stylers != null && stylers.size() != 0) {
            adapter.setItems(stylers);
            adapter.notifyDataSetChanged();
            return;
        }

        stylers = new ArrayList<>();
        // On API 22 and above the extra styles are added first, so the general styles that follow
        // sit at shifted positions.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            String[] styler_21 = getApplicationContext().getResources().getStringArray(R.array.text_styles_21);
            for (int i = 0; i < styler_21.length; i++) {
                Styler item = new Styler();
                item.style_string = styler_21[i];
                stylers.add(item);
            }
        }

        String[] styler_16 = getApplicationContext().getResources().getStringArray(R.array.text_styles);
        for (int i = 0; i < styler_16.length; i++) {
            Styler item = new Styler();
            item.style_string = styler_16[i];
            stylers.add(item);
        }

        updateStylers();

    }

    /**
     * Fills each non-ad item's preview by styling "Preview Text" with that item's own position,
     * then pushes the whole list to the adapter.
     */
    private void updateStylers() {

        for (int i = 0; i < stylers.size(); i++) {
            Styler item = stylers.get(i);
            if (!item.isAds)
                item.style_content = getTextStyle("Preview Text", i);
        }
        adapter.setItems(stylers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds styled text by swapping each letter found in normalStyle for its chunk of the style
     * at style_position; for example, a 104-char style gives step 104 / 52 = 2, so 'c' (index 2)
     * becomes chars 4 to 5. Any other character is copied as is.
     */
    private String getTextStyle(String string, int style_position) {
        String result = "";
        for (int i = 0; i < string.length(); i++) {
            int id = getCharId(string.charAt(i));

            if (id >= 0) {
                String style = stylers.get(style_position).style_string;
                // each normal letter maps to a fixed-width chunk of the style string
                int step = style.length() / normalStyle.length();

                Log.e("tile", style + " " + step + " " + style.length() + " "+ id + " " + step);
                result += style.substring(id * step, id * step + step);
            } else {
                result += string.charAt(i);
            }
        }
        return result;
    }

    /**
     * Linear scan returning the first index of c in normalStyle, or -1 when absent; case matters,
     * so 'a' and 'A' get different indices.
     */
    private int getCharId(Character c) {
        for (int i = 0; i < normalStyle.length(); i++) {
            if (c == normalStyle.charAt(i))
                return i;
        }
        return -1;
    }

    /**
     * Creates a fresh adapter on each opening, fills it through getStylers and sizes the dialog to
     * the full screen width and 70% of its height.
     */
    private void showPopupListStyles() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BubbleActivity.this);

        LayoutInflater inflater = getLayoutInflater();
        View dialog_ui = inflater.inflate(R.layout.popup_styles, null);
        RecyclerView rv_styles = dialog_ui.findViewById(R.id.rv_styles);
        adapter = new BubbleStylerAdapter(getApplicationContext(), 0);
        rv_styles.requestFocus();
        rv_styles.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rv_styles.setAdapter(adapter);

        getStylers();

        ImageView img_close = dialog_ui.findViewById(R.id.img_close);
        builder.setView(dialog_ui);

        final AlertDialog dialog = builder.create();
        dialog.show();
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Copies the picked item's style and preview into bubbleStyle and writes both
        // synchronously with commit, so onCreate reads them back after a restart.
        adapter.setItemClickListener(new BubbleStylerAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                SharedPreferences.Editor editor = getSharedPreferences("BubbleChat", MODE_PRIVATE).edit();
                bubbleStyle.style_string = stylers.get(position).style_string;
                bubbleStyle.style_content = stylers.get(position).style_content;
                editor.putString("style_string", bubbleStyle.style_string);
                editor.putString("style_content", bubbleStyle.style_content);
                editor.commit();
                txt_content.setText(bubbleStyle.style_content);
                dialog.dismiss();
            }
        });

        // Size comes from the display metrics; for example, a 1080 x 1920 screen gives a 1080 x
        // 1344 dialog window.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (width * 1.0F);
        lp.height = (int) (height * 0.7F);
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * True when any enabled spoken-feedback accessibility service belongs to this app's package;
     * services enabled with only other feedback types are not returned by this query.
     */
    public boolean checkAccessibilityPermissions() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> list = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        for (int i = 0; i < list.size(); i++) {
            AccessibilityServiceInfo info = list.get(i);
            if (info.getResolveInfo().serviceInfo.packageName.equals(getApplication().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
