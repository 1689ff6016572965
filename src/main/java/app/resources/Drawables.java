package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Drawables {

    private Drawables() {
    }

    public static final int beneficiary = R.drawable.beneficiary;
    public static final int download = R.drawable.download;
    public static final int info = R.drawable.info;
    public static final int star = R.drawable.star;
}
