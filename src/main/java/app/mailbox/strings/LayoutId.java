/*
 * Names the app's generated layout ids for the mailbox code; each value is an R.layout id to hand
 * to a layout inflater or to compare with a view type, and the class holds nothing else.
 */
package app.mailbox.strings;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutId {

    /**
     * Private so no instance is ever made; the members are read statically.
     */
    private LayoutId() {
    }

    public static final int accountSummary = R.layout.account_summary;
    public static final int actionPanel2 = R.layout.action_panel2;
    public static final int addOther = R.layout.add_other;
    public static final int calendarForm = R.layout.calendar_form;
    public static final int cameraPreview = R.layout.camera_preview;
    public static final int cardHeader = R.layout.card_header;
    public static final int cardHeader2 = R.layout.card_header2;
    public static final int detailRow = R.layout.detail_row;
    /**
     * documentItem and document_item hold the same id, so a view type equal to one equals the
     * other; they cannot both be case labels of one switch, as Java rejects duplicate labels.
     */
    public static final int documentItem = R.layout.document_item;
    public static final int document_item = R.layout.document_item;
    public static final int iconLabel = R.layout.icon_label;
    public static final int iconLabelItem = R.layout.icon_label_item;
    public static final int itemContact = R.layout.item_contact;
    public static final int itemHeader = R.layout.item_header;
    public static final int itemProduct = R.layout.item_product;
    public static final int itemTitle = R.layout.item_title;
    /**
     * item_add_other points at a different layout from addOther.
     */
    public static final int item_add_other = R.layout.item_add_other;
    public static final int listHeader = R.layout.list_header;
    public static final int pensionsList = R.layout.pensions_list;
    public static final int separatorText = R.layout.separator_text;
    public static final int simpleText = R.layout.simple_text;
    public static final int toolbarScroll = R.layout.toolbar_scroll;
    public static final int transferForm = R.layout.transfer_form;
}
