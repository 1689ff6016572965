package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class IdRes {

    private IdRes() {
    }

    public static final int directDebitImage = R.id.directDebitImage;
    public static final int directDebitSubtitle = R.id.directDebitSubtitle;
    public static final int directDebitSwitch = R.id.directDebitSwitch;
    public static final int directDebitTitle = R.id.directDebitTitle;
    public static final int receiptSubtitle = R.id.receiptSubtitle;
    public static final int receiptTitle = R.id.receiptTitle;
}
