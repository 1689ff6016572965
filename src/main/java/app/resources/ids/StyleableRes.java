/*
 * Pairs a two-element attribute id array with the indexes 0 and 1 into it.
 */
package app.resources.ids;

public final class StyleableRes {
    public static final int[] attrs = new int[]{2130968621, 2130968622};
    public static final int indexFirst = 0;
    public static final int indexSecond = 1;
}
