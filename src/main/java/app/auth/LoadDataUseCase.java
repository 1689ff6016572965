/*
 * A flow-based use case that ignores its empty parameter. It returns the Flow that
 * ProvisionService.loadConfig produces, which emits ViewState values wrapping ClientPersonalInfo.
 * Loading, error and content states come from the service. The continuation is passed through
 * unchanged.
 */
package app.auth;

import usecases.FlowUseCase;
import usecases.UseCase;

import app.client.address.ClientPersonalInfo;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.banking.model.ViewState;

import provision.service.ProvisionService;

public final class LoadDataUseCase extends FlowUseCase<ClientPersonalInfo, UseCase.UseCaseEmpty> {

    public final ProvisionService repository;


    public LoadDataUseCase(ProvisionService repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public Object execute(UseCase.UseCaseEmpty params,
                          Continuation<? super Flow<? extends ViewState<? extends ClientPersonalInfo>>> continuation) {
        return repository.loadConfig(continuation);
    }

}
