package app.datasource

import app.banking.model.Result
import app.mailbox.model.MailboxSytezaQueryResponse

/**
 * The Syteza mailbox session: its pending requests, the "new requests" flag and a clear at logout.
 * Its callers (GetSytezaMailboxItemUC, ClearVelroLiaUseCase) and its implementation
 * (SytezaMailboxRepositoryImpl) use these as suspend functions; SessionDataSource.java beside it is
 * the decompiled copy (continuation form, the requests under a scrambled name) and stays out of
 * the build. Java callers still call the compiled form, e.g. fetchStatus(continuation).
 */
interface SessionDataSource {
    suspend fun clearSession()

    suspend fun getSytezaMailboxRequests(): Result<MailboxSytezaQueryResponse>

    /**
     * The Boolean is wrapped in Result, so a failed read stays distinct from a stored false.
     */
    suspend fun fetchStatus(): Result<Boolean>

    suspend fun saveStatus(status: Boolean)
}
