/*
 * Lists seventeen expense category labels and one more-info text as R.string ids. Each field has
 * the same name as its resource.
 */
package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Strings {

    private Strings() {
    }

    /**
     * Declaration order is by text, not by number. expenseCategory10 to expenseCategory17 sit
     * between 1 and 2 because "10" sorts before "2" character by character.
     */
    public static final int expenseCategory1 = R.string.expenseCategory1;
    public static final int expenseCategory10 = R.string.expenseCategory10;
    public static final int expenseCategory11 = R.string.expenseCategory11;
    public static final int expenseCategory12 = R.string.expenseCategory12;
    public static final int expenseCategory13 = R.string.expenseCategory13;
    public static final int expenseCategory14 = R.string.expenseCategory14;
    public static final int expenseCategory15 = R.string.expenseCategory15;
    public static final int expenseCategory16 = R.string.expenseCategory16;
    public static final int expenseCategory17 = R.string.expenseCategory17;
    /**
     * The categories run from 1 to 17 with no gaps. In this text order, a new expenseCategory18
     * would go after expenseCategory17 and before expenseCategory2.
     */
    public static final int expenseCategory2 = R.string.expenseCategory2;
    public static final int expenseCategory3 = R.string.expenseCategory3;
    public static final int expenseCategory4 = R.string.expenseCategory4;
    public static final int expenseCategory5 = R.string.expenseCategory5;
    public static final int expenseCategory6 = R.string.expenseCategory6;
    public static final int expenseCategory7 = R.string.expenseCategory7;
    public static final int expenseCategory8 = R.string.expenseCategory8;
    public static final int expenseCategory9 = R.string.expenseCategory9;
    public static final int more_info_url = R.string.more_info_url;
}
