/*
 * Use case that reads SecurityPreferencesStore.getIv and returns that string as Result.Success, or
 * Result.Redirect when it is null. The local variable holds the value of getIv. SaveIvText stores
 * this value with setIv, and ClearIvPreference calls clearIv.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")

public final class GetStoredKeyName extends UseCase3<String, UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public GetStoredKeyName(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty value,
                          final Continuation<? super Result<? extends String>> continuation) {
        final String iv = preferences.getIv();
        return iv != null ? new Result.Success(iv) : new Result.Redirect(null, 1, null);
    }

}
