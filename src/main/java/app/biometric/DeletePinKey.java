/*
 * Removes the pin_key_name entry from the key store, then clears the related preferences through
 * ClearIvPreference and ResetFlagPreferences. A failed deleteEntry is only logged, so the
 * preference clean-up still runs and the use case returns Result.Success in every case.
 */
package app.biometric;

import java.security.KeyStore;

import app.banking.model.Result;
import app.date.AppLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")

public final class DeletePinKey extends UseCase3<UseCaseEmpty, UseCaseEmpty> {

    private final KeyStore keyStore;
    private final ClearIvPreference deleteIvUseCase;
    private final ResetFlagPreferences deleteKeyNameUseCase;

    public DeletePinKey(final KeyStore keyStore,
                        final ClearIvPreference deleteIV,
                        final ResetFlagPreferences deleteKeyNameUC) {
        Intrinsics.checkNotNullParameter(keyStore, "keyStore");
        Intrinsics.checkNotNullParameter(deleteIV, "deleteIV");
        Intrinsics.checkNotNullParameter(deleteKeyNameUC, "deleteKeyNameUC");
        this.keyStore = keyStore;
        this.deleteIvUseCase = deleteIV;
        this.deleteKeyNameUseCase = deleteKeyNameUC;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        try {
            // Any exception here is caught below, so a key store error never stops the clean-up
            // steps that follow.
            keyStore.deleteEntry("pin_key_name");
        } catch (Exception e) {
            AppLogger.INSTANCE.logErrorWithThrowable("DeleteKey", "Error borrando key", e);
        }

        // Both follow-up use cases get callbacks that ignore their results, so their outcome does
        // not change the returned Success.
        deleteIvUseCase.invoke(new UseCaseEmpty(), result -> Unit.INSTANCE);
        deleteKeyNameUseCase.invoke(new UseCaseEmpty(), result -> Unit.INSTANCE);
        return new Result.Success<>(new UseCaseEmpty());
    }
}
