package app.res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int bg_tag = R.drawable.bg_tag;
    public static final int bg_tag_badge = R.drawable.bg_tag_badge;
}
