/*
 * Loads the pending mailbox requests from the session data source. When the load succeeds, it also
 * stores false as the status, and it returns the result unchanged either way.
 */
package app.mailbox.usecase

import app.banking.model.Result
import app.datasource.SessionDataSource
import app.mailbox.model.MailboxSytezaQueryResponse
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class GetSytezaMailboxItemUC(
    private val repository: SessionDataSource
) : UseCase3<MailboxSytezaQueryResponse, UseCaseEmpty>() {
    override suspend fun run(params: UseCaseEmpty): Result<MailboxSytezaQueryResponse> {
        return repository.getSytezaMailboxRequests().also {
            // The status is reset only on success. Redirects and other results leave the stored
            // status as it was.
            if (it is Result.Success) {
                repository.saveStatus(false)
            }
        }
    }
}
