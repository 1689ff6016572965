package app.resources3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int checkboxRow = R.layout.checkbox_row;
    public static final int iconText = R.layout.icon_text;
    public static final int planDetail = R.layout.plan_detail;
    public static final int planForm = R.layout.plan_form;
    public static final int planSettings = R.layout.plan_settings;
    public static final int planSummary = R.layout.plan_summary;
    public static final int simpleText = R.layout.simple_text;
}
