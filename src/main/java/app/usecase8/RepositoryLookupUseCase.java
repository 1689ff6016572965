package app.usecase8;

import kotlin.jvm.internal.Intrinsics;
import app.transaction.TransactionRepository;
import usecases.UseCase2;
import usecases.UseCase3;

public final class RepositoryLookupUseCase extends UseCase2<UseCase3.UseCaseEmpty, String> {
    public final TransactionRepository repository;

    public RepositoryLookupUseCase(TransactionRepository repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    /**
     * Drops the cached direct debits of the account, so the next list request goes to the bank.
     */
    public UseCase3.UseCaseEmpty execute(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        repository.invalidateAccount(params);
        return new UseCase3.UseCaseEmpty();
    }
}
