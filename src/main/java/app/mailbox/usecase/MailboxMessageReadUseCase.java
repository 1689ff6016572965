/*
 * Forwards a mailbox message read request to the remote data source and yields an Integer Result
 * through the continuation.
 */
package app.mailbox.usecase;

import app.banking.model.Result;

import app.datasource.RemoteDataSource;

import app.mailbox.model.MailboxMessageReadRequest;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class MailboxMessageReadUseCase extends UseCase3<Integer, MailboxMessageReadRequest> {

    public final RemoteDataSource repository;

    public MailboxMessageReadUseCase(RemoteDataSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(MailboxMessageReadRequest mailboxMessageReadRequest, Continuation<? super Result<? extends Integer>> continuation) {
        // Takes the same request type as MailboxMessageCountUseCase but calls countRecords, not
        // countPending.
        return repository.countRecords(mailboxMessageReadRequest, continuation);
    }
}
