/*
 * Gathers the layout ids of the card screens as static int fields, each read from one R.layout
 * field, so callers name layouts through this class. Most fields copy the R.layout field of the
 * same name. A few map to an R field with a different name (activity_cards_list,
 * fragment_change_card_modality_detail, fragment_finish_process,
 * fragment_virtual_cards_create_step3, item_card_view), so the id a caller gets follows the
 * right-hand side, not the constant's name. The class holds no state and does no work beyond these
 * assignments.
 */
package cardslayout;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    /**
     * Private and empty, so the class is never instantiated and its fields are read statically.
     */
    private LayoutIds() {
    }

    /**
     * Fields are listed in alphabetical order of their constant names, which makes a duplicate or
     * missing entry easy to spot.
     */
    public static final int activity_card_spending_report = R.layout.activity_card_spending_report;
    /** The cards tab's list (CardListFragment inflates it as virtual_cards_list), bound by CardListBindingImpl. */
    public static final int activity_cards_list = R.layout.virtual_cards_list;
    /**
     * activity_request_pin and fragment_request_pin, further down, are separate R.layout fields
     * and give different ids.
     */
    public static final int activity_request_pin = R.layout.activity_request_pin;
    public static final int bottomsheet_available_cards = R.layout.bottomsheet_available_cards;
    public static final int bottomsheet_extend_limit = R.layout.bottomsheet_extend_limit;
    public static final int bottomsheet_spending_report_change_month = R.layout.bottomsheet_spending_report_change_month;
    public static final int bottomsheet_virtual_card_change_limit = R.layout.bottomsheet_virtual_card_change_limit;
    public static final int card_personalize_security_item = R.layout.card_personalize_security_item;
    public static final int fragment_card_detail = R.layout.fragment_card_detail;
    public static final int fragment_card_movements = R.layout.fragment_card_movements;
    public static final int fragment_card_personalization = R.layout.fragment_card_personalization;
    public static final int fragment_card_spending_report_info = R.layout.fragment_card_spending_report_info;
    public static final int fragment_card_spending_report_main = R.layout.fragment_card_spending_report_main;
    public static final int fragment_change_card_limit = R.layout.fragment_change_card_limit;
    public static final int fragment_change_card_limit_success = R.layout.fragment_change_card_limit_success;
    /**
     * The amount, percentage, select and success layouts of the modality change copy their own
     * names; only the detail layout, next, maps elsewhere.
     */
    public static final int fragment_change_card_modality_amount = R.layout.fragment_change_card_modality_amount;
    /** The payment modality change's summary, which ButtonListBinding inflates as R.layout.t. */
    public static final int fragment_change_card_modality_detail = R.layout.t;
    public static final int fragment_change_card_modality_percentage = R.layout.fragment_change_card_modality_percentage;
    public static final int fragment_change_card_modality_select = R.layout.fragment_change_card_modality_select;
    public static final int fragment_change_card_modality_success = R.layout.fragment_change_card_modality_success;
    public static final int fragment_change_pocket_main = R.layout.fragment_change_pocket_main;
    public static final int fragment_change_pocket_success = R.layout.fragment_change_pocket_success;
    public static final int fragment_change_pocket_success_detail = R.layout.fragment_change_pocket_success_detail;
    public static final int fragment_change_pocket_summary = R.layout.fragment_change_pocket_summary;
    public static final int fragment_extend_card_limit_simulation = R.layout.fragment_extend_card_limit_simulation;
    public static final int fragment_extend_card_limit_state = R.layout.fragment_extend_card_limit_state;
    public static final int fragment_extend_card_limit_summary = R.layout.fragment_extend_card_limit_summary;
    /**
     * Maps to R.layout.I, not to a field named fragment_finish_process, so a caller using this
     * constant gets I's id.
     */
    public static final int fragment_finish_process = R.layout.I;
    public static final int fragment_intermedian_layout = R.layout.fragment_intermedian_layout;
    public static final int fragment_lock_card = R.layout.fragment_lock_card;
    public static final int fragment_lock_card_change_adress = R.layout.fragment_lock_card_change_adress;
    public static final int fragment_lock_card_confirm = R.layout.fragment_lock_card_confirm;
    public static final int fragment_offer_insurance = R.layout.fragment_offer_insurance;
    public static final int fragment_request_pin = R.layout.fragment_request_pin;
    public static final int fragment_success_card_activated = R.layout.fragment_success_card_activated;
    public static final int fragment_success_card_request_pin = R.layout.fragment_success_card_request_pin;
    public static final int fragment_virtual_card_detail = R.layout.fragment_virtual_card_detail;
    public static final int fragment_virtual_cards_create_step1 = R.layout.fragment_virtual_cards_create_step1;
    public static final int fragment_virtual_cards_create_step2 = R.layout.fragment_virtual_cards_create_step2;
    /**
     * Steps 1, 2 and 4 copy their own names, but step 3 takes R.layout.W, so the four ids do not
     * follow one naming pattern.
     */
    public static final int fragment_virtual_cards_create_step3 = R.layout.W;
    public static final int fragment_virtual_cards_create_step4 = R.layout.fragment_virtual_cards_create_step4;
    public static final int fragment_virtual_cards_filter_dialog = R.layout.fragment_virtual_cards_filter_dialog;
    /**
     * Differs from activity_cards_list, which reads R.layout.virtual_cards_list; this field reads
     * fragment_virtual_cards_list, a separate layout id.
     */
    public static final int fragment_virtual_cards_list = R.layout.fragment_virtual_cards_list;
    public static final int include_item_card_credit = R.layout.include_item_card_credit;
    public static final int item_card_spinner = R.layout.item_card_spinner;
    public static final int item_card_spinner_detail = R.layout.item_card_spinner_detail;
    /** A card of the cards tab: TagCardBinding inflates it as d0. */
    public static final int item_card_view = R.layout.d0;
    /**
     * From here to the end, each field again copies the R.layout field of its own name.
     */
    public static final int item_coverage = R.layout.item_coverage;
    public static final int item_detail_notices = R.layout.item_detail_notices;
    public static final int item_payment_method = R.layout.item_payment_method;
    public static final int item_spending_report_expense = R.layout.item_spending_report_expense;
    public static final int limit_item_view = R.layout.limit_item_view;
    public static final int modality_success_from_to_view = R.layout.modality_success_from_to_view;
    public static final int quavira_payment_option_view = R.layout.quavira_payment_option_view;
    public static final int quavira_success_from_to_view = R.layout.quavira_success_from_to_view;
    public static final int viewholder_available_card = R.layout.viewholder_available_card;
    /**
     * Last field in the order; a new layout id goes in at its alphabetical place by constant name.
     */
    public static final int virtual_card_item_view = R.layout.virtual_card_item_view;
}
