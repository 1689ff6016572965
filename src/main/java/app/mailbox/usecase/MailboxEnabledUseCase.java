/*
 * Reports whether the mailbox is enabled by asking the session data source for a Boolean status.
 */
package app.mailbox.usecase;

import app.banking.model.Result;

import app.datasource.SessionDataSource;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class MailboxEnabledUseCase extends UseCase3<Boolean, UseCase3.UseCaseEmpty> {

    public final SessionDataSource repository;

    public MailboxEnabledUseCase(SessionDataSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(UseCaseEmpty useCaseEmpty, Continuation<? super Result<? extends Boolean>> continuation) {
        // The empty parameter is ignored, and the continuation goes straight to fetchStatus.
        return this.repository.fetchStatus(continuation);
    }
}
