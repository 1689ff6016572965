/*
 * Fetches procedures and file documents from a remote data source and keeps the results in a
 * shared MailboxState cache, so later calls can return without a network request. Each fetch
 * checks the cache first. On success, it maps the remote data to a domain model with
 * ProcedureMappers and stores it. A failure becomes Result.Redirect carrying the error's result
 * state.
 */
package app.procedure4

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.datasource.ActionDataSource
import app.errordata.BaseResult
import app.mailbox.MailboxState
import app.mailbox.mapping.ProcedureMappers
import app.procedure2.ProcedureRequest
import app.procedure2.ProcedureResponse
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentRequestDTO
import document.FileDocumentResponse

internal class ProcedureRepositoryImpl(
    private val remote: ProcedureDataSource, private val cache: MailboxState,
) : ActionDataSource {

    /**
     * Holds the nuc that the cached filter was fetched for; it lives only in this instance, so
     * clearCache leaves it set.
     */
    private var filterNuc: String? = null

    override suspend fun getProcedures(request: ProcedureRequest): Result<ProcedureResponse> {
        // Any cached selection is returned whatever the request holds, so a different request gets
        // the earlier response until the cache is cleared.
        cache.getSelection()?.let { selection ->
            return Result.Success(selection)
        }

        val remoteRequest = ProcedureMappers.toProcedureRequest(request)
        val action = remote.getProcedure(remoteRequest)

        return when (action) {
            is BaseResult.Success -> {
                val domain = ProcedureMappers.toProcedure(action.data)
                cache.setSelection(domain)
                Result.Success(domain)
            }
            is BaseResult.Failure -> Result.Redirect(action.error?.toResultState())
        }
    }

    override suspend fun clearCache() {
        cache.reset2()
    }

    override suspend fun getFilesDocuments(nuc: String): Result<FileDocumentResponse> {
        // A cached filter is returned only for the nuc it was fetched for.
        if (filterNuc == nuc) cache.getFilter()?.let { filter -> return Result.Success(filter) }

        val remoteRequest = FileDocumentRequestDTO(nuc)

        val action = remote.getFileDocument(remoteRequest)

        return when (action) {
            is BaseResult.Success -> {
                cache.setFilter(ProcedureMappers.toFileDocumentList(action.data))
                // This is set only after a successful fetch, so a failed request keeps the
                // previous key.
                filterNuc = nuc
                Result.Success(ProcedureMappers.toFileDocumentList(action.data))
            }
            is BaseResult.Failure -> Result.Redirect(action.error?.toResultState())
        }
    }
}
