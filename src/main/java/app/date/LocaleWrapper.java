/*
 * Builds a context whose resources use the given language code, for wrapping an activity or
 * application context. Only codes that split on "_" into exactly two parts, like "es_ES", change
 * anything; any other code, and an empty one, returns a wrapper around the unchanged context.
 * Switching also sets the process-wide default Locale.
 */
package app.date;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LocaleWrapper {
    public static final LocaleWrapper instance = new LocaleWrapper();

    public final ContextWrapper wrapWithLocale(Context context, String langCode) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Resources rs = context.getResources();
        Intrinsics.checkNotNullExpressionValue(rs, "rs");
        Configuration config = rs.getConfiguration();
        Locale sysLocale;
        // API 24 added a locale list; its first entry is the primary locale.
        if (Build.VERSION.SDK_INT >= 24) {
            Intrinsics.checkNotNullExpressionValue(config, "config");
            sysLocale = config.getLocales().get(0);
        } else {
            sysLocale = config.locale;

        }

        Context newContext = context;
        if (langCode.length() > 0) {
            Intrinsics.checkNotNullExpressionValue(sysLocale, "sysLocale");
            // Compares the bare system language, such as "es", with the whole code, so a two-part
            // code like "es_ES" never equals it and always goes on.
            if (!Intrinsics.areEqual(sysLocale.getLanguage(), langCode)) {
                if ((StringsKt.split((CharSequence) langCode, new String[]{"_"}, false, 0)).size() == 2) {
                    Locale newLocale = new Locale((String) CollectionsKt.first((StringsKt.split((CharSequence) langCode, new String[]{"_"}, false, 0))), (String) ((StringsKt.split((CharSequence) langCode, new String[]{"_"}, false, 0)).get(1)));
                    Locale.setDefault(newLocale);
                    if (Build.VERSION.SDK_INT >= 24) {
                        config.setLocale(newLocale);
                    } else {
                        config.locale = newLocale;
                    }

                    // A new configured context is created rather than updating the existing
                    // resources.
                    newContext = context.createConfigurationContext(config);
                    Intrinsics.checkNotNullExpressionValue(newContext, "context.createConfigurationContext(config)");
                }
            }
        }

        return new ContextWrapper(newContext);
    }
}
