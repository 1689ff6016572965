package app.datasource

import app.banking.model.Result
import app.mailbox.model.MailboxAllMessageReadRequest
import app.mailbox.model.MailboxItem
import app.mailbox.model.MailboxItemMetadataRequest
import app.mailbox.model.MailboxMessageReadRequest
import app.mailbox.model.MailboxQueryRequest
import app.mailbox.model.MailboxQueryResponse
import usecases.UseCase3

/**
 * The mailbox repository. Its implementation (MailboxRepositoryImpl, which names it
 * repository.RemoteDataSource3) uses these as suspend functions; RemoteDataSource.java beside it is
 * the decompiled copy (continuation form) and stays out of the build. The Java mailbox use cases
 * call the compiled form, e.g. countItems(continuation).
 */
interface RemoteDataSource {
    suspend fun countItems(): Result<Int>

    /**
     * countPending and countRecords take the same request type, so a request built for one is
     * accepted by the other.
     */
    suspend fun countPending(request: MailboxMessageReadRequest): Result<Int>

    suspend fun countRecords(request: MailboxMessageReadRequest): Result<Int>

    suspend fun fetchDetail(request: MailboxItemMetadataRequest): Result<MailboxItem.Correspondence>

    suspend fun fetchPolicy(request: MailboxQueryRequest): Result<MailboxQueryResponse>

    suspend fun submitRequest(request: MailboxAllMessageReadRequest): Result<UseCase3.UseCaseEmpty>
}
