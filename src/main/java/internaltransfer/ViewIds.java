package internaltransfer;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int instalmentAmount = R.id.instalmentAmount;
    public static final int instalmentContainer = R.id.instalmentContainer;
    public static final int instalmentSelector = R.id.instalmentSelector;
    public static final int instalmentTitleIcon = R.id.instalmentTitleIcon;
    public static final int instalmentTitleText = R.id.instalmentTitleText;
}
