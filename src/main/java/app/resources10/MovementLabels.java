package app.resources10;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class MovementLabels {

    private MovementLabels() {
    }

    public static final int OTHER_LABEL = R.string.OTHER_LABEL;
    public static final int PAYER_LABEL = R.string.PAYER_LABEL;
}
