/*
 * Gives layout resource ids the names callers use, often with several names for one layout. Twelve
 * layouts have more than one field here, and aliases hold equal values. A switch over layout ids
 * can therefore take only one name per layout as a case label; a second alias of the same layout
 * is a duplicate-label compile error. Layouts whose names merely look alike, such as help_view and
 * view_help or main_screen and screenMain, are distinct resources with distinct values.
 */
package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    /**
     * DETAIL_BOTTOM_SHEET, detail_bottom_sheet and i all hold R.layout.detail_bottom_sheet.
     */
    public static final int DETAIL_BOTTOM_SHEET = R.layout.detail_bottom_sheet;
    public static final int activity_movement_detail = R.layout.activity_movement_detail;
    public static final int activity_notification_metadata = R.layout.activity_notification_metadata;
    /**
     * activity_success is an alias of activity_success_ui, the next field.
     */
    public static final int activity_success = R.layout.activity_success_ui;
    public static final int activity_success_ui = R.layout.activity_success_ui;
    public static final int activity_timeout = R.layout.activity_timeout;
    /**
     * scrollContentLayout, further down, holds this same layout id.
     */
    public static final int bottom_sheet_success_ui_detail = R.layout.bottom_sheet_success_ui_detail;
    public static final int buttonLayout = R.layout.button_layout;
    public static final int buttonPanelLayout = R.layout.button_panel_layout;
    /** The movement detail's button bar (ButtonBarBinding), which the ui-core mapper binds as movement_detail_bottom_view. */
    public static final int button_bar = R.layout.movement_detail_bottom_view;
    /**
     * buttonsPanel, buttonLayout and buttonPanelLayout are three different layouts, and none of
     * them is the button bar above.
     */
    public static final int buttonsPanel = R.layout.buttons_panel;
    public static final int cardLayout = R.layout.card_layout;
    public static final int cardRow = R.layout.card_row;
    public static final int card_switch = R.layout.card_switch;
    public static final int detail_bottom_sheet = R.layout.detail_bottom_sheet;
    /**
     * emptyFavouritesAlertLayout equals include_empty_favourites_alert, and favouritesLayout
     * equals fragment_other_operations_bottom_sheet.
     */
    public static final int emptyFavouritesAlertLayout = R.layout.include_empty_favourites_alert;
    public static final int favouritesLayout = R.layout.fragment_other_operations_bottom_sheet;
    public static final int fragmentHost = R.layout.fragment_host;
    public static final int fragment_document_component = R.layout.fragment_document_component;
    public static final int fragment_image_picker = R.layout.fragment_image_picker;
    public static final int fragment_other_operations_bottom_sheet = R.layout.fragment_other_operations_bottom_sheet;
    /**
     * fragment_save_favorite_success and fragment_save_favorite_success_ui are separate layouts
     * despite the shared prefix.
     */
    public static final int fragment_save_favorite_success = R.layout.fragment_save_favorite_success;
    public static final int fragment_save_favorite_success_ui = R.layout.fragment_save_favorite_success_ui;
    public static final int fragment_save_favorite_ui = R.layout.fragment_save_favorite_ui;
    public static final int fragment_sms_help = R.layout.fragment_sms_help;
    public static final int fragment_success_ui = R.layout.fragment_success_ui;
    public static final int help_view = R.layout.help_view;
    public static final int i = R.layout.detail_bottom_sheet;
    public static final int image_recycler = R.layout.image_recycler;
    public static final int include_empty_favourites_alert = R.layout.include_empty_favourites_alert;
    public static final int info = R.layout.info;
    public static final int itemCard = R.layout.item_card;
    public static final int itemRowLayout = R.layout.view_row_form_configuration;
    /**
     * movements below aliases item_account_movement, and movementRow aliases item_card_movement.
     */
    public static final int item_account_movement = R.layout.item_account_movement;
    public static final int item_card_movement = R.layout.item_card_movement;
    /**
     * single_text below holds this same id.
     */
    public static final int item_header_movement = R.layout.item_header_movement;
    public static final int item_list_document = R.layout.item_list_document;
    public static final int item_success_summary = R.layout.item_success_summary;
    public static final int itemtype = R.layout.itemtype;
    public static final int listItemLayout = R.layout.list_item_layout;
    public static final int mainButtonLayout = R.layout.main_button_layout;
    public static final int main_screen = R.layout.main_screen;
    public static final int movementDetailHeader = R.layout.movement_detail_header;
    public static final int movementRow = R.layout.item_card_movement;
    /** The movement detail's screen (MovementDetailActivity): the layout the movement-detail binding maps. */
    public static final int movement_detail = R.layout.activity_movement_detail;
    /**
     * movement_detail_bottom_view and button_bar hold one value, so either name inflates the same
     * bar.
     */
    public static final int movement_detail_bottom_view = R.layout.movement_detail_bottom_view;
    public static final int movements = R.layout.item_account_movement;
    public static final int notification_alert = R.layout.notification_alert;
    public static final int pdf_viewer = R.layout.pdf_viewer;
    public static final int recycler_switch = R.layout.recycler_switch;
    public static final int screenMain = R.layout.screen_main;
    public static final int scrollContentLayout = R.layout.bottom_sheet_success_ui_detail;
    public static final int shimmerHome = R.layout.shimmer_home;
    public static final int simpleItem = R.layout.simple_item;
    /** SingleTextBinding's layout: the movement lists' month header, which the binder mapper binds as it (FrameTextBindingImpl). */
    public static final int single_text = R.layout.item_header_movement;
    /**
     * successLayout aliases fragment_success_ui, not activity_success_ui; the fragment layout and
     * the activity layout are different resources.
     */
    public static final int successLayout = R.layout.fragment_success_ui;
    public static final int tagView = R.layout.tag_view;
    public static final int two_text = R.layout.two_text;
    public static final int view_help = R.layout.view_help;
    /**
     * view_row_form_configuration, also reachable as itemRowLayout, and view_row_form_overview are
     * separate layouts.
     */
    public static final int view_row_form_configuration = R.layout.view_row_form_configuration;
    public static final int view_row_form_overview = R.layout.view_row_form_overview;
    public static final int view_success_ui_pocket_detail = R.layout.view_success_ui_pocket_detail;
    public static final int view_summary_success = R.layout.view_summary_success;
    public static final int webVideoLayout = R.layout.web_video_layout;
}
