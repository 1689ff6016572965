package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int account_background = R.drawable.account_background;
    public static final int default_profile_image = R.drawable.default_profile_image;
    public static final int emptyMovements = R.drawable.empty_movements;
    public static final int icon_account_empty = R.drawable.icon_account_empty;
}
