/*
 * Holds the drawable ids of three numbered families (dark expense badges, light expense badges and
 * expense icons), each numbered 1 to 17, for 51 fields in all. Each field copies the R.drawable
 * constant whose file name is the snake_case form of its own name, so expenseBadgeLight4 holds
 * R.drawable.expense_badge_light4. The class offers no lookup by number; a caller that picks a
 * drawable from a number must name the field itself.
 */
package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Drawables {

    /**
     * Not meant to be created; its fields are read statically.
     */
    private Drawables() {
    }

    /**
     * Sorted as text, so number 1 is followed by 10 through 17 and only then by 2 through 9;
     * expenseBadgeDark2 sits at the tenth place of its family, not the second.
     */
    public static final int expenseBadgeDark1 = R.drawable.expense_badge_dark1;
    public static final int expenseBadgeDark10 = R.drawable.expense_badge_dark10;
    public static final int expenseBadgeDark11 = R.drawable.expense_badge_dark11;
    public static final int expenseBadgeDark12 = R.drawable.expense_badge_dark12;
    public static final int expenseBadgeDark13 = R.drawable.expense_badge_dark13;
    public static final int expenseBadgeDark14 = R.drawable.expense_badge_dark14;
    public static final int expenseBadgeDark15 = R.drawable.expense_badge_dark15;
    public static final int expenseBadgeDark16 = R.drawable.expense_badge_dark16;
    public static final int expenseBadgeDark17 = R.drawable.expense_badge_dark17;
    public static final int expenseBadgeDark2 = R.drawable.expense_badge_dark2;
    public static final int expenseBadgeDark3 = R.drawable.expense_badge_dark3;
    public static final int expenseBadgeDark4 = R.drawable.expense_badge_dark4;
    public static final int expenseBadgeDark5 = R.drawable.expense_badge_dark5;
    public static final int expenseBadgeDark6 = R.drawable.expense_badge_dark6;
    public static final int expenseBadgeDark7 = R.drawable.expense_badge_dark7;
    public static final int expenseBadgeDark8 = R.drawable.expense_badge_dark8;
    public static final int expenseBadgeDark9 = R.drawable.expense_badge_dark9;
    /**
     * The light family starts here with the same numbers 1 to 17 as the dark one, so each dark
     * badge has a light badge of the same number.
     */
    public static final int expenseBadgeLight1 = R.drawable.expense_badge_light1;
    public static final int expenseBadgeLight10 = R.drawable.expense_badge_light10;
    public static final int expenseBadgeLight11 = R.drawable.expense_badge_light11;
    public static final int expenseBadgeLight12 = R.drawable.expense_badge_light12;
    public static final int expenseBadgeLight13 = R.drawable.expense_badge_light13;
    public static final int expenseBadgeLight14 = R.drawable.expense_badge_light14;
    public static final int expenseBadgeLight15 = R.drawable.expense_badge_light15;
    public static final int expenseBadgeLight16 = R.drawable.expense_badge_light16;
    public static final int expenseBadgeLight17 = R.drawable.expense_badge_light17;
    public static final int expenseBadgeLight2 = R.drawable.expense_badge_light2;
    public static final int expenseBadgeLight3 = R.drawable.expense_badge_light3;
    public static final int expenseBadgeLight4 = R.drawable.expense_badge_light4;
    public static final int expenseBadgeLight5 = R.drawable.expense_badge_light5;
    public static final int expenseBadgeLight6 = R.drawable.expense_badge_light6;
    public static final int expenseBadgeLight7 = R.drawable.expense_badge_light7;
    public static final int expenseBadgeLight8 = R.drawable.expense_badge_light8;
    public static final int expenseBadgeLight9 = R.drawable.expense_badge_light9;
    /**
     * The icons use the same numbers again; an icon and its two badges of one number are three
     * separate drawables, so removing one drawable file stops only its own line from compiling.
     */
    public static final int expenseIcon1 = R.drawable.expense_icon1;
    public static final int expenseIcon10 = R.drawable.expense_icon10;
    public static final int expenseIcon11 = R.drawable.expense_icon11;
    public static final int expenseIcon12 = R.drawable.expense_icon12;
    public static final int expenseIcon13 = R.drawable.expense_icon13;
    public static final int expenseIcon14 = R.drawable.expense_icon14;
    public static final int expenseIcon15 = R.drawable.expense_icon15;
    public static final int expenseIcon16 = R.drawable.expense_icon16;
    public static final int expenseIcon17 = R.drawable.expense_icon17;
    public static final int expenseIcon2 = R.drawable.expense_icon2;
    public static final int expenseIcon3 = R.drawable.expense_icon3;
    public static final int expenseIcon4 = R.drawable.expense_icon4;
    public static final int expenseIcon5 = R.drawable.expense_icon5;
    public static final int expenseIcon6 = R.drawable.expense_icon6;
    public static final int expenseIcon7 = R.drawable.expense_icon7;
    public static final int expenseIcon8 = R.drawable.expense_icon8;
    /**
     * expenseIcon9 is the last entry because it has the highest-sorting name, not the highest
     * number, which is 17.
     */
    public static final int expenseIcon9 = R.drawable.expense_icon9;
}
