/*
 * Wraps the remote mailbox API with local caching. Each call to the API converts its DTO response
 * into a view object. On success, the call either updates the mailbox cache or stores the unread
 * count in the session store. Both pieces of state are read back by later calls: fetchPolicy can
 * return the cached first page, and countItems can return the stored count without a network call.
 * Every remote failure becomes Result.Redirect carrying the mapped error state, which is null when
 * the failure has no error.
 */
package app.mailbox

import app.data.mapper2.toEmptyResult
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.mailbox.model.MailboxAllMessageReadRequest
import app.mailbox.model.MailboxItem
import app.mailbox.model.MailboxItemMetadataRequest
import app.mailbox.model.MailboxMessageReadRequest
import app.mailbox.model.MailboxQueryRequest
import app.mailbox.model.MailboxQueryResponse
import app.session3.SessionStateStore
import mailbox.mapper.toItemMetadataRequestDTO
import mailbox.mapper.toItemMetadataVO
import mailbox.mapper.toMarkAllMessageReadRequestDTO
import mailbox.mapper.toMarkMessageReadRequestDTO
import mailbox.mapper.toQueryRequestDTO
import mailbox.mapper.toQueryResponseVO
import repository.RemoteDataSource3

class MailboxRepositoryImpl(
    val remoteDataSource: MailboxApi,
    val cache: MailboxState2,
    val session: SessionStateStore
) : RemoteDataSource3 {

    /**
     * Pages other than the first, and filtered queries, always go to the network. For example, an
     * unfiltered page-1 request with an empty cache is fetched and stored, so the next such
     * request is answered from the cache.
     */
    override suspend fun fetchPolicy(request: MailboxQueryRequest):
            app.banking.model.Result<MailboxQueryResponse> {
        // The first unfiltered page is served from the cache when available
        if (request.pageNumber == 1 && !request.filter) {
            val cached = cache.getSortOrder()
            if (cached != null) {
                return app.banking.model.Result.Success(cached)
            }
        }
        val result = remoteDataSource.queryMailbox(request.toQueryRequestDTO())
        return when (result) {
            is BaseResult.Success -> {
                val response = result.data.toQueryResponseVO()
                // Caching is decided by the page number the server reports, not by the one that
                // was requested.
                if (response.page == 1 && !request.filter) {
                    cache.setSortOrder(response)
                }
                app.banking.model.Result.Success(response)

            }

            is BaseResult.Failure ->
                app.banking.model.Result.Redirect(result.error?.toResultState())
        }
    }

    /**
     * The metadata is written into the MailboxItem held by the request. That same instance is
     * passed to cache.setListener and returned, so any caller holding the request's item sees the
     * change.
     */
    override suspend fun fetchDetail(request: MailboxItemMetadataRequest):
            app.banking.model.Result<MailboxItem.Correspondence> {
        val requestDTO = request.toItemMetadataRequestDTO()
        val result = remoteDataSource.fetchItemMetadata(requestDTO)
        return when (result) {
            is BaseResult.Success -> {
                val item = request.mailboxItem
                item.metadata = result.data.metadata.toItemMetadataVO()
                cache.setListener(item)
                app.banking.model.Result.Success(item)

            }

            is BaseResult.Failure ->
                app.banking.model.Result.Redirect(result.error?.toResultState())
        }
    }

    /**
     * Marks one message read on the server. The unread total the server returns is stored in the
     * session, so countItems can reuse it without a network call.
     */
    override suspend fun countRecords(request: MailboxMessageReadRequest):
            app.banking.model.Result<Int> {
        val requestDTO = request.toMarkMessageReadRequestDTO()
        val result = remoteDataSource.markMessageRead(requestDTO)
        return when (result) {
            is BaseResult.Success -> {
                // toInt() converts the server's unreadMessages value into the Int that this method
                // returns.
                val unreadCount = result.data.unreadMessages.toInt()
                session.setAttemptCount(unreadCount)
                app.banking.model.Result.Success(unreadCount)
            }

            is BaseResult.Failure ->
                app.banking.model.Result.Redirect(result.error?.toResultState())
        }
    }

    /**
     * Marks one message unread. The message id is passed to cache.setSearchText before the
     * server's unread total is stored and returned.
     */
    override suspend fun countPending(request: MailboxMessageReadRequest):
            app.banking.model.Result<Int> {
        val requestDTO = request.toMarkMessageReadRequestDTO()
        val result = remoteDataSource.markMessageUnread(requestDTO)
        return when (result) {
            is BaseResult.Success -> {
                cache.setSearchText(request.idMessage)
                val unreadCount = result.data.unreadMessages.toInt()
                session.setAttemptCount(unreadCount)
                app.banking.model.Result.Success(unreadCount)
            }

            is BaseResult.Failure ->
                app.banking.model.Result.Redirect(result.error?.toResultState())
        }
    }

    /**
     * The network is contacted only when the session has no stored count. A stored 0 is not null,
     * so it is returned as it is.
     */
    override suspend fun countItems():
            app.banking.model.Result<Int> {
        session.getAttempts()?.let {
            val storedCount = it
            // The labelled return exits countItems itself, not only the let lambda.
            return@countItems app.banking.model.Result.Success(storedCount)
        }

        val result = remoteDataSource.fetchUnreadCount()
        return when (result) {
            is BaseResult.Success -> {
                val unreadCount = result.data.unreadMessages.toInt()
                session.setAttemptCount(unreadCount)
                app.banking.model.Result.Success(unreadCount)

            }

            is BaseResult.Failure ->
                app.banking.model.Result.Redirect(result.error?.toResultState())
        }
    }

    /**
     * Marks all messages read. On success the cache is refreshed.
     */
    override suspend fun submitRequest(request: MailboxAllMessageReadRequest):
            app.banking.model.Result<usecases.UseCase3.UseCaseEmpty> {
        val requestDTO = request.toMarkAllMessageReadRequestDTO()
        val result = remoteDataSource.markAllMessagesRead(requestDTO)
        return when (result) {
            is BaseResult.Success -> {
                cache.refresh()
                // The count is set locally to 0 rather than taken from the response, which is only
                // mapped to an empty result.
                session.setAttemptCount(0)
                app.banking.model.Result.Success(result.data.toEmptyResult())
            }

            is BaseResult.Failure ->
                app.banking.model.Result.Redirect(result.error?.toResultState())
        }
    }

}
