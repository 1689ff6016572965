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
     * Not idempotent: every call consumes the entry for that key, so the caller must keep the
     * returned value.
     */
    public UseCase3.UseCaseEmpty execute(String params) {
        j_2.e(params, "params");
        UseCase3.UseCaseEmpty item = repository.get(params);
        // The stored value is cleared once it has been read
        repository.put(params, null);
        return item;
    }
}
