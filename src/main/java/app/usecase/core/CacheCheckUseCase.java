/*
 * Synchronous use case that ignores its empty parameter and returns the repository's current
 * isEnabled value; SetFlagUseCase writes such a flag through the same Toggleable interface.
 */
package app.usecase.core;

import usecases.UseCase2;
import usecases.UseCase3.UseCaseEmpty;

import app.transport.Toggleable;

public final class CacheCheckUseCase extends UseCase2<Boolean, UseCaseEmpty> {
    public final Toggleable repository;

    public CacheCheckUseCase(Toggleable repository) {
        this.repository = repository;
    }

    @Override
    public Boolean execute(UseCaseEmpty params) {
        return this.repository.isEnabled();
    }
}
