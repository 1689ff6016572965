/*
 * Declares methods that build Intents from a context, ids, text, a Uri or a parameter map. Only
 * createActivityIntent promises a non-null result, so callers must handle null from the others.
 * DefaultImpls holds static helpers in the form Kotlin uses for interface defaults: a
 * bitmask-driven default-argument bridge and null-returning home and settings defaults.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import app.info.AppInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IntentFactory {
    @NotNull
    Intent createActivityIntent(boolean first, @Nullable String version);

    @Nullable
    Intent createDetailIntent(@NotNull Context context, @NotNull AppInfo info);

    @Nullable
    Intent createEditIntent(@NotNull Context context, boolean first, boolean second);

    @Nullable
    Intent createHomeIntent(@NotNull Context context);

    @Nullable
    Intent createNotificationIntent(@Nullable Integer id, @Nullable String text);

    @Nullable
    Intent createSelectIntent(@NotNull ArrayList<Integer> ids);

    @Nullable
    Intent createSettingsIntent(@NotNull Context context);

    @Nullable
    Intent createShareIntent(@NotNull Context context, @NotNull String text, boolean flag);

    @Nullable
    Intent createUriIntent(@NotNull Uri uri);

    @Nullable
    Intent createViewIntent(@NotNull Context context, boolean first, boolean second);

    @Nullable
    Intent createWithExtras(@NotNull Map<String, String> params, @Nullable Intent create);

    final class DefaultImpls {
        // Uses the default value for each argument whose bit is set in i
        public static Intent createActivityIntent(IntentFactory intentFactory, boolean z, String str, int i, Object obj) {
            // A non-null last argument marks a super call, which this bridge cannot serve, so it
            // throws instead of building an Intent.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivityIntent");
            }
            // Example: i = 3 calls createActivityIntent(false, null); i = 2 keeps z and replaces
            // only str with null.
            return intentFactory.createActivityIntent((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : str);
        }

        /**
         * Checks only that context is non-null and returns null.
         */
        public static Intent createHomeIntent(IntentFactory intentFactory, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return null;
        }

        /**
         * Like the home intent, the default has no settings screen to open: it returns null, and
         * callers start nothing.
         */
        public static Intent createSettingsIntent(IntentFactory intentFactory, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return null;
        }
    }
}
