package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class PluralResources {

    private PluralResources() {
    }

    public static final int daysToExpire = R.plurals.daysToExpire;
    public static final int instalment_fees = R.plurals.instalment_fees;
    public static final int insurancesCount = R.plurals.insurancesCount;
    public static final int terms = R.plurals.terms;
}
