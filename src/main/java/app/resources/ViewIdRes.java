package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIdRes {

    private ViewIdRes() {
    }

    public static final int item_instalment_list_textview_type = R.id.item_instalment_list_textview_type;
    public static final int item_instalment_list_textview_value = R.id.item_instalment_list_textview_value;
    public static final int item_instalment_selected_textview_type = R.id.item_instalment_selected_textview_type;
    public static final int item_instalment_selected_textview_value = R.id.item_instalment_selected_textview_value;
}
