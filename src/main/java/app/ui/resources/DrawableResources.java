/*
 * Re-exposes the direct debit drawable ids: a delete drawable, one drawable per numbered type, and
 * an unnumbered one. The constant names are camelCase, but the resource names use underscores, for
 * example direct_debit_type1001, so a search in the resources needs the underscored form.
 */
package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableResources {

    /**
     * The class holds only constants; the private constructor keeps it from being instantiated.
     */
    private DrawableResources() {
    }

    /**
     * This is the only entry here with no field of the same name in ColorResources.
     */
    public static final int directDebitDelete = R.drawable.direct_debit_delete;
    public static final int directDebitType1001 = R.drawable.direct_debit_type1001;
    public static final int directDebitType1002 = R.drawable.direct_debit_type1002;
    public static final int directDebitType1003 = R.drawable.direct_debit_type1003;
    public static final int directDebitType1004 = R.drawable.direct_debit_type1004;
    public static final int directDebitType1005 = R.drawable.direct_debit_type1005;
    public static final int directDebitType1006 = R.drawable.direct_debit_type1006;
    public static final int directDebitType1007 = R.drawable.direct_debit_type1007;
    public static final int directDebitType1008 = R.drawable.direct_debit_type1008;
    public static final int directDebitType1009 = R.drawable.direct_debit_type1009;
    public static final int directDebitType1010 = R.drawable.direct_debit_type1010;
    public static final int directDebitType1011 = R.drawable.direct_debit_type1011;
    public static final int directDebitType1012 = R.drawable.direct_debit_type1012;
    public static final int directDebitType1013 = R.drawable.direct_debit_type1013;
    public static final int directDebitType1014 = R.drawable.direct_debit_type1014;
    public static final int directDebitType1015 = R.drawable.direct_debit_type1015;
    /**
     * Its same-named partner is ColorResources.directDebitTypeOther; the resource name is
     * direct_debit_type_other.
     */
    public static final int directDebitTypeOther = R.drawable.direct_debit_type_other;
}
