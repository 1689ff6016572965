/*
 * Collects layout resource ids from the app's R class, so views, screens and bindings can name the
 * layout to inflate, for example with LayoutInflater.inflate, through one set of constants. Most
 * fields point at the layout of the same name, but several aliases share an id with another field
 * here, so two names can denote one layout. Two fields that hold the same layout are equal ints.
 * Java rejects a switch whose case labels repeat a value, so at most one name of each such pair
 * may label a case in a given switch.
 */
package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutRes {

    /**
     * Private constructor: the class holds only static ids and is never instantiated.
     */
    private LayoutRes() {
    }

    public static final int account_card_adapter = R.layout.account_card_adapter;
    public static final int account_card_selector = R.layout.account_card_selector;
    /**
     * Field names mix camel case and the R snake_case names. Callers use the left-hand name and
     * the right-hand side picks the layout file, so renaming a layout file changes only that side.
     */
    public static final int activityGenericError = R.layout.activity_generic_error;
    public static final int activityGenericSuccess = R.layout.activity_generic_success;
    /**
     * Same id as headerContainer below, so a check against either name matches this layout.
     */
    public static final int activity_base_navigation = R.layout.activity_base_navigation;
    public static final int activity_custom_web_view = R.layout.activity_custom_web_view;
    /**
     * Same id as contactsScreen below. Both names compare equal and cannot both be case labels in
     * one switch.
     */
    public static final int activity_searchable_list = R.layout.activity_searchable_list;
    public static final int avatar = R.layout.avatar;
    public static final int balanceCard = R.layout.balance_card;
    /** CheckboxCardBinding's layout: the searchable contact row (the widgets mapper binds view_searchable_contact as CheckboxItemBinding). */
    public static final int checkboxCard = R.layout.view_searchable_contact;
    public static final int circleProgress = R.layout.circle_progress;
    public static final int circleProgressInput = R.layout.circle_progress_input;
    public static final int circleSeekBarLayout = R.layout.circle_seek_bar_layout;
    public static final int color_picker_view = R.layout.color_picker_view;
    public static final int component_calendar = R.layout.component_calendar;
    public static final int component_item_contact_selector = R.layout.component_item_contact_selector;
    /**
     * Equals icon_bank_view further down, since both hold R.layout.icon_bank_view, even though the
     * field name differs from the layout's own.
     */
    public static final int component_item_image = R.layout.icon_bank_view; // the icon view's layout: ShapeImagesBinding inflates it by this name, the widgets mapper binds it as icon_bank_view
    public static final int component_item_selector = R.layout.component_item_selector;
    public static final int component_product_order = R.layout.component_product_order;
    public static final int component_search_field = R.layout.component_search_field;
    public static final int component_slider = R.layout.component_slider;
    public static final int contactDetail = R.layout.contact_detail;
    /** ContactsScreenBinding's layout: the searchable list screen (the widgets mapper binds activity_searchable_list as ContactsScreenImplBinding). */
    public static final int contactsScreen = R.layout.activity_searchable_list;
    /** ContentCardBinding's layout: the searchable country row (the widgets mapper binds view_searchable_country as ThreeItemBinding). */
    public static final int contentCard = R.layout.view_searchable_country;
    public static final int creditCardView = R.layout.credit_card_view;
    public static final int customizeAccountMessageView = R.layout.customize_account_message_view;
    public static final int dateRangeCalendar = R.layout.date_range_calendar;
    public static final int detail_dialog_fragment = R.layout.detail_dialog_fragment;
    public static final int emptyView = R.layout.empty_view;
    public static final int expensesLimitCardMessage = R.layout.expenses_limit_card_message;
    public static final int fragment_base_dialog = R.layout.fragment_base_dialog;
    /**
     * Shared with panelButton further down: both hold R.layout.fragment_dialog_error, so they are
     * the same int.
     */
    public static final int fragment_dialog_error = R.layout.fragment_dialog_error;
    public static final int fragment_generic_success = R.layout.fragment_generic_success;
    public static final int fragment_states_movements = R.layout.fragment_states_movements;
    public static final int generic_list_v2 = R.layout.generic_list_v2;
    /** HeaderContainerBinding's layout: the base navigation screen's (the widgets mapper binds activity_base_navigation as LinearContainerBinding). */
    public static final int headerContainer = R.layout.activity_base_navigation;
    public static final int horizontalLabelView = R.layout.horizontal_label_view;
    public static final int icon_bank_view = R.layout.icon_bank_view;
    public static final int imageItem = R.layout.image_item;
    public static final int include_seekbar_credit = R.layout.include_seekbar_credit;
    public static final int infoBlockBalance = R.layout.info_block_balance;
    public static final int infoBlockInfo = R.layout.info_block_info;
    public static final int infoBlockOverview = R.layout.info_block_overview;
    public static final int inputMailView = R.layout.input_mail_view;
    public static final int inputMailWrapper = R.layout.input_mail_wrapper;
    public static final int inputPhonePrefixes = R.layout.input_phone_prefixes;
    public static final int input_amount_with_label = R.layout.input_amount_with_label;
    /**
     * The four instalment item layouts form a grid: default or selected, each in a regular and a
     * few variant. Each combination is a separate layout, so a change to one is not seen in the
     * other three.
     */
    public static final int instalment_item_default_few_layout = R.layout.instalment_item_default_few_layout;
    public static final int instalment_item_default_layout = R.layout.instalment_item_default_layout;
    public static final int instalment_item_selected_few_layout = R.layout.instalment_item_selected_few_layout;
    public static final int instalment_item_selected_layout = R.layout.instalment_item_selected_layout;
    public static final int itemCheckWithTextView = R.layout.item_check_with_text_view;
    public static final int itemSelectBottomSheet = R.layout.item_select_bottom_sheet;
    public static final int itemTitle = R.layout.item_title;
    /**
     * The colour item has one layout per state, selected and unselected, each its own resource.
     */
    public static final int item_color_selected = R.layout.item_color_selected;
    public static final int item_color_unselected = R.layout.item_color_unselected;
    public static final int item_filter_period = R.layout.item_filter_period;
    public static final int item_operation = R.layout.item_operation;
    public static final int label = R.layout.label;
    public static final int layoutDetailRow = R.layout.layout_detail_row;
    public static final int layoutIconRow = R.layout.layout_icon_row;
    public static final int layoutTextRow = R.layout.layout_text_row;
    public static final int layout_buttons_principal_secondary = R.layout.layout_buttons_principal_secondary;
    public static final int loadingDialog = R.layout.loading_dialog;
    public static final int panelButton = R.layout.fragment_dialog_error; // the error dialog's layout: PanelButtonBinding inflates it by this name, the widgets mapper binds it as fragment_dialog_error
    public static final int pinElementLayout = R.layout.pin_element_layout;
    public static final int pinKeyboardLayout = R.layout.pin_keyboard_layout;
    public static final int recyclerCard = R.layout.recycler_card;
    public static final int recyclerList = R.layout.recycler_list;
    public static final int seekBarItem = R.layout.seek_bar_item;
    public static final int shapeableImage = R.layout.shapeable_image;
    public static final int sliderItem = R.layout.slider_item;
    public static final int successView = R.layout.success_view;
    public static final int summary = R.layout.summary;
    public static final int summarySuccess = R.layout.summary_success;
    public static final int switchPanel = R.layout.switch_panel;
    public static final int toolbarContainer = R.layout.toolbar_container;
    /**
     * viewPinElement and viewPinKeyboard are separate from pinElementLayout and pinKeyboardLayout
     * above, giving four different layout ids.
     */
    public static final int viewPinElement = R.layout.view_pin_element;
    public static final int viewPinKeyboard = R.layout.view_pin_keyboard;
    public static final int view_cloud_tags = R.layout.view_cloud_tags;
    /**
     * Shared with checkboxCard above, so a switch may use only one of the two as a case label.
     */
    public static final int view_searchable_contact = R.layout.view_searchable_contact;
    /**
     * Shared with contentCard above; both names hold R.layout.view_searchable_country.
     */
    public static final int view_searchable_country = R.layout.view_searchable_country;
    public static final int view_summary = R.layout.view_summary;
    public static final int view_tag = R.layout.view_tag;
}
