/*
 * Re-exposes direct debit color ids under constant names: one per numbered type code plus one
 * unnumbered entry. Every name here also exists in DrawableResources, so a caller can take a
 * type's color and its drawable by the same field name.
 */
package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorResources {

    /**
     * The class only carries constants, and this private constructor is never called.
     */
    private ColorResources() {
    }

    public static final int directDebitType1001 = R.color.directDebitType1001;
    public static final int directDebitType1002 = R.color.directDebitType1002;
    public static final int directDebitType1003 = R.color.directDebitType1003;
    public static final int directDebitType1004 = R.color.directDebitType1004;
    public static final int directDebitType1005 = R.color.directDebitType1005;
    public static final int directDebitType1006 = R.color.directDebitType1006;
    public static final int directDebitType1007 = R.color.directDebitType1007;
    public static final int directDebitType1008 = R.color.directDebitType1008;
    public static final int directDebitType1009 = R.color.directDebitType1009;
    public static final int directDebitType1010 = R.color.directDebitType1010;
    public static final int directDebitType1011 = R.color.directDebitType1011;
    public static final int directDebitType1012 = R.color.directDebitType1012;
    public static final int directDebitType1013 = R.color.directDebitType1013;
    public static final int directDebitType1014 = R.color.directDebitType1014;
    public static final int directDebitType1015 = R.color.directDebitType1015;
    /**
     * This is the only entry without a number. The numbered entries run from 1001 to 1015 with no
     * gaps, fifteen in all.
     */
    public static final int directDebitTypeOther = R.color.directDebitTypeOther;
}
