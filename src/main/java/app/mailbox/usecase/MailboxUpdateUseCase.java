/*
 * Fetches one mailbox correspondence item for a metadata request through the remote data source's
 * fetchDetail. The MailboxItem.Correspondence Result comes back via the continuation.
 */
package app.mailbox.usecase;

import app.banking.model.Result;

import app.datasource.RemoteDataSource;

import app.mailbox.model.MailboxItem;
import app.mailbox.model.MailboxItemMetadataRequest;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class MailboxUpdateUseCase extends UseCase3<MailboxItem.Correspondence, MailboxItemMetadataRequest> {

    public final RemoteDataSource repository;

    public MailboxUpdateUseCase(RemoteDataSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(MailboxItemMetadataRequest mailboxUpdateRequest, Continuation<? super Result<? extends MailboxItem.Correspondence>> continuation) {
        // The request passes unchanged to fetchDetail; nothing is mapped or stored here.
        return repository.fetchDetail(mailboxUpdateRequest, continuation);
    }
}
