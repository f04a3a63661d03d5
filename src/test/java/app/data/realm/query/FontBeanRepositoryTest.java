/*
 * Runs FontBeanRepository against the static RealmInitializer.realm. One test checks that saving a
 * font whose name is already stored updates that row in place. The other saves a custom font,
 * reads it back, and deletes it. Both tests share the same realm, so each one puts back what it
 * changed.
 */
package app.data.realm.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnodor.stylishtext.model.CharactorStyle;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import app.data.realm.RealmDeleteTransaction;
import app.data.realm.RealmInitializer;
import app.data.realm.RealmSourceImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontBeanRepositoryTest {
    /**
     * Uses the shared static realm, so a row left behind here is still there in later tests.
     */
    private final FontBeanRepository repository = new FontBeanRepository(new RealmSourceImpl<>(RealmInitializer.realm));

    private static List<String> names(List<FontStyleModel.FontsBean> fonts) {
        List<String> names = new ArrayList<>();
        for (FontStyleModel.FontsBean font : fonts) {
            names.add(font.getName());
        }
        return names;
    }

    /**
     * Returns the first font with exactly this name, or null. Callers use the result directly, so
     * a missing name fails with a NullPointerException.
     */
    private FontStyleModel.FontsBean stored(String name) {
        for (FontStyleModel.FontsBean font : repository.getAllFonts()) {
            if (font.getName().equals(name)) {
                return font;
            }
        }
        return null;
    }

    @Test
    public void savingAStoredNameUpdatesItsRow() {
        // The count is taken first so that the equality check below shows save updated the row
        // instead of adding a second "Bold".
        int count = repository.getAllFonts().size();
        FontStyleModel.FontsBean bold = stored("Bold");
        bold.setFavorite(true);
        bold.setPrefix("*");
        repository.save(bold);

        assertEquals(count, repository.getAllFonts().size());
        // This expects "Bold" to be the only favourite, so no other test may leave a favourite
        // stored.
        assertEquals(Arrays.asList("Bold"), names(repository.getFavoriteFonts()));
        assertEquals("*", stored("Bold").getPrefix());

        // Resets the flag and the prefix, so "Bold" is stored as before and the favourites list
        // ends up empty.
        bold.setFavorite(false);
        bold.setPrefix("");
        repository.save(bold);
        assertEquals(Arrays.asList(), names(repository.getFavoriteFonts()));
    }

    @Test
    public void customFontsAreListedWithTheirSymbolsAndCanBeDeleted() {
        Stack<CharactorStyle> symbols = new Stack<>();
        symbols.push(new CharactorStyle(1, "<"));
        symbols.push(new CharactorStyle(3, ">"));
        // No constructor argument is 20, so the asserted getSupported_ver value is set while
        // saving or loading, not by this object.
        FontStyleModel.FontsBean mine = new FontStyleModel.FontsBean("<", ">", "mine", 2, 0, Arrays.asList("x"), symbols);
        mine.setCustom(true);
        mine.setPro(true);
        repository.save(mine);

        List<FontStyleModel.FontsBean> custom = repository.getCustomFonts();
        assertEquals(Arrays.asList("mine"), names(custom));
        // Index 1 is the second symbol pushed, so this shows the symbol order survives the round
        // trip.
        assertEquals(">", custom.get(0).getLstEmoji().get(1).getText());
        assertEquals(3, custom.get(0).getLstEmoji().get(1).getType());
        assertTrue(custom.get(0).isPro());
        assertEquals(20, custom.get(0).getSupported_ver());

        // The query fetches the stored FontBeanObject itself, which the delete transaction needs;
        // getCustomFonts only returns FontsBean models.
        RealmQuery<FontBeanObject> query = new RealmQuery<>(RealmInitializer.realm, FontBeanObject.class);
        query.equalTo("isCustom", Boolean.TRUE);
        FontBeanObject object = repository.queryList(query).get(0);
        RealmInitializer.realm.executeTransaction(new RealmDeleteTransaction(object));

        // Both lists are checked, so this proves the row is gone and not just its custom flag
        // cleared.
        assertTrue(repository.getCustomFonts().isEmpty());
        assertFalse(names(repository.getAllFonts()).contains("mine"));
    }
}
