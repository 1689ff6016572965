package appres;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int beneficiaryModeTitle = R.string.beneficiaryModeTitle;
    public static final int legalModeTitle = R.string.legalModeTitle;
}
