package app.network3

import app.auth2.AccessInfo
import app.auth2.ConfirmationRequest
import app.auth2.IdentificationEnterprise
import app.auth2.PaymentRequest
import app.auth2.ProvisionMigration
import app.auth2.StubModel
import app.banking.model.Result
import pair.StringPair
import usecases.UseCaseEmpty

/**
 * The enterprise login calls: the device challenge, the access data of the contract, the
 * provisioning migration and the identification itself.
 */
interface TransferApi {
    suspend fun doChallenge(params: StringPair): Result<UseCaseEmpty>

    suspend fun getAccountDetail(params: StubModel): Result<AccessInfo>

    suspend fun getCardDetail(params: ConfirmationRequest): Result<ProvisionMigration>

    suspend fun getBeneficiary(params: PaymentRequest): Result<IdentificationEnterprise>
}
