/*
 * Stateless static helpers in three groups. Intent launchers open a URL, share the app and send
 * feedback mail. Window and layout helpers set up overlay params and window flags, read the status
 * bar height and build list dividers. Input helpers hide the soft keyboard on touch, wiring a
 * KeyboardDismissListener through a whole view tree. capitalize is also used to build the feedback
 * text.
 */
package app.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.whats.textstyle.com.welvoza.R;

import java.io.IOException;
import java.io.InputStream;

public class AppUtils {

  /**
   * Null or empty input returns "". Only the first character is changed, so "samsung" becomes
   * "Samsung", and a string that already starts upper case is returned as is.
   */
  public static String capitalize(String str) {
    if (str == null || str.length() == 0) {
      return "";
    }
    char first = str.charAt(0);
    if (Character.isUpperCase(first)) {
      return str;
    } else {
      return Character.toUpperCase(first) + str.substring(1);
    }
  }


  public static void openUrl(Context context, String url) {
    // A null or empty url does nothing.
    if (!TextUtils.isEmpty(url)) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      context.startActivity(intent);
    }
  }

  public static void shareApp(Context context) {
    String appPackageName = context.getPackageName();
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    // The message holds the app name and a store link built from this app's package name; the
    // chooser title comes from share_friends.
    intent.putExtra(Intent.EXTRA_TEXT, "Hi\nI am using " + context.getString(R.string.app_name) + " app on my android phone\n\n"
        + "Download link:\n" +
        "https://play.google.com/store/apps/details?id=" + appPackageName);
    intent.setType("text/plain");
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_friends)));
  }

  public static WindowManager.LayoutParams createOverlayLayoutParams() {
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_PHONE
            : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    );
    params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    return params;
  }

  public static void shareFeedback(Context context) {
    String mails = "feedback@mail.example";
    // Opens a mailto intent with a subject and device details; if no app can handle it, the
    // ActivityNotFoundException is caught and nothing happens.
    try {
      Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + mails));
      sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " " + context.getString(R.string.feed_back));
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      // If the model name begins with the manufacturer, the model is used; otherwise the
      // manufacturer is. For example, MANUFACTURER "samsung" with MODEL "SM-G960F" gives
      // "Samsung".
      if (model.startsWith(manufacturer)) {
        model = capitalize(model);
      } else {
        model = capitalize(manufacturer);
      }

      sendIntent.putExtra(
          Intent.EXTRA_TEXT,
          "Manufaceturer: " + model
              + "\nOS: " + Build.VERSION.SDK_INT
              + "\nVersion code: " + 84
              + "\nModel: " + Build.MODEL
      );
      context.startActivity(sendIntent);
    } catch (ActivityNotFoundException ex) {
    }
  }

  public static int getStatusBarHeight(Context context) {
    int result = 0;
    // Looks up the framework dimen by name; getIdentifier returns 0 when it is not found, and the
    // method then returns 0.
    int resourceId = context.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; it returns
   * null when opening or reading throws IOException.
   */
  public static String readAssetAsString(Context context , String fileName) {
    String json = null;
    try {
      InputStream is = context.getAssets().open(fileName);
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
      return json;
    } catch (IOException ex) {
      ex.printStackTrace();
      return null;
    }

  }

  public static void hideKeyboard(Activity activity) {
    // A null activity or window makes this a no-op; the decor view supplies the window token to
    // hide the keyboard from.
    if (activity != null && activity.getWindow() != null) {
      InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputManager != null) {
        inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
      }
    }
  }

  /**
   * Walks the tree depth first. An EditText gets no listener, so tapping a field does not hide the
   * keyboard; every other view does.
   */
  public static void setTouchListenerRecursive(View view, Activity activity) {
    // Set up touch listener for non-text box views to hide keyboard.
    if (!(view instanceof EditText)) {
      view.setOnTouchListener(new KeyboardDismissListener(activity));
    }

    //If a layout container, iterate over children and seed recursion.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View innerView = ((ViewGroup) view).getChildAt(i);
        setTouchListenerRecursive(innerView, activity);
      }
    }
  }

  public static void setWindowFlag(AppCompatActivity activity, final int bits, boolean on) {
    Window win = activity.getWindow();
    WindowManager.LayoutParams winParams = win.getAttributes();
    // Sets or clears only the given bits. For example, flags 0b0101 with bits 0b0100 and on false
    // gives 0b0001.
    if (on) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
    }
    // setAttributes pushes the changed params to the window.
    win.setAttributes(winParams);
  }

  /**
   * orientation is passed as the DividerItemDecoration orientation. sizeDp sets both the width and
   * height of the divider shape; for example, 1dp at density 3 is 3px.
   */
  public static DividerItemDecoration createDividerDecoration(Context context, int orientation, float sizeDp, int color) {
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.RECTANGLE);
    // The cast truncates, so 1.5dp at density 2.5 is 3.75 and becomes 3px.
    int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.getResources().getDisplayMetrics());
    // Width and height are equal, so the divider is sizePx thick whichever orientation is used.
    shape.setSize(sizePx, sizePx);
    shape.setColor(color);

    DividerItemDecoration divider = new DividerItemDecoration(context, orientation);
    divider.setDrawable(shape);
    return divider;
  }

}
