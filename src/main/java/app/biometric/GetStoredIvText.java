/*
 * Use case that reads SecurityPreferencesStore.getPinKeyName and returns that string as
 * Result.Success, or Result.Redirect when it is null. The value comes from the pin key name
 * accessors: SaveKeyName writes it with setPinKeyName, and ResetFlagPreferences calls
 * clearPinKeyName.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")

public final class GetStoredIvText extends UseCase3<String, UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public GetStoredIvText(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty value,
                          final Continuation<? super Result<? extends String>> continuation) {
        final String iv = preferences.getPinKeyName();
        return (iv != null) ? new Result.Success(iv) : new Result.Redirect(null, 1, null);
    }
}
