/*
 * Use case that reports SecurityPreferencesStore.isOnboardingCompleted as Result.Success, boxed
 * into a Boolean. It never returns any other Result type. ClearPinData is the use case here that
 * calls setOnboardingCompleted on the same store.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class IsAutoLoginEnabled extends UseCase3<Boolean, UseCaseEmpty> {
    private final SecurityPreferencesStore preferences;

    public IsAutoLoginEnabled(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends Boolean>> continuation) {
        return new Result.Success<>(Boxing.boxBoolean(preferences.isOnboardingCompleted()));
    }
}
