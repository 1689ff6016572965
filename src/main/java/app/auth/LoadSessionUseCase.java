/*
 * Reads the stored StepState from PinStorage.getSession and wraps it in a success without
 * suspending. The continuation is unused, and any exception from the storage propagates to the
 * caller instead of becoming a failure Result.
 */
package app.auth;

import usecases.UseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;
import app.banking.model.StepState;

import pin.storage.PinStorage;

public final class LoadSessionUseCase extends UseCase<StepState, UseCase.UseCaseEmpty> {

    public final PinStorage repository;


    public LoadSessionUseCase(PinStorage repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(UseCase.UseCaseEmpty params, Continuation<? super Result<? extends StepState>>
            continuation) {
        return new Result.Success(repository.getSession());
    }

}
