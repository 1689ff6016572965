/*
 * Coroutine use case whose empty argument is cast and then ignored: loadSummary calls the
 * repository's fetchProfile with only the continuation and returns its Result as is.
 */
package app.usecase.favorite;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

import app.bank.source.BankObjectRepository;
import app.banking.model.Result;

import kotlin.coroutines.Continuation;

public final class SummaryUseCase extends UseCase3 {
    public final BankObjectRepository favoriteRepository;

    public SummaryUseCase(BankObjectRepository favoriteRepository) {
        this.favoriteRepository = favoriteRepository;
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // The cast to UseCaseEmpty is the only use of the argument; a value of another type throws
        // ClassCastException.
        return loadSummary((UseCaseEmpty) o, continuation);
    }

    public Object loadSummary(UseCaseEmpty useCaseEmpty, Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        return this.favoriteRepository.fetchProfile(continuation);
    }
}
