package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Layouts {

    private Layouts() {
    }

    public static final int item_filter_period = R.layout.item_filter_period;
    public static final int layoutAction = R.layout.layout_action;
    public static final int layoutAlert = R.layout.layout_alert;
    public static final int layoutAmount = R.layout.layout_amount;
    public static final int layoutCustom = R.layout.layout_custom;
    public static final int layoutHeader = R.layout.layout_header;
    public static final int layoutSpacer = R.layout.layout_spacer;
    public static final int layoutSuccess = R.layout.layout_success;
}
