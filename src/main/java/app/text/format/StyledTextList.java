/*
 * Builds one StylishTextModel row per string in labels and refreshes every row by formatting new
 * text with the value each row returns from getArts.
 */
package app.text.format;

import com.calnodor.stylishtext.model.StylishTextModel;

import java.util.List;

/**
 * 根据字符串列表样式生成固定格式的文本列表
 */
public class StyledTextList implements StyledTextSource {

    public List<StylishTextModel> models;
    public List<String> labels;
    public Formatter formatter;


    public StyledTextList(List<StylishTextModel> models, List<String> labels, Formatter formatter) {
        this.models = models;
        this.labels = labels;
        this.formatter = formatter;
        rebuild();
    }

    @Override
    public String formatItem(String data, StylishTextModel model) {
        return formatter.format(data, model.getArts());
    }

    @Override
    public void updateData(String data) {
        for (StylishTextModel model : models) {
            // Each row is formatted with its own getArts value, so rows can differ even for the
            // same input.
            model.setData(formatter.format(data, model.getArts()));
        }
    }

    @Override
    public void rebuild() {
        models.clear();
        int position = 1;
        for (String label : labels) {
            // Rows start with the placeholder "-"; rebuild keeps no earlier input, so rows show
            // that placeholder until updateData runs again.
            String formatText = formatter.format("-", label);
            StylishTextModel model = new StylishTextModel(position, formatText, label);
            models.add(model);
            position++;
        }
    }

}
