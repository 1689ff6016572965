/*
 * Reads four optional entries from an error hashtable into a ValidationPinErrorResponse. A key
 * that is absent becomes null in the response.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Hashtable;

/**
 * Reads the known error keys from a hashtable into a {@link ValidationPinErrorResponse}.
 */
public final class ErrorExtrasParser {
    public static final ErrorExtrasParser INSTANCE = new ErrorExtrasParser();

    @NotNull
    public final ValidationPinErrorResponse parse(@NotNull Hashtable<String, ?> ht) {
        Intrinsics.checkNotNullParameter(ht, "ht");
        // A Hashtable cannot hold null values, so a key that is present always gives a non-null
        // value. A value of a different type throws ClassCastException; the INVALID_PIN_LENGTH
        // entry, for example, must be a String.
        Boolean isUserCredentialsInvalid = ht.containsKey("USER_CREDENTIALS_INVALID") ? (Boolean)ht.get("USER_CREDENTIALS_INVALID") : null;
        String invalidPinCause = ht.containsKey("INVALID_PIN_LENGTH") ? (String)ht.get("INVALID_PIN_LENGTH") : null;
        Boolean showHelp = ht.containsKey("USER_CREDENTIALS_INVALID_SHOW_HELP") ? (Boolean)ht.get("USER_CREDENTIALS_INVALID_SHOW_HELP") : null;
        String appToAppErrorURL = ht.containsKey("APP2APP_ERROR_REDIRECT_URL") ? (String)ht.get("APP2APP_ERROR_REDIRECT_URL") : null;
        return new ValidationPinErrorResponse(isUserCredentialsInvalid, invalidPinCause, showHelp, appToAppErrorURL);
    }
}
