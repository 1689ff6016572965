/*
 * Loads the direct debit list for a request. execute forwards the DirectDebitListRequest to
 * loadDetail, which returns the repository's getDirectDebitList result. That result is a Flow of
 * ViewState<DirectDebitListResponse> for the caller to collect.
 */
package app.usecase8;

import app.banking.model.ViewState;
import app.directdebit3.DirectDebitListRequest;
import app.directdebit3.DirectDebitListResponse;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.TransactionRepository;
import kotlin.coroutines.Continuation;
import usecases.FlowUseCase;

public final class LoadDetailUseCase extends FlowUseCase<DirectDebitListResponse, DirectDebitListRequest> {
    public final TransactionRepository repository;

    public LoadDetailUseCase(TransactionRepository repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    @Override
    public Object execute(DirectDebitListRequest o, Continuation continuation) {
        return loadDetail(o, continuation);
    }

    /**
     * There is no mapping or error handling here, so loading and error states come only from the
     * repository's ViewState values.
     */
    public Object loadDetail(DirectDebitListRequest params, Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<DirectDebitListResponse>>> continuation) {
        return repository.getDirectDebitList(params, continuation);
    }
}
