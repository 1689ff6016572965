/*
 * Runs BankObjectRepository.fetchBalances as a flow use case without input: execute ignores its
 * UseCaseEmpty argument and returns the repository's Flow of ViewState<Investments>, or the
 * coroutine suspension marker.
 */
package app.usecase6;

import app.bank.source.BankObjectRepository;
import app.banking.model.ViewState;
import app.portfolio.Investments;
import kotlinx.coroutines.flow.Flow;
import usecases.FlowUseCase;
import usecases.UseCase;

import kotlin.coroutines.Continuation;

public final class LoadUnreadCountUseCase extends FlowUseCase<Investments, UseCase.UseCaseEmpty> {

    public final BankObjectRepository repository;

    public LoadUnreadCountUseCase(BankObjectRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(UseCase.UseCaseEmpty useCaseEmpty, Continuation<? super Flow<? extends ViewState<? extends Investments>>> continuation) {
        return this.repository.fetchBalances(continuation);
    }
}
