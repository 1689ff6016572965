/*
 * Exposes the associated-documentation list as a stream: the request object is handed unchanged to
 * ConfigStore.observeEvents and the resulting flow of ViewState values is returned. Both execute
 * and invoke lead to the same single repository call, with no mapping or caching in between.
 */
package query.usecase;

import app.banking.model.ViewState;
import app.datasource.ConfigStore;
import app.document3.SyriRexAssociatedDocumentationRequest;
import app.document3.SyriRexAssociatedDocumentationResponse;
import usecases.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class GetListUseCase extends FlowUseCase<SyriRexAssociatedDocumentationResponse, SyriRexAssociatedDocumentationRequest> {
    public final ConfigStore repository;

    public GetListUseCase(@NotNull ConfigStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Untyped entry point. Params of any type other than
     * SyriRexAssociatedDocumentationRequest throw ClassCastException here.
     */
    @Override
    public Object execute(SyriRexAssociatedDocumentationRequest params, Continuation continuation) {
        return invoke((SyriRexAssociatedDocumentationRequest) params, continuation);
    }

    @Nullable
    public Object invoke(@NotNull SyriRexAssociatedDocumentationRequest syriRexAssociatedDocumentationRequest, @NotNull Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<SyriRexAssociatedDocumentationResponse>>> continuation) {
        // Returns the repository's flow directly; the continuation is not used, so this call does
        // not suspend and collecting the flow is left to the caller.
        return this.repository.observeEvents(syriRexAssociatedDocumentationRequest);
    }
}
