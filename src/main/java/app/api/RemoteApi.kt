package app.api

import app.auth2.AccessInfo
import app.auth2.ConfirmationRequest
import app.auth2.IdentificationEnterprise
import app.auth2.PaymentRequest
import app.auth2.ProvisionMigration
import app.auth2.StubModel
import app.banking.model.Result

/**
 * The enterprise login data source (enterprise.remote.RemoteDataSourceEnterprise): the contract
 * statistics sent after the login, the provisioning migration of a particular device to the
 * enterprise app and the enterprise identification itself. RemoteApi.java is its compiled form.
 */
interface RemoteApi {
    suspend fun sendContractsStatsLogin(request: StubModel): Result<AccessInfo>

    suspend fun executeLoginMigration(request: ConfirmationRequest): Result<ProvisionMigration>

    suspend fun executeLogin(request: PaymentRequest): Result<IdentificationEnterprise>
}
