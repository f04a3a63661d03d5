package e.i.b;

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
        assertTrue(e_2.i(context, "symbol/none.xml").isEmpty());
        assertTrue(e_2.i(context, "font_list.json").isEmpty());
    }
}
