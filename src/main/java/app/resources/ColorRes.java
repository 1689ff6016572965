/*
 * Maps names to colour resource ids from the app's R class, so callers refer to colours through
 * one set of int constants. Each value is an id, not an ARGB colour. A caller turns it into a
 * colour through the Android resource API, for example ContextCompat.getColor with a Context,
 * which also picks the variant for the current configuration. Each field copies its R field's id
 * unchanged, so comparing against either name gives the same result.
 */
package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorRes {

    /**
     * Private so the class is never instantiated; it only carries static ids.
     */
    private ColorRes() {
    }

    public static final int FOCUSED_TEXT = R.color.FOCUSED_TEXT;
    public static final int LIMIT_TEXT = R.color.LIMIT_TEXT;
    /**
     * The field name and the R field name differ here and for a0 and b0. Callers use the left-hand
     * name, so pointing it at another resource changes only the right-hand side.
     */
    public static final int V = R.color.color_res_v;
    public static final int a0 = R.color.color_res_a0;
    public static final int accent = R.color.accent;
    public static final int altContrast = R.color.altContrast;
    public static final int b0 = R.color.color_res_b0;
    public static final int background = R.color.background;
    public static final int border = R.color.border;
    public static final int chartBackground = R.color.chartBackground;
    public static final int chartForeground = R.color.chartForeground;
    public static final int contrast = R.color.contrast;
    public static final int contrastIcon = R.color.contrastIcon;
    public static final int cutout = R.color.cutout;
    public static final int defaultColor = R.color.defaultColor;
    /**
     * Gradient colours come as Start and End ids, here and for stepZero, stepTwo and stepThree.
     * Each end is a separate resource, so changing one end leaves the other as it was.
     */
    public static final int defaultGradientEnd = R.color.defaultGradientEnd;
    public static final int defaultGradientStart = R.color.defaultGradientStart;
    public static final int disabled = R.color.disabled;
    public static final int divider = R.color.divider;
    public static final int error = R.color.error;
    public static final int gray_900 = R.color.gray_900;
    public static final int hint = R.color.hint;
    public static final int icon = R.color.icon;
    public static final int info = R.color.info;
    public static final int neutral = R.color.neutral;
    public static final int none = R.color.none;
    public static final int onPrimary = R.color.onPrimary;
    public static final int overlay = R.color.overlay;
    /**
     * There are five pin colours, each a separate resource: the active, error and idle states, the
     * keyboard button and the text.
     */
    public static final int pinActiveColor = R.color.pinActiveColor;
    public static final int pinErrorColor = R.color.pinErrorColor;
    public static final int pinIdleColor = R.color.pinIdleColor;
    public static final int pinKeyboardButton = R.color.pinKeyboardButton;
    public static final int pinTextColor = R.color.pinTextColor;
    public static final int red_main = R.color.red_main;
    public static final int statusBarColor = R.color.statusBarColor;
    public static final int stepThreeEnd = R.color.stepThreeEnd;
    public static final int stepThreeStart = R.color.stepThreeStart;
    public static final int stepTwoEnd = R.color.stepTwoEnd;
    public static final int stepTwoStart = R.color.stepTwoStart;
    public static final int stepZeroEnd = R.color.stepZeroEnd;
    public static final int stepZeroStart = R.color.stepZeroStart;
    public static final int success = R.color.success;
    public static final int tag_text_default = R.color.tag_text_default;
    public static final int tag_text_on_light = R.color.tag_text_on_light;
    public static final int textPrimary = R.color.textPrimary;
    public static final int tintColor = R.color.tintColor;
    public static final int titleColor = R.color.titleColor;
    public static final int toolbarBackground = R.color.toolbarBackground;
    public static final int warning = R.color.warning;
}
