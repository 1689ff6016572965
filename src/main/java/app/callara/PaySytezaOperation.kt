/*
 * Runs a status fetch for the given id through the payment data source, then runs the
 * cache-clearing use case, and returns the fetch result unchanged, whatever it was.
 */
package app.callara

import app.banking.model.Result
import app.usecase2.BaseUseCase
import repository.PaymentRemoteDataSource
import usecases.UseCase3

class PaySytezaOperation(
    private val repository: PaymentRemoteDataSource,
    private val clearCache: BaseUseCase
) : UseCase3<UseCase3.UseCaseEmpty, PaySytezaOperation.PayParams>() {

    override suspend fun run(params: PayParams): Result<UseCaseEmpty> {
        val req = repository.fetchStatus(params.sytezaId)
        clearCache.run(UseCase3.UseCaseEmpty())
        return req
    }

    class PayParams(val sytezaId: String)
}
