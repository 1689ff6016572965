package cards;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    private StringResources() {
    }

    public static final int dateRangeTitle = R.string.dateRangeTitle;
    public static final int quavira_tag_end_month = R.string.quavira_tag_end_month;
    public static final int quavira_tag_fixed_fee = R.string.quavira_tag_fixed_fee;
    public static final int quavira_tag_instalments = R.string.quavira_tag_instalments;
    public static final int selreLioActive = R.string.selreLioActive;
    public static final int selreLioCanceled = R.string.selreLioCanceled;
    public static final int selreLioExpired = R.string.selreLioExpired;
    public static final int selreLioRealized = R.string.selreLioRealized;
}
