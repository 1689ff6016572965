/*
 * Fetches a StepState Result from a RemoteResultSource. run ignores params, hands its continuation
 * straight to fetchResult and returns whatever that call returns, which may be a suspension
 * marker.
 */
package app.usecase7;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

import app.banking.model.Result;

import app.banking.model.StepState;

import domain.repository.RemoteResultSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirebaseDataUseCase extends UseCase3<StepState, UseCaseEmpty> {
    /**
     * Sole dependency, null-checked in the constructor.
     */
    public final RemoteResultSource repositoryFirebase;

    public FirebaseDataUseCase(RemoteResultSource repositoryFirebase) {
        Intrinsics.checkNotNullParameter(repositoryFirebase, "repositoryFirebase");
        this.repositoryFirebase = repositoryFirebase;
    }

    @Override
    @Nullable
    public Object run(@NotNull UseCaseEmpty params, @NotNull Continuation<? super Result<? extends StepState>> continuation) {
        return repositoryFirebase.fetchResult(continuation);
    }
}
