/*
 * Runs a mailbox query by unwrapping the request from MailboxQueryParams and passing it, with the
 * continuation, to the remote data source's fetchPolicy. That call yields a MailboxQueryResponse
 * Result.
 */
package app.mailbox.usecase;

import app.banking.model.Result;

import app.datasource.RemoteDataSource;

import app.mailbox.model.MailboxQueryRequest;
import app.mailbox.model.MailboxQueryResponse;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

/**
 * Use case that runs a mailbox query on the repository
 */
public final class MailboxQueryUseCase extends UseCase3<MailboxQueryResponse, MailboxQueryUseCase.MailboxQueryParams> {

    public final RemoteDataSource repository;

    public MailboxQueryUseCase(RemoteDataSource mailboxRepository) {
        this.repository = mailboxRepository;
    }

    @Override
    public Object execute(MailboxQueryParams mailboxQueryParams, Continuation<? super Result<? extends MailboxQueryResponse>> continuation) {
        // A null params object throws NullPointerException here, before the data source is
        // reached; a null request inside it is passed on unchecked.
        return this.repository.fetchPolicy(mailboxQueryParams.getRequest(), continuation);
    }

    /**
     * Gives the use case its own parameter type around the raw request; the public field may be
     * replaced before execute reads it.
     */
    public static final class MailboxQueryParams {
        public MailboxQueryRequest request;

        public MailboxQueryParams(MailboxQueryRequest mailboxQueryRequest) {
            this.request = mailboxQueryRequest;
        }

        public final MailboxQueryRequest getRequest() {
            return request;
        }
    }
}
