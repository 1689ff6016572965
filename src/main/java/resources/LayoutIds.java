package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activitySuccess = R.layout.activity_success;
    public static final int amount_input = R.layout.bottomsheet_extend_limit;
    public static final int circle_amortize = R.layout.circle_amortize;
    public static final int color_picker = R.layout.fragment_virtual_cards_create_step4;
    public static final int include_item_card_credit = R.layout.include_item_card_credit;
    public static final int item_payment_alternative = R.layout.item_payment_alternative;
    public static final int simple_text = R.layout.item_coverage;   // SimpleTextBaseBinding's: the card mapper binds item_coverage to it
    public static final int step_slider = R.layout.fragment_change_card_modality_percentage;
    public static final int summarySuccessItem = R.layout.summary_success_item;
    public static final int summarySuccessTransferView = R.layout.summary_success_transfer_view;
}
