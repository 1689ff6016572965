/*
 * Cache-first repository for pending mailbox requests. Cached data is mapped and returned without
 * any remote call. Otherwise the remote source is queried, and a successful response is cached
 * before mapping. The status flag lives only in the cache.
 */
package app.syteza.pending

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.datasource.SessionDataSource
import app.errordata.BaseResult
import app.mailbox.model.MailboxSytezaQueryResponse
import syteza.mailbox.mapper.SytezaMailboxMapper

class SytezaMailboxRepositoryImpl (
    private val remote: SytezaMailboxPendingSource,
    private val cache: SytezaMailboxCache,
) : SessionDataSource {
    override suspend fun fetchStatus(): Result<Boolean> {
        // Always wrapped in Success, so callers never see a failure from this method.
        return Result.Success(cache.getStatus())
    }

    override suspend fun saveStatus(status: Boolean) {
        cache.setStatus(status)
    }

    override suspend fun getSytezaMailboxRequests(): Result<MailboxSytezaQueryResponse> {
        // Any non-null cached value is returned until clearSession empties the cache, so the
        // remote source is not queried again.
        return cache.getPending()?.let {
            Result.Success(SytezaMailboxMapper.toPendingModel(it))
        } ?: run {
            when (val response = remote.fetchPending()) {
                is BaseResult.Success -> {
                    cache.savePending(response.data)
                    Result.Success(SytezaMailboxMapper.toPendingModel(response.data))
                }
                is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
            }
        }
    }

    override suspend fun clearSession() {
        cache.clear()
    }
}
