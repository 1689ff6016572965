package yu;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int activateIconTint = R.color.activateIconTint;
    public static final int arrangedLabelColor = R.color.arrangedLabelColor;
}
