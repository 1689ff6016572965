package app;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int actionButtonItem = R.layout.action_button_item;
    public static final int amountCard = R.layout.amount_card;
    public static final int buttonFrame = R.layout.fragment_extend_card_limit_simulation;
    public static final int cardItem = R.layout.fragment_virtual_card_detail;
    public static final int checkBoxRow = R.layout.check_box_row;
    public static final int radioForm = R.layout.fragment_change_card_limit;
}
