package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    private StringIds() {
    }

    public static final int plan_contribution_my_accounts = R.string.plan_contribution_my_accounts;
    public static final int plan_contribution_title = R.string.plan_contribution_title;
}
