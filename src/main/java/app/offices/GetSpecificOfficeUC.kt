/*
 * Looks up one office by asking the repository for a list filtered by url, lang and office id,
 * then keeping the entry whose code equals that id.
 */
package app.offices

import app.banking.model.Result
import app.lists.ListRepository
import office2.Office
import usecases.UseCase

class GetSpecificOfficeUC(
    private val officesRepository: ListRepository
) : UseCase<Office, GetSpecificOfficeUC.Params>() {

    data class Params(
        val officeId: String?,
        val url: String?,
        val lang: String?
    )

    override suspend fun run(params: Params): Result<Office> {
        val result = officesRepository.fetchFilteredLists(params.url, params.lang, params.officeId)
        return when (result) {
            is Result.Success -> {
                if (result.data.isNotEmpty()) {
                    // Picks the office whose code matches the requested id
                    result.data.find { it.code == params.officeId }
                        ?.let { Result.Success(it) } ?: Result.Failure()
                } else {
                    // An empty list and a list with no matching code both give a bare Failure,
                    // while a repository Failure passes through unchanged.
                    Result.Failure()
                }
            }
            is Result.Failure -> result
        }
    }
}
