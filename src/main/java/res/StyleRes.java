package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleRes {

    private StyleRes() {
    }

    public static final int amountDialogTheme = R.style.amountDialogTheme;
    public static final int dateRangePickerTheme = R.style.dateRangePickerTheme;
    public static final int periodicSendingDialogTheme = R.style.periodicSendingDialogTheme;
}
