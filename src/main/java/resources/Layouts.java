/*
 * Maps thirteen layout names onto the app's R.layout ids, each field named exactly as the layout
 * it points at, so Layouts.list holds the same int as R.layout.list.
 */
package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Layouts {

    /**
     * Private so the class is only a holder of static ids and cannot be instantiated.
     */
    private Layouts() {
    }

    /**
     * Fields are sorted by name; keep that order when adding a layout so the name-to-resource
     * match stays easy to check.
     */
    public static final int account_card = R.layout.account_card;
    public static final int account_detail = R.layout.account_detail;
    public static final int amount_form = R.layout.amount_form;
    public static final int barcode_scan = R.layout.barcode_scan;
    public static final int camera_preview = R.layout.camera_preview;
    public static final int form_detail = R.layout.form_detail;
    public static final int form_input = R.layout.form_input;
    public static final int list = R.layout.list;
    public static final int receipt_date = R.layout.receipt_date;
    public static final int receipt_summary = R.layout.receipt_summary;
    public static final int scroll_view = R.layout.scroll_view;
    public static final int text_input_form = R.layout.text_input_form;
    public static final int toolbar = R.layout.toolbar;
}
