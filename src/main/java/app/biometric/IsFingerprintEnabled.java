/*
 * Use case that returns SecurityPreferencesStore.isFingerprintDialogEnabled as a boxed Boolean in
 * Result.Success. Unlike IsPinEnabled, which reads isFingerprintLoginEnabled, it reads the dialog
 * flag; the two are separate store calls.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public final class IsFingerprintEnabled extends UseCase3<Boolean, UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public IsFingerprintEnabled(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends Boolean>> continuation) {
        return new Result.Success<>(Boxing.boxBoolean(preferences.isFingerprintDialogEnabled()));
    }

}
