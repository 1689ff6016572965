/*
 * Updates an operation receipt and, on success, records the account state in the repository.
 */
package app.usecase8

import app.banking.model.Result
import app.directdebit3.OperationReceiptRequest
import app.transaction.TransactionRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class UpdateOperationReceiptUseCase(
    private val repository: TransactionRepository,
) : UseCase3<UseCaseEmpty, OperationReceiptRequest>() {
    override suspend fun run(params: OperationReceiptRequest): Result<UseCaseEmpty> =
        repository.updateOperationReceipt(params).also {
            if (it is Result.Success) {
                // This call happens only after a successful update and uses the request's account
                // and direct debit number; the update's result is returned unchanged.
                repository.cacheAccountState(params.accountId, params.numDirectDebit)
            }
        }
}
