package yu;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableResources {

    private DrawableResources() {
    }

    public static final int activeIcon = R.drawable.active_icon;
    public static final int activeIconBackground = R.drawable.active_icon_background;
    public static final int activeLayoutBackground = R.drawable.active_layout_background;
    public static final int inactiveIcon = R.drawable.inactive_icon;
    public static final int inactiveIconBackground = R.drawable.inactive_icon_background;
    public static final int inactiveLayoutBackground = R.drawable.inactive_layout_background;
    public static final int seekbarProgress = R.drawable.seekbar_progress;
    public static final int seekbarProgressHigh = R.drawable.seekbar_progress_high;
}
