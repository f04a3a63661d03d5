/*
 * Styles text in two passes. format wraps the text in the font's prefix and postfix, either per
 * character, per word or once, and can widen spaces. mapCharacters then swaps ASCII letters and
 * digits for entries from the font's character table.
 */
package app.text.format;

import com.calnodor.stylishtext.model.FontStyleModel;

import java.util.List;

/**
 * 文字样式格式化工具
 * 适合 #FontsBean 的 格式化
 */
public class FontFormatter implements Formatter<FontStyleModel.FontsBean> {

    /**
     * symbolAround picks the wrapping unit, and any value other than 0, 1 or 2 leaves the input
     * unwrapped; with prefix "[" and postfix "]", "ab" gives "[a][b]" for 0 and "[ab]" for 1 and
     * 2.
     */
    @Override
    public String format(String input, FontStyleModel.FontsBean font) {

        int symbolAround = font.getSymbolAround();

        switch (symbolAround) {
            case 0:
                StringBuffer tmpTxt = new StringBuffer();
                char[] cs = input.toCharArray();
                // Spaces are wrapped like any other char, so "a b" with mode 0 becomes "[a][
                // ][b]".
                for (char c : cs) {
                    tmpTxt.append(wrap(c + "", font.getPrefix(), font.getPostfix()));
                }
                input = tmpTxt.toString();
                break;
            case 1:

                tmpTxt = new StringBuffer();
                // Each single space is a separator, so "a  b" splits into "a", "" and "b", giving
                // "[a] [] [b]"; the trim drops the space added after the last word.
                String[] txtList = input.trim().split(" ");
                for (String word : txtList) {
                    tmpTxt.append(wrap(word, font.getPrefix(), font.getPostfix()));
                    tmpTxt.append(" ");
                }
                input = tmpTxt.toString().trim();
                break;
            case 2:
                input = wrap(input, font.getPrefix(), font.getPostfix());
                break;
        }


        String spaceStr = "";
        // Every single space, including spaces inside the prefix or postfix, becomes spaceNumber
        // spaces; a count of 3 turns "a b" into "a   b".
        if (font.getSpaceNumber() != 0) {
            for (int i = 0; i < font.getSpaceNumber(); i++) {
                spaceStr = spaceStr + " ";
            }

            input = input.replaceAll(" ", spaceStr);
        }

        // Mapping runs after wrapping, so letters and digits in the prefix and postfix are mapped
        // as well.
        return mapCharacters(input, font);
    }

    /**
     * Plain concatenation, left then input then right; a null left or right is appended as the
     * text "null".
     */
    public String wrap(String input, String left, String right) {
        StringBuilder builder = new StringBuilder();
        builder.append(left)
                .append(input)
                .append(right);
        return builder.toString();
    }

    /**
     * 特殊符号格式化
     */
    public String mapCharacters(String input, FontStyleModel.FontsBean font) {
        // An empty table returns the input unchanged; otherwise index 0 to 25 holds uppercase
        // letters, 26 to 51 lowercase and 52 to 61 digits.
        List<String> characters = font.getCharacters();
        if (characters.size() == 0) {
            return input;
        }
        StringBuffer tmpTxt = new StringBuffer();
        try {
            for (int i = 0; i < input.length(); i++) {
                int index = input.charAt(i);
                // Lowercase, so 'c' (99) gives 99 - 97 = 2 and reads entry 28.
                if (index >= 97 && index <= 122) {
                    index = index - 97;
                    /*
                     * characters 顺序：前26个是大写字母，接着26个是小写字母，后10个是数字
                     * */
                    tmpTxt.append(characters.get(index + 26));
                } else if (index >= 65 && index <= 90) {
                    // Uppercase, so 'C' (67) reads entry 2.
                    index = index - 65;
                    tmpTxt.append(characters.get(index));
                } else if (index >= 48 && index <= 57) {
                    // Digit, so '7' (55) gives 7 and reads entry 59.
                    index = index - 48;
                    tmpTxt.append(characters.get(index + 52));
                } else {
                    // Any other char, non-ASCII included, is copied unchanged.
                    tmpTxt.append((char) index);
                }
            }
        } catch (Exception e) {
            // If the table is too short for an index, the exception is printed and the text mapped
            // before that char is returned.
            e.printStackTrace();
        }
        return tmpTxt.toString();
    }
}
