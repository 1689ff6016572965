/*
 * Marks all mailbox messages as read by unwrapping the request from AllMessagesReadParams and
 * handing it, with the continuation, to the remote data source's submitRequest. The Result carries
 * only an empty value.
 */
package app.mailbox.usecase;

import app.banking.model.Result;

import app.datasource.RemoteDataSource;

import app.mailbox.model.MailboxAllMessageReadRequest;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class MailboxAllMessagesReadUseCase extends UseCase3<UseCase3.UseCaseEmpty, MailboxAllMessagesReadUseCase.AllMessagesReadParams> {

    public final RemoteDataSource repository;

    public MailboxAllMessagesReadUseCase(RemoteDataSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(AllMessagesReadParams params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // Under Kotlin's continuation convention the returned Object may be a suspension marker,
        // with the Result delivered later to the continuation.
        return repository.submitRequest(params.getRequest(), continuation);
    }

    /**
     * Wraps the request so the use case has its own parameter type; the field is public and can be
     * reassigned before execute reads it.
     */
    public static final class AllMessagesReadParams {
        public MailboxAllMessageReadRequest request;

        public AllMessagesReadParams(MailboxAllMessageReadRequest mailboxAllMessageReadRequest) {
            this.request = mailboxAllMessageReadRequest;
        }

        public final MailboxAllMessageReadRequest getRequest() {
            return request;
        }
    }
}
