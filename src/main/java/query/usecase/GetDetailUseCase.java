/*
 * Exposes the documentation detail stream for a given string by wrapping it in a
 * SyriRexDocumentationRequest and returning ConfigStore.observeConfigs, so callers observe
 * ViewState updates instead of getting a single value.
 */
package query.usecase;

import app.banking.model.ViewState;
import app.datasource.ConfigStore;
import app.document3.SyriRexDocumentation;
import app.document3.SyriRexDocumentationRequest;
import usecases.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class GetDetailUseCase extends FlowUseCase<SyriRexDocumentation, String> {
    public final ConfigStore repository;

    public GetDetailUseCase(@NotNull ConfigStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(String params, Continuation continuation) {
        // Forwards the base-class entry point to invoke with the same string and continuation.
        return invoke((String) params, continuation);
    }

    @Nullable
    public Object invoke(@NotNull String str, @NotNull Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<SyriRexDocumentation>>> continuation) {
        // The continuation is passed along but never used, since the repository's flow is returned
        // directly without suspending.
        return this.repository.observeConfigs(new SyriRexDocumentationRequest(str));
    }
}
