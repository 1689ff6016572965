package app.resources.ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int receiveIcon = R.drawable.receive_icon;
    public static final int sendIcon = R.drawable.send_icon;
    public static final int tabSelectedBackground = R.drawable.tab_selected_background;
    public static final int tabUnselectedBackground = R.drawable.tab_unselected_background;
}
