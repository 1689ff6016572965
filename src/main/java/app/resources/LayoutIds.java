package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int bank_detail = R.layout.bank_detail;
    public static final int bank_icons = R.layout.fragment_success_card_activated;   // the layout the card mapper binds as BankIconsBaseBinding (ButtonRowDetailBinding)
    public static final int card_personalize = R.layout.fragment_card_personalization;
    public static final int card_personalize_security_item = R.layout.card_personalize_security_item;
    public static final int include_item_card_credit = R.layout.include_item_card_credit;
    public static final int item_payment_method = R.layout.item_payment_method;
    public static final int shimmer_list = R.layout.shimmer_list;
}
