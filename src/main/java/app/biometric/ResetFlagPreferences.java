/*
 * Use case that calls clearPinKeyName on the preference store and returns Result.Success with an
 * empty payload. DeletePinKey runs it after deleting the key entry. GetStoredIvText reads the same
 * name through getPinKeyName.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class ResetFlagPreferences extends UseCase3<UseCaseEmpty, UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public ResetFlagPreferences(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        this.preferences.clearPinKeyName();
        return new Result.Success<>(new UseCaseEmpty());
    }

}
