/*
 * Holds one int constant, TEXT_SIZE_SMALL, as a shared named value.
 */
package app.resource.ids;

public class TextSizes {
    public static final int TEXT_SIZE_SMALL = 14;
}
