/*
 * Turns input text into styled text using a style value of type T.
 */
package app.text.format;

/**
 * 样式化工具
 */
public interface Formatter<T> {
    String format(String input, T model);
}
