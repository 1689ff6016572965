/*
 * Connects a flow-style use case to BankObjectRepository: the untyped load casts its argument to
 * UseCase3.ConsentItem and the typed overload returns what fetchLoans returns for the given
 * continuation.
 */
package app.messages.usecase;

import app.bank.source.BankObjectRepository;
import app.finance.Loan;
import app.banking.model.ViewState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.coroutines.Continuation;

import usecases.FlowUseCase;
import usecases.UseCase3;

import vz.b;

/**
 * Fetch the list of loans from the repository
 * */
public final class MessageListUseCase extends FlowUseCase {
    public final BankObjectRepository repository;

    public MessageListUseCase(BankObjectRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object load(Object params, Continuation continuation) {
        // Non-ConsentItem arguments throw ClassCastException here; null passes and causes no
        // failure because the typed overload never reads params.
        return load((UseCase3.ConsentItem) params, continuation);
    }

    public Object load(UseCase3.ConsentItem params, Continuation<? super b<? extends ViewState<? extends List<Loan>>>> continuation) {
        return this.repository.fetchLoans(continuation);
    }
}
