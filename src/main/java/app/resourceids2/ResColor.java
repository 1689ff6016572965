/*
 * Gives other code named handles for color ids, read with ContextCompat.getColor or as a color
 * state list. One entry is a drawable rather than a color.
 */
package app.resourceids2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ResColor {

    /**
     * Private so no instance is created; every member is a static constant.
     */
    private ResColor() {
    }

    public static final int BASQUE = R.color.BASQUE;
    public static final int ENGLISH = R.color.ENGLISH;
    public static final int GALICIAN = R.color.GALICIAN;
    public static final int PLACEHOLDER = R.color.PLACEHOLDER;
    public static final int SPANISH = R.color.SPANISH;
    public static final int avatar_placeholder = R.color.avatar_placeholder;
    public static final int primary = R.color.primary;
    public static final int quaternary = R.color.quaternary;
    public static final int quinary = R.color.quinary;
    public static final int secondary = R.color.secondary;
    public static final int senary = R.color.senary;
    public static final int septenary = R.color.septenary;
    /**
     * A drawable id, not a color, so it is applied with drawable APIs such as
     * setBackgroundResource rather than getColor.
     */
    public static final int terminalActionBackground = R.drawable.terminal_action_background;
    public static final int tertiary = R.color.tertiary;
}
