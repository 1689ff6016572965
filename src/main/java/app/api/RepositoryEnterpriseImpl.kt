/*
 * Implements TransferApi by passing each request to one of two data sources. The challenge call
 * goes to the resource repository, and its BaseResult is translated into the app's Result type.
 * The other three calls go to the remote API, which already returns a Result, so their results
 * pass through unchanged.
 */
package app.api

import app.auth2.AccessInfo
import app.auth2.ConfirmationRequest
import app.auth2.IdentificationEnterprise
import app.auth2.PaymentRequest
import app.auth2.ProvisionMigration
import app.auth2.StubModel
import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.network3.TransferApi
import multipartupload.ResourceRepository
import pair.StringPair
import usecases.UseCaseEmpty

internal class RepositoryEnterpriseImpl(
    private val remoteDataSourceEnterprise: RemoteApi,
    private val loginProvisionDataSource: ResourceRepository
) : TransferApi {

    /**
     * A Success carries its data straight over, and a Failure becomes a Redirect. When the failure
     * has no error object, the safe call leaves the Redirect holding null.
     */
    override suspend fun doChallenge(params: StringPair): Result<UseCaseEmpty> =
        when (val response = loginProvisionDataSource.fetchData(params)) {

            is BaseResult.Success -> Result.Success(response.data)
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }

    override suspend fun getAccountDetail(params: StubModel): Result<AccessInfo> = remoteDataSourceEnterprise.sendContractsStatsLogin(params)

    override suspend fun getCardDetail(params: ConfirmationRequest): Result<ProvisionMigration> = remoteDataSourceEnterprise.executeLoginMigration(params)


    override suspend fun getBeneficiary(params: PaymentRequest): Result<IdentificationEnterprise> = remoteDataSourceEnterprise.executeLogin(params)
}
