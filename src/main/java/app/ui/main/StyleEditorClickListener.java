/*
 * On the styles destination, opens the style editor with the built-in default font style; on any
 * other destination, it shows the floating settings instead.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.View;

import app.whats.textstyle.com.welvoza.R;

import app.ui.util.AppUtils;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.ui.main.MainActivity;

import com.google.gson.Gson;

public final class StyleEditorClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public StyleEditorClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isCurrentDestination(R.id.nav_styles)) {
            Bundle bundle = new Bundle();
            // The asset is read and parsed again on every click, on the calling thread.
            String json = AppUtils.readAssetAsString(activity.getApplication(), "style_custom.json");
            FontStyleModel styleCustom = new Gson().fromJson(json, FontStyleModel.class);
            FontStyleModel.FontsBean defaultFont = null;
            // The loop does not stop at a match, so the last font named default wins; if none
            // matches, null goes into the bundle.
            for (FontStyleModel.FontsBean font : styleCustom.getFonts()) {
                if (font.getName().equals("default")) {
                    defaultFont = font;
                }
            }
            bundle.putSerializable("style_custom", defaultFont);
            activity.navigateTo(R.id.action_nav_styleEditorFragment, bundle);
        } else {
            activity.toggleFloatingSettings(true);
        }
    }
}
