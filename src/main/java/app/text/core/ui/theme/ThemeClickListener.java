/*
 * Click handler bound to one theme row. It keeps that row's primary and accent colours from
 * construction and passes them to ThemeFragment.applyTheme on each tap.
 */
package app.text.core.ui.theme;

import android.view.View;

/**
 * A theme row of ThemeFragment: applies that row's colours.
 */
public final class ThemeClickListener implements View.OnClickListener {

    public final ThemeFragment fragment;
    public final int primary;
    public final int accent;

    public ThemeClickListener(ThemeFragment fragment, int primary, int accent) {
        this.fragment = fragment;
        this.primary = primary;
        this.accent = accent;
    }

    @Override
    public final void onClick(View view) {
        fragment.applyTheme(primary, accent);
    }
}
