package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Periodicity {

    private Periodicity() {
    }

    public static final int[] FilterTypeRadioButton = R.styleable.FilterTypeRadioButton;
    public static final int FilterTypeRadioButton_selected = R.styleable.FilterTypeRadioButton_selected;
    public static final int FilterTypeRadioButton_title = R.styleable.FilterTypeRadioButton_title;
}
