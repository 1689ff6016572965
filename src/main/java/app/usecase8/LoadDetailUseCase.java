package app.usecase8;

import app.banking.model.ViewState;
import app.directdebit3.DirectDebitListRequest;
import app.directdebit3.DirectDebitListResponse;
import app.kotlin.mapping.j_2;
import app.transaction.TransactionRepository;
import kotlin.coroutines.Continuation;
import usecases.FlowUseCase;

/**
 * Returns the repository's flow of direct debit list view states. It loads no other detail.
 */
public final class LoadDetailUseCase extends FlowUseCase {
    public final TransactionRepository repository;

    public LoadDetailUseCase(TransactionRepository repository) {
        this.repository = repository;
        j_2.e(repository, "repository");
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // The argument must be a DirectDebitListRequest, or the cast throws before the repository
        // is called.
        return loadDetail((DirectDebitListRequest) o, continuation);
    }

    public Object loadDetail(DirectDebitListRequest params, Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<DirectDebitListResponse>>> continuation) {
        return repository.getDirectDebitList(params, continuation);
    }
}
