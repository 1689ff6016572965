package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int boundingBoxFill = R.color.boundingBoxFill;
    public static final int boundingBoxOverlay = R.color.boundingBoxOverlay;
    public static final int white = R.color.white;
}
