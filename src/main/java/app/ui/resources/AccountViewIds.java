package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class AccountViewIds {

    private AccountViewIds() {
    }

    public static final int ACCOUNT_ITEM_LAYOUT = R.layout.account_item_layout;
    public static final int COLLAPSING_TOOLBAR = R.layout.collapsing_toolbar;
    public static final int CONTENT = R.layout.activity_personalize_accounts;
    public static final int DIRECT_DEBIT_ITEM = R.layout.direct_debit_item;
    public static final int FAVORITE_ITEM_LAYOUT = R.layout.favorite_item_layout;
    /** The account card that the information page includes (the account mapper binds view_card_account). */
    public static final int LAYOUT_CARD_ACCOUNT = R.layout.view_card_account;
    public static final int LAYOUT_CARD_OWNERSHIP_CERTIFICATE = R.layout.view_card_ownership_certificate;
    public static final int LAYOUT_COLOR_PICKER_SECTION = R.layout.layout_color_picker_section;
    /** The information's BIC/SWIFT page (InfoBinding inflates it), which the account mapper binds as OwnershipCardBindingImpl. */
    public static final int LAYOUT_INFO = R.layout.fragment_personalize_information_my_account;
    /** The alias editor's layout (InputBinding inflates it), which the account mapper binds as InputBindingImpl. */
    public static final int LAYOUT_INPUT = R.layout.fragment_personalize_account_alias;
    /** The receipt detail's layout (ReceiptDetailFragment), which the account mapper binds as MovementDetailBindingImpl. */
    public static final int LAYOUT_MOVEMENT_DETAIL = R.layout.fragment_receipt_detail;
    public static final int LAYOUT_SIMPLE = R.layout.fragment_personalize_information_who_is_in;
    public static final int LAYOUT_TAB_PAGER = R.layout.fragment_personalize_account_information;
    /** The accounts tab's list (ListEmptyBinding inflates it): the layout the accounts' mapper binds as activity_accounts_list. */
    public static final int LIST_EMPTY = R.layout.activity_accounts_list;
    public static final int MAIN_BOTTOM = R.layout.main_bottom;
    public static final int RECEIPT_ITEM = R.layout.receipt_item;
    public static final int SHIMMER_LIST = R.layout.shimmer_list;
    public static final int accountDetailHeader = R.layout.account_detail_header;
    public static final int activity_account_detail = R.layout.activity_account_detail;
    public static final int activity_accounts_list = R.layout.activity_accounts_list;
    public static final int buttons_dialog = R.layout.buttons_dialog;
    public static final int fragment_account_movements = R.layout.fragment_account_movements;
    public static final int fragment_direct_debit_receipt_action = R.layout.fragment_direct_debit_receipt_action;
    public static final int fragment_personalize_account_alias = R.layout.fragment_personalize_account_alias;
    public static final int fragment_personalize_account_information = R.layout.fragment_personalize_account_information;
    public static final int fragment_personalize_information_my_account = R.layout.fragment_personalize_information_my_account;
    public static final int fragment_personalize_information_who_is_in = R.layout.fragment_personalize_information_who_is_in;
    public static final int fragment_receipt_detail = R.layout.fragment_receipt_detail;
    public static final int item_account_spinner = R.layout.item_account_spinner;
    public static final int item_account_spinner_detail = R.layout.item_account_spinner_detail;
    public static final int item_checkbox = R.layout.item_checkbox;
    public static final int item_row = R.layout.item_row;
    public static final int item_tag_card = R.layout.item_tag_card;
    /** The layout app.databinding4.MainScreenBinding inflates: the direct debit's detail (its root is the CoordinatorLayout it casts to). */
    public static final int main_screen = R.layout.fragment_direct_debit_detail;
    public static final int search_screen = R.layout.search_screen;
    public static final int view_card_account = R.layout.view_card_account;
    public static final int view_card_ownership_certificate = R.layout.view_card_ownership_certificate;
}
