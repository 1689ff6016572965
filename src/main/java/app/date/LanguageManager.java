/*
 * Decides which locale the app's texts use, and lists the supported languages for a picker. The
 * locale is resolved lazily on first use and cached in actualLocale. setLanguage stores the chosen
 * code in the repository and resolves again, so every getter that goes through getActualLocale
 * follows the choice. Codes in supportedLanguages are underscore forms such as "es_ES":
 * parseLocale splits them and getDefaultLocale turns them into a language tag. Amounts always use
 * the Spanish locale whatever the chosen language.
 */
package app.date;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import pin.storage.PinStorage;

import kotlin.text.StringsKt;

public final class LanguageManager {

    private Locale actualLocale;

    public final Locale getLocale() {
        return this.getActualLocale();
    }

    public final Locale getDefaultLocale() {

        // Needs a non-empty list: the first entry is the fallback, and an empty list makes get(0)
        // throw.
        Object firstLanguage = supportedLanguages.get(0);
        Intrinsics.checkNotNullExpressionValue(firstLanguage, "supportedLanguages[0]");
        // Example: "es_ES" becomes the tag "es-ES", giving language es and country ES.
        Locale locale = Locale.forLanguageTag(StringsKt.replace((String) firstLanguage, "_", "-", false));
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.forLanguageTag(su…ges[0].replace(\"_\", \"-\"))");
        return locale;
    }

    public final Locale resolveLocale() {

        Locale locale;
        // An empty stored value is treated as no choice made. The system locale is then used if
        // its toString form, such as "en_US", is in the list exactly; an entry "en" does not match
        // it, so the first entry is used instead.
        if (repository.readSecret("").length() == 0) {
            if (this.supportedLanguages.contains(Locale.getDefault().toString())) {
                locale = Locale.getDefault();
            } else {
                locale = this.getDefaultLocale();
            }
            Intrinsics.checkNotNullExpressionValue(locale, "if (supportedLanguages.c…ultLocale()\n            }");
        } else {
            locale = this.parseLocale(this.repository.readSecret(""));
        }

        return locale;
    }

    public final Map<String, String> getLanguageNames() {

        Map languageNames = (new LinkedHashMap());

        for (String localeCode : this.supportedLanguages) {
            Intrinsics.checkNotNullExpressionValue(localeCode, "localeCode");
            // Keys are the codes, so two codes that share a display name both stay.
            languageNames.put(localeCode, this.getDisplayName(this.parseLocale(localeCode)));
        }

        // Entries sorted by display name
        return MapsKt.toMap(CollectionsKt.sortedWith(MapsKt.toList(languageNames), new PairSecondComparator<>()));
    }

    /**
     * The name is given in the device's display language and capitalized; for example,
     * Locale("en") under a Spanish default gives "Inglés".
     */
    public final String getDisplayName(Locale locale) {

        String displayLanguage = locale.getDisplayLanguage();
        Intrinsics.checkNotNullExpressionValue(displayLanguage, "locale.displayLanguage");
        String displayName = StringsKt.capitalize(displayLanguage);
        return displayName;
    }

    public final Locale getActualLocale() {

        // Resolved once, on first read; later changes in the repository are only seen after
        // setLanguage.
        if (actualLocale == null) {
            actualLocale = this.resolveLocale();
        }

        Locale locale = actualLocale;
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actualLocale");
        }

        return locale;
    }

    /**
     * Locale of amounts: they are euros written the Spanish way (',' as decimal separator) whatever
     * the language of the texts, which follows getActualLocale.
     */
    public final Locale getCurrencyLocale() {
        return new Locale("es", "ES");
    }

    /** Locale of dates (month names and day numbers): the language of the texts. */
    public final Locale getDateLocale() {
        return this.getActualLocale();
    }

    /** The locale of the texts, under the name the IxviRex recipients sheet reads it by. */
    public final Locale currentLocale() {
        return this.getActualLocale();
    }

    public final String getCurrentLanguageName() {
        return this.getDisplayName(this.getActualLocale());
    }

    public final Locale parseLocale(String languageTag) {

        List splits = (StringsKt.split((CharSequence) languageTag, new String[]{"_"}, false, 0));
        Locale locale;
        // Example: "pt_BR" gives Locale("pt", "BR") and "en" gives Locale("en"); parts after the
        // second are ignored, so "a_b_c" yields a and b.
        if(splits.size() > 1){
            locale = new Locale((String)splits.get(0), (String)splits.get(1));
        } else if(!splits.isEmpty()){
            locale = new Locale((String)splits.get(0));
        } else {
            locale = this.getDefaultLocale();
        }

        return locale;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
         // Stored before resolving, because resolveLocale reads the repository to pick the locale.
         repository.storeToken(language);
         actualLocale = this.resolveLocale();
     }

    public LanguageManager(ArrayList<String> supportedLanguages, PinStorage repository) {

        super();
        Intrinsics.checkNotNullParameter(supportedLanguages, "supportedLanguages");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.supportedLanguages = supportedLanguages;
        this.repository = repository;
    }

    public final ArrayList<String> supportedLanguages;

    public final PinStorage repository;
}
