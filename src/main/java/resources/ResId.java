package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ResId {

    private ResId() {
    }

    public static final int pinSuccessAnimId = R.id.pinSuccessAnimId;
    public static final int pinSuccessDestId = R.id.pinSuccessDestId;
    public static final int retryAnimId = R.id.retryAnimId;
    public static final int retryDestId = R.id.retryDestId;
    public static final int secondFactorAnimId = R.id.secondFactorAnimId;
    public static final int secondFactorDestId = R.id.secondFactorDestId;
    public static final int smsHelpDestId = R.id.smsHelpDestId;
}
