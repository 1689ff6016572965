package permission;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class AppDrawables {

    private AppDrawables() {
    }

    public static final int fingerprintIcon = R.drawable.fingerprint_icon;
}
