/*
 * Writes the given StepState through PinStorage.saveSession and then reports success with an empty
 * value. It runs without suspending. A failure in the storage call propagates as an exception
 * before any Result is built.
 */
package app.auth;

import usecases.UseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;
import app.banking.model.StepState;

import pin.storage.PinStorage;

public final class SaveSessionUseCase extends UseCase<UseCase.UseCaseEmpty, StepState> {

    public final PinStorage repository;


    public SaveSessionUseCase(PinStorage repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public Object execute(StepState params, Continuation<? super Result<? extends UseCase.UseCaseEmpty>> continuation) {
        repository.saveSession(params);
        return new Result.Success(new UseCase.UseCaseEmpty());
    }

}
