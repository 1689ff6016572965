/*
 * Gives other code named handles for dimension resource ids, each field copying one R.dimen
 * constant. The values are identifiers assigned at build time, not sizes. A caller turns one into
 * a length through Resources, for example getDimensionPixelSize or getDimension, which read the
 * value for the current device configuration.
 */
package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Dimens {

    /**
     * Private so no instance is created; every member is a static constant.
     */
    private Dimens() {
    }

    /**
     * The AMOUNT_ and VARIABLE_ pairs each name two separate dimen ids, so changing one resource
     * leaves its partner as it is.
     */
    public static final int AMOUNT_DECIMAL_SIZE = R.dimen.AMOUNT_DECIMAL_SIZE;
    public static final int AMOUNT_INTEGER_SIZE = R.dimen.AMOUNT_INTEGER_SIZE;
    public static final int DECORATION_SPACING = R.dimen.DECORATION_SPACING;
    public static final int INSURANCE_TITLE_TOP_MARGIN = R.dimen.INSURANCE_TITLE_TOP_MARGIN;
    public static final int SPACING = R.dimen.SPACING;
    public static final int TEXT_SIZE_LARGE = R.dimen.TEXT_SIZE_LARGE;
    public static final int TEXT_SIZE_SMALL = R.dimen.TEXT_SIZE_SMALL;
    public static final int VARIABLE_DECIMAL_SIZE = R.dimen.VARIABLE_DECIMAL_SIZE;
    public static final int VARIABLE_INTEGER_SIZE = R.dimen.VARIABLE_INTEGER_SIZE;
    public static final int amountLarge = R.dimen.amountLarge;
    public static final int amountSmall = R.dimen.amountSmall;
    public static final int bannerPageMargin = R.dimen.bannerPageMargin;
    public static final int bannerPeekWidth = R.dimen.bannerPeekWidth;
    public static final int edgeSpacing = R.dimen.edgeSpacing;
    public static final int itemSpacing = R.dimen.itemSpacing;
    public static final int sectionSpacing = R.dimen.sectionSpacing;
}
