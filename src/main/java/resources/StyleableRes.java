package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleableRes {

    private StyleableRes() {
    }

    public static final int[] accountDetailHeader = R.styleable.accountDetailHeader;
    public static final int availableAmount = R.string.availableAmount;
    public static final int blockedAmount = R.string.blockedAmount;
    public static final int iban = R.string.iban;
    public static final int participantsNumber = R.string.participantsNumber;
    public static final int status = R.string.status;
}
