package app.usecase8;

import app.kotlin.mapping.j_2;
import app.transaction.TransactionRepository;
import usecases.UseCase2;
import usecases.UseCase3;

public final class RepositoryLookupUseCase extends UseCase2<UseCase3.UseCaseEmpty, String> {
    public final TransactionRepository repository;

    public RepositoryLookupUseCase(TransactionRepository repository) {
        this.repository = repository;
        j_2.e(repository, "repository");
    }

    /**
     * Drops the cached direct debits of the account, so the next list request goes to the bank.
     */
    public UseCase3.UseCaseEmpty execute(String params) {
        j_2.e(params, "params");
        repository.invalidateAccount(params);
        return new UseCase3.UseCaseEmpty();
    }
}
