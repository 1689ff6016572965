package res;

/** Default style attributes of the app's custom views. */
public final class StyleDefaults {
    /** The framework's edit text style, the default of the code input's cells. */
    public static final int defaultStyle = android.R.attr.editTextStyle;

    private StyleDefaults() {
    }
}
