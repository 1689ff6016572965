/*
 * Passes a ChangeEmailRequest to ProvisionService.initProvision and returns that suspending call's
 * empty-valued Result unchanged. It adds no logic, and handing over the continuation lets any
 * suspension happen inside the service.
 */
package app.auth;

import usecases.UseCase;

import app.email.ChangeEmailRequest;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import provision.service.ProvisionService;

public final class ActivateUseCase extends UseCase<UseCase.UseCaseEmpty, ChangeEmailRequest> {

    public final ProvisionService repository;

    public ActivateUseCase(ProvisionService repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public Object execute(ChangeEmailRequest params, Continuation<? super Result<? extends UseCase.UseCaseEmpty>> continuation) {
        return repository.initProvision(params, continuation);
    }

}
