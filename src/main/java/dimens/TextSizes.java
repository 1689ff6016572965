package dimens;

import com.braroto.bancamovil.particulares.R;

/** Text sizes of the amount screens, as the app's R dimension ids. */
public final class TextSizes {

    private TextSizes() {
    }

    /** The integer part of an amount chosen in a bottom sheet. */
    public static final int AMOUNT = R.dimen.amountIntegerSize;
}
