package app.remote2

import app.base.ProvisionInitResponse
import app.provision2.EnterpriseProvisionCheckRequest
import app.provision2.EnterpriseProvisionCheckResponse
import app.provision2.EnterpriseProvisionInitRequest
import app.provision2.EnterpriseProvisionSecondFactorRequest
import app.provision2.EnterpriseProvisionSecondFactorResponse
import app.banking.model.Result

/**
 * The enterprise provisioning calls, as the enterprise provisioning use cases
 * (provision.enterprise.usecase.PerformEnterpriseInit/Check/SecondFactor) call them: the init step
 * (alias and PIN), the check of the SMS code and the request of a new second factor. Each answers
 * with its Result. The implementation (RepositoryEnterpriseImpl) names them perform*; the use cases'
 * names hand on to those.
 */
interface TransferRemoteSource {
    suspend fun performInit(request: EnterpriseProvisionInitRequest): Result<ProvisionInitResponse>

    suspend fun performCheck(request: EnterpriseProvisionCheckRequest): Result<EnterpriseProvisionCheckResponse>

    suspend fun performSecondFactor(request: EnterpriseProvisionSecondFactorRequest): Result<EnterpriseProvisionSecondFactorResponse>

    suspend fun validateTransfer(initRequest: EnterpriseProvisionInitRequest): Result<ProvisionInitResponse> =
        performInit(initRequest)

    suspend fun submitTransfer(checkRequest: EnterpriseProvisionCheckRequest): Result<EnterpriseProvisionCheckResponse> =
        performCheck(checkRequest)

    suspend fun fetchTransferFees(challengeRequest: EnterpriseProvisionSecondFactorRequest): Result<EnterpriseProvisionSecondFactorResponse> =
        performSecondFactor(challengeRequest)
}
