/*
 * Click handler for the theme manager's toolbar navigation icon. It finishes ThemeManagerActivity
 * and returns to the screen below it.
 */
package app.text.core.ui.theme;

import android.view.View;

import com.calnodor.stylishtext.ui.themeManager.ThemeManagerActivity;

/**
 * The theme manager's back arrow: closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final ThemeManagerActivity activity;

    public NavigationClickListener(ThemeManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
