/*
 * Use case that calls clearFingerprintLogin on the preference store and returns Result.Success
 * with an empty payload, without suspending. ClearPreferencesA sets this setting through
 * setFingerprintLogin, and IsPinEnabled reads it through isFingerprintLoginEnabled.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class ClearPinPreference extends UseCase3<UseCaseEmpty, UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public ClearPinPreference(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        this.preferences.clearFingerprintLogin();
        return new Result.Success<>(new UseCaseEmpty());
    }
}
