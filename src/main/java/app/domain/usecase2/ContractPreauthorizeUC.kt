/*
 * Sends a preauthorize-contract request through the insurance API as a use case with no result
 * payload.
 */
package app.domain.usecase2

import app.banking.model.Result
import app.insurance.api.InsuranceApi
import app.preauthorize.PreauthorizeAccountContractRequest
import usecases.UseCase3
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ContractPreauthorizeUC(
    private val repository: InsuranceApi
) : UseCase3<UseCase3.UseCaseEmpty, PreauthorizeAccountContractRequest>() {

    override suspend fun run(params: PreauthorizeAccountContractRequest): Result<UseCaseEmpty> {
        // The repository response is not inspected; success is always reported.
        suspendCoroutineUninterceptedOrReturn<Any?> { repository.quote(params, it) }
        return Result.Success(UseCaseEmpty())
    }
}
