package app.resources8;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class TransferLayoutIds {

    private TransferLayoutIds() {
    }

    /** SytezaAmountBinding's layout: the transfer module's mapper builds fragment_transfer with it. */
    public static final int AMOUNT = R.layout.fragment_transfer;
    public static final int CONFIRM = R.layout.confirm;
    /** SytezaContactsBinding's layout: the transfer module's mapper builds bottomsheet_receiver_input with it. */
    public static final int CONTACTS = R.layout.bottomsheet_receiver_input;
    /** SytezaHeaderBinding's layout: the transfer module's mapper builds fragment_commission_inmediate with it. */
    public static final int HEADER = R.layout.fragment_commission_inmediate;
    /** SytezaPhotoOptionsBinding's layout: the transfer module's mapper builds bottomsheet_recipient with it. */
    public static final int PHOTO_OPTIONS = R.layout.bottomsheet_recipient;
    public static final int bottomsheet_receiver_input = R.layout.bottomsheet_receiver_input;
    public static final int bottomsheet_recipient = R.layout.bottomsheet_recipient;
    public static final int card_detail = R.layout.card_detail;
    public static final int fragment_commission_inmediate = R.layout.fragment_commission_inmediate;
    public static final int fragment_transfer = R.layout.fragment_transfer;
    public static final int fragment_transfer_fail = R.layout.fragment_transfer_fail;
    public static final int fragment_transfer_inmediately = R.layout.fragment_transfer_inmediately;
    public static final int header = R.layout.header;
    public static final int item_payer = R.layout.item_payer;
    public static final int viewholder_account_receiver = R.layout.viewholder_account_receiver;
}
