/*
 * Refreshes the mailbox by asking the remote data source's countItems for an Integer Result.
 */
package app.mailbox.usecase;

import app.banking.model.Result;

import app.datasource.RemoteDataSource;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class MailboxRefreshUseCase extends UseCase3<Integer, MailboxRefreshUseCase.MailboxRefreshParams> {

    public final RemoteDataSource repository;

    public MailboxRefreshUseCase(RemoteDataSource mailboxRepository) {
        this.repository = mailboxRepository;
    }

    @Override
    public Object execute(MailboxRefreshParams mailboxRefreshParams, Continuation<? super Result<? extends Integer>> continuation) {
        // The params are never read, so any MailboxRefreshParams instance or null leads to the
        // same call.
        return this.repository.countItems(continuation);
    }

    /**
     * Has no fields; it only gives execute a distinct parameter type.
     */
    public static final class MailboxRefreshParams { }
}
