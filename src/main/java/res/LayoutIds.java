/*
 * Maps the names these callers use to app layout ids, and many field names differ from the layout
 * file they point to. Several fields name a role, such as input, success or datePicker, while the
 * layout is a fragment or bottom sheet of the virtual card, card limit, modality or lock card
 * screens, so search by the R.layout side.
 */
package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    /**
     * Never instantiated; only the static fields are read.
     */
    private LayoutIds() {
    }

    /**
     * account is the first virtual card creation step and input the second; a renamed layout file
     * changes its R constant, so the line here must follow it.
     */
    public static final int account = R.layout.fragment_virtual_cards_create_step1;
    public static final int amortization = R.layout.amortization;
    public static final int amount_input = R.layout.bottomsheet_virtual_card_change_limit;
    public static final int bank_slider = R.layout.fragment_extend_card_limit_summary;
    public static final int button = R.layout.button;
    public static final int cardPersonalizeSecurityItem = R.layout.card_personalize_security_item;
    public static final int card_list = R.layout.fragment_virtual_cards_list;
    public static final int card_summary = R.layout.item_payment_method;
    public static final int coordinatorDetail = R.layout.coordinator_detail;
    public static final int datePicker = R.layout.bottomsheet_spending_report_change_month;
    public static final int filter_type_radio_button = R.layout.filter_type_radio_button;
    public static final int fragment_request_pin = R.layout.fragment_request_pin;
    public static final int input = R.layout.fragment_virtual_cards_create_step2;
    public static final int instalmentSelector = R.layout.instalment_selector;
    public static final int listWithButton = R.layout.fragment_change_card_modality_select;
    public static final int list_item = R.layout.list_item;
    /**
     * main_button_scroll and main_button_text both point at lock card layouts (change address and
     * confirm), not at layouts of those names.
     */
    public static final int main_button_scroll = R.layout.fragment_lock_card_change_adress;
    public static final int main_button_text = R.layout.fragment_lock_card_confirm;
    public static final int material_button_list = R.layout.material_button_list;
    public static final int personalizeSecurity = R.layout.fragment_lock_card;
    public static final int quaviraSummary = R.layout.quavira_summary;
    public static final int scroll_layout = R.layout.scroll_layout;
    public static final int securityItem = R.layout.security_item;
    public static final int seek_bar_edit = R.layout.fragment_change_card_modality_amount;
    public static final int selreLioFilter = R.layout.fragment_virtual_cards_filter_dialog;
    public static final int success = R.layout.fragment_change_card_modality_success;
    public static final int switch_card = R.layout.fragment_extend_card_limit_state;
    public static final int tagCard = R.layout.modality_success_from_to_view;
}
