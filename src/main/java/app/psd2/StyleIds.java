package app.psd2;

/**
 * Entidades de recursos de estilo
 */
public final class StyleIds {
    /**
     * Resource id from the generated R class; renaming the style requires updating this field.
     */
    public static final int STYLE_THEME = R.style.Theme_IPSDReinforcementSetUpSample_Base;
}
