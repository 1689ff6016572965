package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int amountColor = R.color.amountColor;
    public static final int amountSize = R.dimen.amountSize;
    public static final int amountTextSize = R.dimen.amountTextSize;
    public static final int expirationDefault = R.color.expirationDefault;
    public static final int expiringSoon = R.color.expiringSoon;
    public static final int fixedFeeAmountLabel = R.color.fixedFeeAmountLabel;
    public static final int spendingReportToolbarText = R.color.spendingReportToolbarText;
    public static final int tagTextChecked = R.color.tagTextChecked;
    public static final int tagTextUnchecked = R.color.tagTextUnchecked;
}
