package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ThemeResources {

    private ThemeResources() {
    }

    public static final int cardPrimary = R.drawable.cardPrimary;
}
