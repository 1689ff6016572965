/*
 * Gathers attribute arrays and their indexes for PinContainerView and TagView, plus several theme,
 * style and attribute ids. A view passes an array such as PinContainerView to
 * obtainStyledAttributes. It then reads each entry from the returned TypedArray with the matching
 * index constant, for example PinContainerView_limit.
 */
package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleableRes {

    private StyleableRes() {
    }

    /**
     * Array fields cannot be case labels, unlike the int ids.
     */
    public static final int[] PinContainerView = R.styleable.PinContainerView;
    public static final int PinContainerView_containerType = R.styleable.PinContainerView_containerType;
    public static final int PinContainerView_indicatorStyle = R.styleable.PinContainerView_indicatorStyle;
    public static final int PinContainerView_limit = R.styleable.PinContainerView_limit;
    public static final int PinContainerView_split = R.styleable.PinContainerView_split;
    public static final int PinContainerView_tint = R.styleable.PinContainerView_tint;
    public static final int[] TagView = R.styleable.TagView;
    public static final int TagView_bigDarkStroke = R.styleable.TagView_bigDarkStroke;
    public static final int TagView_darkStyle = R.styleable.TagView_darkStyle;
    /**
     * From here on, values are R.style ids plus one R.attr id, defaultStyleAttr, not styleable
     * indexes.
     */
    public static final int alternateLoadingTheme = R.style.alternateLoadingTheme;
    public static final int contrastNoActionBarTheme = R.style.contrastNoActionBarTheme;
    public static final int contrastTheme = R.style.contrastTheme;
    public static final int defaultNoActionBarTheme = R.style.defaultNoActionBarTheme;
    public static final int defaultStyleAttr = R.attr.defaultStyleAttr;
    public static final int defaultTheme = R.style.defaultTheme;
    public static final int errorDialogStyle = R.style.errorDialogStyle;
}
