/*
 * Uses the argument as a String.format pattern; "<%s>" with "hi" gives "<hi>".
 */
package app.text.format;

/**
 * 带参数的自定义字体格式化
 * 输入为 空串 时，则采用 默认参数 "-"
 */
public class PatternFormatter implements Formatter {

    @Override
    public String format(String input, Object arg) {
        return String.format((String) arg, input.isEmpty() ? "-" : input);
    }
}
