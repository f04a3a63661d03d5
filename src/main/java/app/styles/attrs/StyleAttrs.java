/*
 * Declares one static table of eight attribute ids for other code to read; the class has no other
 * members.
 */
package app.styles.attrs;

public final class StyleAttrs {

    // Styleable attribute resource ids.
    public static final int[] ATTRIBUTE_IDS = new int[] {
        2130969041,
        2130969042,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969048,
    };
}
