/*
 * Styled row list: format one row, update all rows for input, or rebuild them.
 */
package app.text.format;

import com.calnodor.stylishtext.model.StylishTextModel;

/**
 * 文本样式源
 */
public interface StyledTextSource {

    String formatItem(String data, StylishTextModel model);

    void updateData(String input);

    void rebuild();
}
