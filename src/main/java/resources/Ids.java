/*
 * Gathers view resource ids under short names in one place. Each public constant takes its value
 * from the field of the same name in the app's generated R.id class, so callers can refer to views
 * through this class alone. The class holds no state beyond these values and cannot be
 * instantiated from outside.
 */
package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Ids {

    /**
     * The private constructor keeps other classes from creating instances, since every member here
     * is static.
     */
    private Ids() {
    }

    /**
     * Each field keeps the exact name of its R.id source, so an id removed or renamed in the
     * resources makes the matching line here fail to compile.
     */
    public static final int account_card_button = R.id.account_card_button;
    public static final int account_card_icon = R.id.account_card_icon;
    public static final int account_card_subtitle = R.id.account_card_subtitle;
    public static final int account_card_title = R.id.account_card_title;
    public static final int account_detail_description = R.id.account_detail_description;
    public static final int account_detail_footer = R.id.account_detail_footer;
    public static final int account_detail_icon = R.id.account_detail_icon;
    public static final int account_detail_scroll = R.id.account_detail_scroll;
    public static final int account_detail_subtitle = R.id.account_detail_subtitle;
    /**
     * The fields are sorted alphabetically by name, so a new id belongs in its sorted place.
     */
    public static final int barcode_scanner = R.id.barcode_scanner;
    public static final int content_group = R.id.content_group;
    public static final int date_picker = R.id.date_picker;
    public static final int form_description = R.id.form_description;
    public static final int form_footer = R.id.form_footer;
    public static final int form_icon = R.id.form_icon;
    public static final int form_scroll = R.id.form_scroll;
    public static final int form_title = R.id.form_title;
    public static final int hint_group = R.id.hint_group;
    public static final int input_layout = R.id.input_layout;
    public static final int input_text = R.id.input_text;
    public static final int main_button = R.id.main_button;
    public static final int progress_bar = R.id.progress_bar;
    public static final int receipt_date_icon = R.id.receipt_date_icon;
    public static final int receipt_date_scroll = R.id.receipt_date_scroll;
    public static final int receipt_title = R.id.receipt_title;
    public static final int scan_action = R.id.scan_action;
    public static final int scan_animation = R.id.scan_animation;
    public static final int scan_description = R.id.scan_description;
    public static final int scan_guideline = R.id.scan_guideline;
    public static final int scan_icon = R.id.scan_icon;
    public static final int scan_subtitle = R.id.scan_subtitle;
    public static final int scan_title = R.id.scan_title;
    public static final int scan_value = R.id.scan_value;
    public static final int simple_account = R.id.simple_account;
    public static final int summary_amount = R.id.summary_amount;
    public static final int summary_button = R.id.summary_button;
    public static final int summary_date = R.id.summary_date;
    public static final int summary_icon = R.id.summary_icon;
    public static final int summary_scroll = R.id.summary_scroll;
    /**
     * Like the others, this holds the int the resource build assigned, and it identifies a view
     * only within a layout that declares that id.
     */
    public static final int toolbar = R.id.toolbar;
}
