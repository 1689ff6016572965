/*
 * Collects view ids as int constants, each the value of the R.id field with exactly the same name.
 * Upper-case names such as TITLE or HEADER_IMAGE and lower-case ones such as header_image or
 * sender_card_root read separate R fields. Each constant therefore refers to its own id even where
 * the words match. Nothing is computed or stored beyond these copies, and the class has no
 * instances.
 */
package app.resources8;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * Private, so no instance is ever made and callers use the constants statically.
     */
    private ViewIds() {
    }

    /**
     * The upper-case block runs from here down to TOOLBAR. Each value is taken from R.id at class
     * initialisation, so renaming the id in a layout means renaming it here as well, or the class
     * no longer compiles.
     */
    public static final int ACCOUNT_SELECTOR = R.id.ACCOUNT_SELECTOR;
    public static final int ACTION_BUTTON = R.id.ACTION_BUTTON;
    public static final int AMOUNT_FIELD = R.id.AMOUNT_FIELD;
    public static final int AMOUNT_INPUT = R.id.AMOUNT_INPUT;
    public static final int BANK_INITIALS = R.id.BANK_INITIALS;
    public static final int CONCEPT_FIELD = R.id.CONCEPT_FIELD;
    public static final int CONCEPT_INPUT = R.id.CONCEPT_INPUT;
    public static final int CONTACT_LIST = R.id.CONTACT_LIST;
    public static final int DESCRIPTION = R.id.DESCRIPTION;
    public static final int EMAIL_HINT = R.id.EMAIL_HINT;
    public static final int EMAIL_LAYOUT = R.id.EMAIL_LAYOUT;
    public static final int FIELDS_CONTAINER = R.id.FIELDS_CONTAINER;
    public static final int FOOTER_GROUP = R.id.FOOTER_GROUP;
    public static final int FOOTER_LABEL = R.id.FOOTER_LABEL;
    public static final int HEADER_GROUP = R.id.HEADER_GROUP;
    public static final int HEADER_IMAGE = R.id.HEADER_IMAGE;
    public static final int HEADER_TEXT = R.id.HEADER_TEXT;
    public static final int HELPER_ICON = R.id.HELPER_ICON;
    public static final int HELPER_TEXT = R.id.HELPER_TEXT;
    public static final int HINT_TEXT = R.id.HINT_TEXT;
    public static final int IMAGE = R.id.IMAGE;
    public static final int INFO_LABEL = R.id.INFO_LABEL;
    public static final int INFO_TEXT = R.id.INFO_TEXT;
    public static final int NOTIFY_SWITCH = R.id.NOTIFY_SWITCH;
    public static final int OPTIONS_GROUP = R.id.OPTIONS_GROUP;
    public static final int OPTIONS_LAYOUT = R.id.OPTIONS_LAYOUT;
    public static final int REFERENCE_INPUT = R.id.REFERENCE_INPUT;
    public static final int SCROLL_VIEW = R.id.SCROLL_VIEW;
    public static final int SUBTITLE = R.id.SUBTITLE;
    public static final int TITLE = R.id.TITLE;
    public static final int TOGGLE = R.id.TOGGLE;
    public static final int TOGGLE_LABEL = R.id.TOGGLE_LABEL;
    public static final int TOOLBAR = R.id.TOOLBAR;
    /**
     * The lower-case ids from here on keep their resource names unchanged. As a result, the
     * footer_, header_, sender_card_ and settings_header_ ids sort together.
     */
    public static final int footer_account = R.id.footer_account;
    public static final int footer_cancel = R.id.footer_cancel;
    public static final int footer_confirm = R.id.footer_confirm;
    public static final int footer_syteza_description = R.id.footer_syteza_description;
    /**
     * header_header and header_header_layout read two distinct R.id fields. The repeated word
     * belongs to the resource name and is kept as it stands.
     */
    public static final int header_header = R.id.header_header;
    public static final int header_header_layout = R.id.header_header_layout;
    public static final int header_image = R.id.header_image;
    public static final int header_title = R.id.header_title;
    public static final int sender_card_in_arrow = R.id.sender_card_in_arrow;
    public static final int sender_card_info = R.id.sender_card_info;
    public static final int sender_card_input_image = R.id.sender_card_input_image;
    public static final int sender_card_input_number = R.id.sender_card_input_number;
    public static final int sender_card_mask = R.id.sender_card_mask;
    public static final int sender_card_mask_container = R.id.sender_card_mask_container;
    public static final int sender_card_output_image = R.id.sender_card_output_image;
    public static final int sender_card_output_number = R.id.sender_card_output_number;
    public static final int sender_card_root = R.id.sender_card_root;
    public static final int sender_card_select_image = R.id.sender_card_select_image;
    public static final int settings_header_image = R.id.settings_header_image;
    public static final int settings_header_title = R.id.settings_header_title;
}
