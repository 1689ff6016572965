package app.remote2

import app.base.ProvisionInitResponse
import app.provision2.EnterpriseProvisionCheckRequest
import app.provision2.EnterpriseProvisionCheckResponse
import app.provision2.EnterpriseProvisionInitRequest
import app.provision2.EnterpriseProvisionSecondFactorRequest
import app.provision2.EnterpriseProvisionSecondFactorResponse
import app.banking.model.Result

/**
 * These are suspend functions seen from Java. Each returns its Result or the suspension marker,
 * and resumes the continuation when it finishes.
 */
interface TransferRemoteSource {
    suspend fun validateTransfer(checkRequest: EnterpriseProvisionCheckRequest): Result<EnterpriseProvisionCheckResponse>

    suspend fun submitTransfer(transfer: EnterpriseProvisionInitRequest): Result<ProvisionInitResponse>

    suspend fun fetchTransferFees(challengeRequest: EnterpriseProvisionSecondFactorRequest): Result<EnterpriseProvisionSecondFactorResponse>
}

