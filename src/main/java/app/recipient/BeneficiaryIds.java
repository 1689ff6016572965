package app.recipient;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class BeneficiaryIds {

    private BeneficiaryIds() {
    }

    public static final int mailOption = R.id.mailOption;
    public static final int optionsGroup = R.id.optionsGroup;
    public static final int phoneOption = R.id.phoneOption;
    public static final int recipientsLayout = R.id.recipientsLayout;
}
