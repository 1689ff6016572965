/*
 * Declares six continuation-based mailbox operations, each answering through a Result. Three
 * return Integer counts, and countItems is the only one that takes no request. The others fetch
 * one correspondence item, run a query and submit a request whose success value is
 * UseCase3.UseCaseEmpty.
 */
package app.datasource;

import app.banking.model.Result;
import app.mailbox.model.MailboxAllMessageReadRequest;
import app.mailbox.model.MailboxItemMetadataRequest;
import app.mailbox.model.MailboxItem;
import app.mailbox.model.MailboxMessageReadRequest;
import app.mailbox.model.MailboxQueryRequest;
import app.mailbox.model.MailboxQueryResponse;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public interface RemoteDataSource {
    Object countItems(Continuation<? super Result<Integer>> continuation);

    /**
     * countPending and countRecords accept the same MailboxMessageReadRequest type and differ only
     * by the operation they name.
     */
    Object countPending(MailboxMessageReadRequest mailboxMessageReadRequest, Continuation<? super Result<Integer>> continuation);

    Object countRecords(MailboxMessageReadRequest mailboxMessageReadRequest, Continuation<? super Result<Integer>> continuation);

    Object fetchDetail(MailboxItemMetadataRequest mailboxItemMetadataRequest, Continuation<? super Result<MailboxItem.Correspondence>> continuation);

    Object fetchPolicy(MailboxQueryRequest mailboxQueryRequest, Continuation<? super Result<MailboxQueryResponse>> continuation);

    Object submitRequest(MailboxAllMessageReadRequest mailboxAllMessageReadRequest, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
}
