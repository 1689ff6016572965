/*
 * Gets an Integer count for a mailbox read request by forwarding the request and continuation to
 * the remote data source's countPending.
 */
package app.mailbox.usecase;

import app.banking.model.Result;

import app.datasource.RemoteDataSource;

import app.mailbox.model.MailboxMessageReadRequest;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class MailboxMessageCountUseCase extends UseCase3<Integer, MailboxMessageReadRequest> {

    public final RemoteDataSource repository;

    public MailboxMessageCountUseCase(RemoteDataSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(MailboxMessageReadRequest mailboxMessageReadRequest, Continuation<? super Result<? extends Integer>> continuation) {
        // Nothing is checked or mapped here, so any failure is whatever Result countPending
        // produces.
        return repository.countPending(mailboxMessageReadRequest, continuation);
    }
}
