/*
 * Keeps one StylishTextModel row per font style in step with the user's text. rebuild recreates
 * the rows from fonts and then calls updateData, which reformats every row through the formatter.
 * When the text is empty, a preview string is formatted in its place.
 */
package app.text.format;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.App;
import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.StylishTextModel;

import java.util.List;

/**
 * 字体样式
 */
public class FontStyleList implements StyledTextSource {

    /**
     * List passed in by the caller; rebuild clears it and refills it in place.
     */
    public List<StylishTextModel> models;
    public Formatter formatter;
    public List<FontStyleModel.FontsBean> fonts;
    /**
     * When true the preview is "0123456789" and fonts that leave it unchanged are dropped;
     * otherwise the preview is the app name resource.
     */
    public Boolean numericPreview;
    // The last text given to updateData, which rebuild applies again.
    public String input = "";

    public FontStyleList(List<StylishTextModel> models, Formatter formatter, List<FontStyleModel.FontsBean> fonts, boolean numericPreview) {
        this.models = models;
        this.formatter = formatter;
        this.fonts = fonts;
        this.numericPreview = numericPreview;
        // It ends with updateData on the empty input, so new rows start out showing the preview
        // text.
        rebuild();
    }

    @Override
    public String formatItem(String data, StylishTextModel model) {
        return formatter.format(data, model.getFontsBean());
    }

    @Override
    public void updateData(String input) {
        this.input = input;
        // The stored field keeps the empty string, so a later rebuild falls back to the preview
        // again.
        input = input.isEmpty() ? getPreviewText() : input;
        for (StylishTextModel model : models) {
            model.setData(formatter.format(input, model.getFontsBean()));

        }
    }

    @Override
    public void rebuild() {
        models.clear();
        int position = 1;
        for (FontStyleModel.FontsBean bean : fonts) {
            String predata = getPreviewText();
            String formatText = formatter.format(predata, bean);
            // 数字预览时跳过不改变数字的样式
            if (predata.equals(formatText) && numericPreview) {
                continue;
            }
            // position grows only for kept fonts, so row numbers run 1, 2, 3 without gaps.
            StylishTextModel model = new StylishTextModel(position, formatText, bean);
            models.add(model);
            position++;
        }
        // Reapplies the last input so that rebuilt rows show the user's text and not only the
        // preview.
        updateData(input);
    }

    public String getPreviewText() {
        return numericPreview ? "0123456789" : App.getInstance().getResources().getString(R.string.app_name);
    }
}
