/*
 * Adds the theme rows to ll_themes and applies the pair the user chooses. bindViews must have set
 * themesLayout before initViews runs, because initViews adds the rows to it.
 */
package app.text.core.ui.theme;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.whats.textstyle.com.welvoza.R;

import app.ui.fragment.BaseFragment;

import com.jaredrummler.cyanea.Cyanea;

/**
 * Theme chooser hosted by ThemeManagerActivity: one row per theme (theme_primary_colors with
 * theme_accent_colors at the same position). A tap hands the colours to Cyanea, which keeps them,
 * and recreates the screen so they show at once.
 */
public class ThemeFragment extends BaseFragment {

    public LinearLayout themesLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme;
    }

    @Override
    public void bindViews(View view) {
        themesLayout = view.findViewById(R.id.ll_themes);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        TypedArray primaries = getResources().obtainTypedArray(R.array.theme_primary_colors);
        TypedArray accents = getResources().obtainTypedArray(R.array.theme_accent_colors);
        LayoutInflater inflater = getLayoutInflater();
        // The number of rows comes from the primary array, so the accent array must have an entry
        // at every one of those indexes.
        for (int index = 0; index < primaries.length(); index++) {
            // If an index holds no colour, getColor falls back to 0.
            int primary = primaries.getColor(index, 0);
            int accent = accents.getColor(index, 0);
            // The row is inflated with themesLayout as parent but not attached, so it takes that
            // parent's layout params and is then added explicitly below.
            View item = inflater.inflate(R.layout.item_theme, themesLayout, false);
            item.findViewById(R.id.view_primary).setBackgroundColor(primary);
            item.findViewById(R.id.view_accent).setBackgroundColor(accent);
            item.setOnClickListener(new ThemeClickListener(this, primary, accent));
            themesLayout.addView(item);
        }
        // Both arrays are recycled after the loop, so they must not be read after this point.
        primaries.recycle();
        accents.recycle();
    }

    public void applyTheme(int primary, int accent) {
        Cyanea.getInstance().edit().primary(primary).accent(accent).apply();
        // If the fragment has no activity, the recreate is skipped, but the colours are still
        // saved.
        if (getActivity() != null) {
            getActivity().recreate();
        }
    }
}
