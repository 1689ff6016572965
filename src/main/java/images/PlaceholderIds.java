package images;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class PlaceholderIds {

    private PlaceholderIds() {
    }

    public static final int placeholder = R.drawable.placeholder;
}
