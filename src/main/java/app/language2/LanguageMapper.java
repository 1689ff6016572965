/*
 * Converts locale codes to language resource ids and builds the language list items.
 */
package app.language2;

import app.language3.LanguageItem;
import app.resourceids2.ResColor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Mappers para lenguaje
 */
public final class LanguageMapper {

    /**
     * Four codes are known; any other, such as "fr_FR", falls back to the same id as "gl_ES". A
     * null code throws NullPointerException from the string switch.
     */
    public static final int toLanguageId(String languageCode) {
        switch(languageCode) {
            case "es_ES":
                return ResColor.SPANISH;
            case "gl_ES":
                return ResColor.GALICIAN;
            case "eu_ES":
                return ResColor.BASQUE;
            case "en_GB":
                return ResColor.ENGLISH;
            default:
                return ResColor.GALICIAN;
        }
    }

    /**
     * Keys are locale codes and values are labels; an item is marked default when its label, not
     * its code, equals defaultLanguage. For example, {"eu_ES" → "Label"} with default "Label"
     * gives an item with the BASQUE id, "Label", "eu_ES" and true. Items follow the map's
     * iteration order.
     */
    public static final List<LanguageItem> transform(Map<String, String> languages, String defaultLanguage) {
        Intrinsics.checkNotNullParameter(languages, "$this$transform");
        Intrinsics.checkNotNullParameter(defaultLanguage, "default");
        List<LanguageItem> languageItems = new ArrayList<>();
        Collection<Boolean> results = new ArrayList<>(languages.size());

        for (Map.Entry<String, String> entry : languages.entrySet()) {
            results.add(languageItems.add(new LanguageItem(toLanguageId(entry.getKey()), entry.getValue(), entry.getKey(), Intrinsics.areEqual(defaultLanguage, entry.getValue()))));
        }

        return languageItems;
    }
}
