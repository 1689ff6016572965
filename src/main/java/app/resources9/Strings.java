package app.resources9;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Strings {

    private Strings() {
    }

    public static final int liquidatedLoan_singleLoan_detailText = R.string.liquidatedLoan_singleLoan_detailText;
    public static final int liquidatedLoan_singleLoan_immediatelyText = R.string.liquidatedLoan_singleLoan_immediatelyText;
    public static final int liquidatedLoan_singleLoan_nextPayment = R.string.liquidatedLoan_singleLoan_nextPayment;
    public static final int liquidatedLoan_singleLoan_nextText = R.string.liquidatedLoan_singleLoan_nextText;
}
