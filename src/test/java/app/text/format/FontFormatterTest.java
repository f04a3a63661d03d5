/*
 * Plain JUnit checks of FontFormatter with no Android runtime. One test maps letters and digits
 * through a 62-entry table and leaves other characters unchanged. The other uses an empty table
 * and checks how the mode argument puts the symbols around each letter, each word, or the whole
 * phrase.
 */
package app.text.format;

import static org.junit.Assert.assertEquals;

import com.calnodor.stylishtext.model.FontStyleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.junit.Test;

public class FontFormatterTest {

    /** A table of 62 entries: 26 upper-case, 26 lower-case letters, then 10 digits. */
    private static List<String> table() {
        List<String> characters = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            // Every code point here is above U+FFFF, so each entry is a surrogate pair of two
            // chars.
            characters.add(new String(Character.toChars(0x1D400 + i)));
        }
        for (int i = 0; i < 26; i++) {
            characters.add(new String(Character.toChars(0x1D41A + i)));
        }
        for (int i = 0; i < 10; i++) {
            characters.add(new String(Character.toChars(0x1D7CE + i)));
        }
        return characters;
    }

    @Test
    public void typedTextIsWrittenInTheFontsLetters() {
        FontStyleModel.FontsBean bold = new FontStyleModel.FontsBean("", "", "bold", -1, 0, table(), new Stack<>());
        // 'A' is index 0, giving 0x1D400; 'b' is 26 + 1 = 27, giving 0x1D41B; '1' is 52 + 1 = 53,
        // giving 0x1D7CF. The space and '!' pass through unchanged.
        assertEquals("\uD835\uDC00\uD835\uDC1B \uD835\uDFCF!", new FontFormatter().format("Ab 1!", bold));
    }

    @Test
    public void symbolsWrapLettersWordsOrThePhrase() {
        FontFormatter formatter = new FontFormatter();
        List<String> none = new ArrayList<>();
        // With an empty table, letters stay as they are; mode 0 wraps every character, including
        // the space.
        assertEquals("[a][b][ ][c]", formatter.format("ab c", new FontStyleModel.FontsBean("[", "]", "x", 0, 0, none, new Stack<>())));
        // Mode 1 wraps each word, and the space between words stays outside the symbols.
        assertEquals("[ab] [c]", formatter.format("ab c", new FontStyleModel.FontsBean("[", "]", "x", 1, 0, none, new Stack<>())));
        // Mode 2 wraps the whole phrase once; with the fifth argument set to 2, the single space
        // comes out doubled.
        assertEquals("[ab  c]", formatter.format("ab c", new FontStyleModel.FontsBean("[", "]", "x", 2, 2, none, new Stack<>())));
    }
}
