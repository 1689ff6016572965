/*
 * Sends the id, status and optional reference to the payment data source's submitPayment, runs the
 * cache-clearing use case afterwards whether or not the submit succeeded, and returns the submit
 * result.
 */
package app.callara

import app.banking.model.Result
import app.usecase2.BaseUseCase
import repository.PaymentRemoteDataSource
import usecases.UseCase3

class RejectSytezaOperation(
    private val repository: PaymentRemoteDataSource,
    private val clearCache: BaseUseCase
) : UseCase3<UseCase3.UseCaseEmpty, RejectSytezaOperation.RejectParams>() {

    override suspend fun run(params: RejectParams): Result<UseCaseEmpty> {
        val req = repository.submitPayment(params.sytezaId, params.status, params.reference)
        clearCache.run(UseCase3.UseCaseEmpty())
        return req
    }

    class RejectParams(val sytezaId: String, val status: String, val reference: String?)
}
