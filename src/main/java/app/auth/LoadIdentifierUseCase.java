/*
 * A synchronous UseCase2 that returns the session identifier from ProvisionService.getSessionId
 * directly, without wrapping it in a Result or suspending.
 */
package app.auth;

import usecases.UseCase;
import usecases.UseCase2;

import kotlin.jvm.internal.Intrinsics;

import provision.service.ProvisionService;

public final class LoadIdentifierUseCase extends UseCase2<String, UseCase.UseCaseEmpty> {

    public final ProvisionService repository;


    public LoadIdentifierUseCase(ProvisionService repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public String load(UseCase.UseCaseEmpty params) {
        // The parameter carries no data, but null is still rejected.
        Intrinsics.checkNotNullParameter(params, "params");
        return repository.getSessionId();
    }

}
