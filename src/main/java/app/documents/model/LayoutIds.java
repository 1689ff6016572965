/*
 * Holds two layout resource ids, a header and an item layout, as constants.
 */
package app.documents.model;

public final class LayoutIds {
    public static final int headerLayoutId = 2131558484;
    public static final int itemLayoutId = 2131558439;
}
