/*
 * Checks that UiHelper.loadAssetItems returns an empty list, rather than throwing, both for a path
 * with no asset and for an asset that does not parse as an item list.
 */
package app.ui.util;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetListTest {

    @Test
    public void aMissingOrMalformedAssetListGivesNoItems() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(UiHelper.loadAssetItems(context, "symbol/none.xml").isEmpty());
        assertTrue(UiHelper.loadAssetItems(context, "font_list.json").isEmpty());
    }
}
