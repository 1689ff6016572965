package app.theme;

import com.braroto.bancamovil.particulares.R;

/** The express-money summary's amount sizes (integer and decimal part), as the app's R dimension ids. */
public final class TextSizes {

    private TextSizes() {
    }

    public static final int integerSize = R.dimen.amountTextSizeInteger;
    public static final int decimalSize = R.dimen.amountTextSizeDecimal;
}
