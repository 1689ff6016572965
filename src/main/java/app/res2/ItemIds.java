package app.res2;

/**
 * Copies of R.id values, taken when this class initializes.
 */
public final class ItemIds {
    public static final int ITEM_1 = R.id.detail_image;
    public static final int ITEM_2 = R.id.edit;
    // The PIN login screen's layout (PinLoginFragment inflates it); it named the id itemImage, which no layout is.
    public static final int ITEM_3 = R.layout.pin_content;
}
