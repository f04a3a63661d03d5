/*
 * Checks that the app's startup seeding of fonts from the font_list.json asset can run twice
 * without harm. Every asset font must appear exactly once in the stored rows with the same
 * characters, both before and after a second onCreate call.
 */
package com.calnodor.stylishtext;

import static org.junit.Assert.assertEquals;

import com.calnodor.stylishtext.model.FontStyleModel;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;
import app.shared.core.io.assets.util.AssetUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * For each asset font, counts the stored rows with the same name and checks their characters
     * match. It fails, with the font's name as message, unless the count is exactly one; stored
     * rows whose names are not in the asset are ignored here.
     */
    private static void assertEachOnce(List<FontStyleModel.FontsBean> asset, List<FontStyleModel.FontsBean> stored) {
        for (FontStyleModel.FontsBean font : asset) {
            int found = 0;
            for (FontStyleModel.FontsBean row : stored) {
                if (row.getName().equals(font.getName())) {
                    assertEquals(font.getCharacters(), row.getCharacters());
                    found++;
                }
            }
            assertEquals(font.getName(), 1, found);
        }
    }

    @Test
    public void startSeedsTheFontsOfTheAssetOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<FontStyleModel.FontsBean> asset = AssetUtils.loadFontStyle(app, "font_list.json").getFonts();
        FontBeanRepository repository = new FontBeanRepository(new RealmSourceImpl<>(RealmInitializer.realm));
        assertEachOnce(asset, repository.getAllFonts());
        // The row count taken before the second onCreate also catches extra rows under names
        // outside the asset, which assertEachOnce alone would let pass.
        int count = repository.getAllFonts().size();

        app.onCreate();

        assertEachOnce(asset, repository.getAllFonts());
        assertEquals(count, repository.getAllFonts().size());
    }
}
