package app.resources3;

import com.braroto.bancamovil.particulares.R;

/**
 * Resource ids the callers of this class use, as the app's R constants (usable as case labels). The
 * GDPR screens read the button, title and text ids of Item and ConsentDetails with getString, so
 * those are string ids.
 */
public final class Dimens {

    private Dimens() {
    }

    public static final int detailsStartIndex = R.string.detailsStartIndex;
    public static final int primaryFirst = R.dimen.primaryFirst;
    public static final int primarySecond = R.dimen.primarySecond;
    public static final int secondaryFirst = R.dimen.secondaryFirst;
    public static final int secondarySecond = R.dimen.secondarySecond;
    public static final int sectionLabel = R.string.sectionLabel;
    public static final int sectionStyle = R.string.sectionStyle;
    public static final int spacingHeight = R.string.spacingHeight;
    public static final int spacingStyle = R.string.spacingStyle;
    public static final int spacingWidth = R.string.spacingWidth;
}
