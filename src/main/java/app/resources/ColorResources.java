package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int amountDecimalTextSize = R.dimen.amountDecimalTextSize;
    public static final int amountIntegerTextSize = R.dimen.amountIntegerTextSize;
    public static final int cardDefaultTint = R.color.cardDefaultTint;
    public static final int expirationNormal = R.color.expirationNormal;
    public static final int expirationWarning = R.color.expirationWarning;
    public static final int headerInfoBottomMargin = R.dimen.headerInfoBottomMargin;
    public static final int headerInfoHorizontalMargin = R.dimen.headerInfoHorizontalMargin;
    public static final int inactiveText = R.color.inactiveText;
}
