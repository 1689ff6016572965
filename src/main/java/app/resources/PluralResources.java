package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class PluralResources {

    private PluralResources() {
    }

    public static final int daysRemaining = R.plurals.daysRemaining;
}
