/*
 * Passes a ChangeEmailConfirmationRequest to ProvisionService.checkStatus and returns its Result,
 * which carries a ChangeEmailConfirmationResponse. No logic is added. The continuation is handed
 * straight to the service, so suspension and errors come entirely from checkStatus.
 */
package app.auth;

import usecases.UseCase;

import app.email.ChangeEmailConfirmationRequest;
import app.email.ChangeEmailConfirmationResponse;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import provision.service.ProvisionService;

public final class AuthenticateUseCase extends UseCase<ChangeEmailConfirmationResponse, ChangeEmailConfirmationRequest> {

    public final ProvisionService repository;

    public AuthenticateUseCase(ProvisionService repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public Object execute(ChangeEmailConfirmationRequest params,
                          Continuation<? super Result<? extends ChangeEmailConfirmationResponse>> continuation) {
        return repository.checkStatus(params, continuation);
    }

}
