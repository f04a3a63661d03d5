/*
 * Declares one static table of eight attribute ids for other code to read, and holds nothing else.
 */
package app.ui.attrs;

public final class EditorAttrs {

    // Styleable attribute resource ids.
    public static final int[] ATTRIBUTE_IDS = new int[] {
        2130968699,
        2130968761,
        2130969009,
        2130969190,
        2130969408,
        2130969498,
        2130969499,
        2130969516,
    };
}
