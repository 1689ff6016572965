package app.res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final int primaryConfigTitle = R.id.primaryConfigTitle;
    public static final int secondaryConfigTitle = R.id.secondaryConfigTitle;
}
