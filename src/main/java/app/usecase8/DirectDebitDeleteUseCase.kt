/*
 * Deletes a direct debit through the transaction repository and returns the repository's result
 * unchanged.
 */
package app.usecase8

import app.banking.model.Result
import app.directdebit3.DirectDebitDeleteRequest
import app.transaction.TransactionRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class DirectDebitDeleteUseCase(
    private val repository: TransactionRepository,
) : UseCase3<UseCaseEmpty, DirectDebitDeleteRequest>() {
    override suspend fun run(params: DirectDebitDeleteRequest): Result<UseCaseEmpty> =
        repository.getDirectDebitDelete(params).also {
            // The account is invalidated only after a successful delete; on failure, the
            // repository keeps the account as it was.
            if (it is Result.Success) {
                repository.invalidateAccount(params.accountId)
            }
        }
}
