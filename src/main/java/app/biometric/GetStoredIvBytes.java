/*
 * Use case that reads the IV bytes through SecurityPreferencesStore.getIvBytes and returns them as
 * Result.Success, or Result.Redirect when the store returns null. SaveIvBytes writes this value
 * through setIvBytes. This code makes no copy of the array.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class GetStoredIvBytes extends UseCase3<byte[], UseCaseEmpty> {

    private final SecurityPreferencesStore preferences;

    public GetStoredIvBytes(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final UseCaseEmpty value,
                          final Continuation<? super Result<? extends byte[]>> continuation) {
        final byte[] ivBytes = preferences.getIvBytes();
        return (ivBytes != null) ? new Result.Success(ivBytes) : new Result.Redirect(null, 1, null);
    }
}
