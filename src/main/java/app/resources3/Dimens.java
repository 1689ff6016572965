package app.resources3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Dimens {

    private Dimens() {
    }

    public static final int detailsStartIndex = R.integer.detailsStartIndex;
    public static final int primaryFirst = R.dimen.primaryFirst;
    public static final int primarySecond = R.dimen.primarySecond;
    public static final int secondaryFirst = R.dimen.secondaryFirst;
    public static final int secondarySecond = R.dimen.secondarySecond;
    public static final int sectionLabel = R.string.sectionLabel;
    public static final int sectionStyle = R.style.sectionStyle;
    public static final int spacingHeight = R.dimen.spacingHeight;
    public static final int spacingStyle = R.style.spacingStyle;
    public static final int spacingWidth = R.dimen.spacingWidth;
}
