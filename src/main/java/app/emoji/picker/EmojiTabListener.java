package app.emoji.picker;

import com.google.android.material.tabs.TabLayout;

import app.common.data.local.prefs.AppPreferences;

/**
 * Only onTabSelected acts. It stores tab.getPosition() under "index tab symbol", the key EmojiPickerFragment reads to
 * choose its starting tab.
 */
public class EmojiTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        AppPreferences.putInt("index tab symbol", tab.getPosition());
    }

    public EmojiTabListener(EmojiPickerFragment fragment) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
