/*
 * Gives other code named handles for layout resource ids, each field copying one R.layout
 * constant. A caller passes a value to LayoutInflater.inflate or setContentView, or compares it
 * with another id. Every field here names a different layout, so no two values collide when they
 * are used as keys or compared.
 */
package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    /**
     * Private so no instance is created; every member is a static constant.
     */
    private LayoutIds() {
    }

    public static final int INSURANCE_CARD = R.layout.insurance_card;
    /**
     * Java names are case-sensitive, so J and j, like K and k, are separate fields holding ids of
     * different layouts; getting the case wrong picks the wrong layout without any compile error.
     */
    public static final int J = R.layout.toggle_card;
    public static final int K = R.layout.message_frame;
    public static final int Y = R.layout.beneficiaries;
    public static final int amount_row = R.layout.amount_row;
    public static final int amount_summary = R.layout.amount_summary;
    public static final int avatarRow = R.layout.avatar_row;
    public static final int banner = R.layout.banner;
    public static final int beneficiaryCalendar = R.layout.beneficiary_calendar;
    public static final int buttonContainer = R.layout.button_container;
    public static final int buttonRow = R.layout.button_row;
    public static final int buttonScreen = R.layout.button_screen;
    public static final int button_item = R.layout.button_item;
    public static final int calendarGroup = R.layout.calendar_group;
    public static final int cardContainer = R.layout.card_container;
    public static final int card_transaction_item = R.layout.card_transaction_item;
    public static final int contactItem = R.layout.contact_item;
    public static final int coordinatorScreen = R.layout.coordinator_screen;
    public static final int coverage = R.layout.coverage;
    public static final int coverageList = R.layout.coverage_list;
    public static final int detailScreen = R.layout.detail_screen;
    public static final int dialogItem = R.layout.dialog_item;
    public static final int empty_paged_list_item_view = R.layout.empty_paged_list_item_view;
    /**
     * h and i point to button_row_binding2 and detail_screen_2, files distinct from those held by
     * buttonRow and detailScreen, so swapping one for its neighbour inflates a different view
     * hierarchy.
     */
    public static final int h = R.layout.button_row_binding2;
    public static final int i = R.layout.detail_screen_2;
    public static final int icon_row = R.layout.icon_row;
    public static final int imageLabel = R.layout.image_label;
    public static final int imageTwoTextItem = R.layout.image_two_text_item;
    public static final int insuranceBanner = R.layout.insurance_banner;
    public static final int insuranceEmpty = R.layout.insurance_empty;
    public static final int insuranceFlatRate = R.layout.insurance_flat_rate;
    public static final int insuranceOnOff = R.layout.insurance_on_off;
    /**
     * insurance_on_off_overlay, insuranceOnOff and insurance_overlay are three separate layouts,
     * so changing one file leaves the other two as they are.
     */
    public static final int insurance_on_off_overlay = R.layout.insurance_on_off_overlay;
    public static final int insurance_overlay = R.layout.insurance_overlay;
    public static final int insurance_paged_notification_item = R.layout.insurance_paged_notification_item;
    public static final int insurance_paged_switch_prop_view = R.layout.insurance_paged_switch_prop_view;
    public static final int item_quote_recipt = R.layout.item_quote_recipt;
    public static final int j = R.layout.product_detail;
    public static final int k = R.layout.lottie_button;
    public static final int listItem = R.layout.list_item;
    public static final int listLoading = R.layout.list_loading;
    /**
     * Holds R.layout.main_button, the same value as the mainButton field of
     * app.resourceids.LayoutIds and WeltaNexBindingIds, so those fields compare equal;
     * main_button_item is a different layout.
     */
    public static final int mainButton = R.layout.main_button;
    public static final int mainScreen = R.layout.main_screen;
    public static final int main_button_item = R.layout.main_button_item;
    public static final int recyclerSection = R.layout.recycler_section;
    public static final int recyclerText = R.layout.recycler_text;
    public static final int recyclerToolbar = R.layout.recycler_toolbar;
    public static final int section = R.layout.section;
    public static final int seek_bar = R.layout.seek_bar;
    public static final int select_insurance_plan_view_type = R.layout.select_insurance_plan_view_type;
    public static final int simpleAccount = R.layout.simple_account;
    public static final int summaryCards = R.layout.summary_cards;
    public static final int switch_card = R.layout.switch_card;
    public static final int tagCard = R.layout.tag_card;
    public static final int textInputButton = R.layout.text_input_button;
    public static final int title = R.layout.title;
    public static final int transactionItem = R.layout.transaction_item;
    /**
     * Last entry; a new layout id added here follows the same pattern of copying its R.layout
     * constant.
     */
    public static final int view_holder_insurance_new = R.layout.view_holder_insurance_new;
}
