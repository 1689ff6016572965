package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleableRes {

    private StyleableRes() {
    }

    public static final int[] accountDetailHeader = R.styleable.accountDetailHeader;
    public static final int availableAmount = R.styleable.accountDetailHeader_availableAmount;
    public static final int blockedAmount = R.styleable.accountDetailHeader_blockedAmount;
    public static final int iban = R.styleable.accountDetailHeader_iban;
    public static final int participantsNumber = R.styleable.accountDetailHeader_participantsNumber;
    public static final int status = R.styleable.accountDetailHeader_status;
}
