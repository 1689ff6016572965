/*
 * Use case whose execute calls SecurityPreferencesStore.setOnboardingCompleted and returns
 * Result.Success with an empty payload. The parameters and continuation are not read.
 * IsAutoLoginEnabled is the use case here that reads the store's isOnboardingCompleted flag.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")

public final class ClearPinData extends UseCase3<UseCaseEmpty, UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public ClearPinData(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        preferences.setOnboardingCompleted();
        return new Result.Success<>(new UseCaseEmpty());
    }

}
