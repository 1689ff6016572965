/*
 * Gathers dimension resource ids from the app's R class under one name. Each value is an id, not a
 * size: a caller gets pixels through Resources.getDimension or getDimensionPixelSize, which scale
 * the dp or sp value for the device.
 */
package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DimenRes {

    private DimenRes() {
    }

    /**
     * Amount text sizes appear twice, as amountTextSizeDecimal/Integer and as
     * decimalSize/integerSize. These are four distinct resources.
     */
    public static final int amountTextSizeDecimal = R.dimen.amountTextSizeDecimal;
    public static final int amountTextSizeInteger = R.dimen.amountTextSizeInteger;
    public static final int cornerRadius = R.dimen.cornerRadius;
    public static final int decimalSize = R.dimen.decimalSize;
    public static final int integerSize = R.dimen.integerSize;
    public static final int padding_default = R.dimen.padding_default;
    public static final int padding_super_small = R.dimen.padding_super_small;
    public static final int pinElementPadding = R.dimen.pinElementPadding;
    public static final int pinFreeTextSize = R.dimen.pinFreeTextSize;
    public static final int pinKeyTextSize = R.dimen.pinKeyTextSize;
    public static final int pinKeyboardWidth = R.dimen.pinKeyboardWidth;
    public static final int pinSplitTextSize = R.dimen.pinSplitTextSize;
}
