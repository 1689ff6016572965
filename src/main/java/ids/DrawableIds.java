package ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int helpIcon = R.drawable.help_icon;
}
