/*
 * Declares a particular customer's provisioning as three suspend calls (init, second factor and
 * check), each answering a Result. It has the same shape as TransferRemoteSource's enterprise
 * calls, but takes the particular request and response models.
 */
package app.remote2

import app.base.ProvisionInitResponse
import app.provision3.ParticularProvisionCheckRequest
import app.provision3.ParticularProvisionCheckResponse
import app.provision3.ParticularProvisionInitRequest
import app.provision3.ParticularProvisionSecondFactorRequest
import app.provision3.ParticularProvisionSecondFactorResponse
import app.banking.model.Result

interface CommissionRemoteSource {
    /**
     * The init step answers the same ProvisionInitResponse type that the enterprise init step
     * returns.
     */
    suspend fun fetchCommission(transfer: ParticularProvisionInitRequest): Result<ProvisionInitResponse>

    suspend fun fetchCommissionDetail(challengeRequest: ParticularProvisionSecondFactorRequest): Result<ParticularProvisionSecondFactorResponse>

    suspend fun checkCommission(checkRequest: ParticularProvisionCheckRequest): Result<ParticularProvisionCheckResponse>
}

