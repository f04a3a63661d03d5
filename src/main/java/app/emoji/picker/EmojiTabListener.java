package app.emoji.picker;

import com.google.android.material.tabs.TabLayout;

import e.h.b.a.b.j.j_2;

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
        j_2.u("index tab symbol", tab.getPosition());
    }

    public EmojiTabListener(EmojiPickerFragment fragment) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
