package app.emoji.picker;

import com.google.android.material.tabs.TabLayout;

import e.h.b.a.b.j.j_2;

/**
 * Only c acts. It stores tab.d under "index tab symbol", the key EmojiPickerFragment reads to
 * choose its starting tab.
 */
public class EmojiTabListener implements TabLayout.d_2 {

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        j_2.u("index tab symbol", tab.d);
    }

    public EmojiTabListener(EmojiPickerFragment fragment) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
