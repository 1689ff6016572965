package to;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int c = R.layout.fragment_accept_commission;
    public static final int d = R.layout.fragment_address_beneficiary;
    public static final int f = R.layout.fragment_not_found_commission;
    public static final int fragment_save_favorite = R.layout.fragment_save_favorite;
    public static final int fragment_save_favorite_success = R.layout.fragment_save_favorite_success;
    public static final int g = R.layout.fragment_periodic_sending_v2;
}
