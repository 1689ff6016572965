package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringRes {

    private StringRes() {
    }

    public static final int cancelPeriodicSending = R.string.cancelPeriodicSending;
    public static final int confirmPeriodicSending = R.string.confirmPeriodicSending;
    public static final int dateRangePickerTitle = R.string.dateRangePickerTitle;
    public static final int modifyPeriodicSending = R.string.modifyPeriodicSending;
    public static final int payAmountButton = R.string.payAmountButton;
    public static final int periodicSendingConditions = R.string.periodicSendingConditions;
    public static final int periodicSendingTitle = R.string.periodicSendingTitle;
}
