package app.resources10;

/**
 * Dimension resource ids: the text sizes the reject dialog gives its amount's decimal and integer parts
 * (LocalizedAmountFormatter.formatWithSizes).
 */
public final class ResourceIds {
    public static final int iconResId = R.dimen.icon_informationcircle_line;

    public static final int imageResId = R.dimen.icon_detailinformation_line;
}
