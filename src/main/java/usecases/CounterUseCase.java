/*
 * Exposes the PIN storage's attempt counter through the use-case interface, taking no real input.
 */
package usecases;

import pin.storage.PinStorage;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;

/** Returns the attempt count held by {@link PinStorage}. */
public final class CounterUseCase extends UseCase3<Integer, UseCase3.UseCaseEmpty> {
    public final PinStorage repository;

    public CounterUseCase(PinStorage repository) {
        super();
        this.repository = repository;
    }

    public Object run(UseCaseEmpty data, Continuation continuation) {
        // Reads the count synchronously and wraps it in Result.Success without suspending; an
        // exception from getAttempts propagates.
        return new Result.Success<>(Integer.valueOf(repository.getAttempts()));
    }
}
