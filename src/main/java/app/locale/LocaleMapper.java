/*
 * Maps a locale string such as "en_GB" to an icon resource id; resolveLanguage only delegates to
 * mapLocale.
 */
package app.locale;

import app.resources4.IconResourceIds;

public final class LocaleMapper {

    public static final int resolveLanguage(String locale) {
        return mapLocale(locale);
    }


    public static final int mapLocale(String locale) {
        // Null becomes the empty string because a switch on a null String throws
        // NullPointerException; it then takes the default branch like any unlisted value such as
        // "fr_FR".
        switch (locale == null ? "" : locale) {
            case "es_ES":
                return IconResourceIds.ES_ES_ICON;
            case "en_GB":
                return IconResourceIds.EN_GB_ICON;
            case "eu_ES":
                return IconResourceIds.EU_ES_ICON;
            case "gl_ES":
            default:
                return IconResourceIds.GL_ES_ICON;
        }
    }
}
