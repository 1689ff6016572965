/*
 * Fetches the block movements for a request. run takes an untyped argument, casts it to
 * BlockMovementsRequest and calls loadProducts. loadProducts returns the repository's
 * fetchBlockMovements Result of AccountBlockMovements.
 */
package app.usecase8;

import app.accounts.model.AccountBlockMovements;
import app.accounts.model.BlockMovementsRequest;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.TransactionRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class LoadProductsUseCase extends UseCase3 {
    public final TransactionRepository repository;

    public LoadProductsUseCase(TransactionRepository repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    @Override
    public Object run(Object o, Continuation continuation) {
        return loadProducts((BlockMovementsRequest) o, continuation);
    }

    public Object loadProducts(BlockMovementsRequest blockMovementsRequest, Continuation<? super Result<AccountBlockMovements>> continuation) {
        return repository.fetchBlockMovements(blockMovementsRequest, continuation);
    }
}
