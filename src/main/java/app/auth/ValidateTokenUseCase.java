/*
 * Takes a String and yields a String Result by passing the input to
 * ProvisionService.requestSecondFactor. It returns that suspending call's outcome unchanged, with
 * the continuation handed straight through.
 */
package app.auth;

import usecases.UseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import provision.service.ProvisionService;

public final class ValidateTokenUseCase extends UseCase<String, String> {

    public final ProvisionService repository;


    public ValidateTokenUseCase(ProvisionService repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public Object execute(String params, Continuation<? super Result<? extends String>> continuation) {
        return repository.requestSecondFactor(params, continuation);
    }

}
