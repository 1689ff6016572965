/*
 * Re-exports the MovementDetailHeader styleable: the attribute array passed to
 * obtainStyledAttributes, and the index of each attribute within the TypedArray that call returns.
 */
package app.resources4;

import com.braroto.bancamovil.particulares.R;

/**
 * Styleable arrays and attribute indexes of the app's custom views, as the app's R constants
 * (declared in res/values/screens.xml).
 */
public final class Styleables {

    private Styleables() {
    }

    /**
     * An int[] is not a constant expression, so unlike the index fields it can't be a case label;
     * it refers to the same array object as R.styleable.MovementDetailHeader.
     */
    public static final int[] MovementDetailHeader = R.styleable.MovementDetailHeader;
    public static final int MovementDetailHeader_title = R.styleable.MovementDetailHeader_title;
    public static final int MovementDetailHeader_type = R.styleable.MovementDetailHeader_type;
    public static final int MovementDetailHeader_amount = R.styleable.MovementDetailHeader_amount;
    public static final int MovementDetailHeader_amountAfterChange = R.styleable.MovementDetailHeader_amountAfterChange;
    public static final int MovementDetailHeader_headerBackground = R.styleable.MovementDetailHeader_headerBackground;
    public static final int MovementDetailHeader_colorIconBackground = R.styleable.MovementDetailHeader_colorIconBackground;
    public static final int MovementDetailHeader_icon = R.styleable.MovementDetailHeader_icon;
}
