package app.usecase6;

import app.bank.source.BankObjectRepository;
import app.banking.model.ViewState;
import app.portfolio.Portfolio;
import streams.ValueStream;
import usecases.FlowUseCase;
import usecases.UseCase;

import kotlin.coroutines.Continuation;

public final class LoadUnreadCountUseCase extends FlowUseCase<Portfolio, UseCase.UseCaseEmpty> {

    public final BankObjectRepository repository;

    public LoadUnreadCountUseCase(BankObjectRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(UseCase.UseCaseEmpty useCaseEmpty, Continuation<? super ValueStream<? extends ViewState<Portfolio>>> continuation) {
        return this.repository.fetchBalances(continuation);
    }
}
