/*
 * Use case that clears the stored IV through SecurityPreferencesStore.clearIv and reports
 * Result.Success with an empty payload. The work runs directly inside execute without suspending,
 * and the input is not read. DeletePinKey invokes it after removing the key entry.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class ClearIvPreference extends UseCase3<UseCaseEmpty, UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public ClearIvPreference(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        preferences.clearIv();
        return new Result.Success<>(new UseCaseEmpty());
    }
}
