/*
 * Adapts the enterprise provisioning API to the TransferRemoteSource contract for three steps:
 * check, init and second factor. Each method converts its request with a provision.mapper
 * extension and calls the matching API method, passing the request's nActiva as a second argument.
 * It then turns the returned BaseResult into a Result, mapping success data back through the
 * paired mapper.
 */
package app.provision.api

import app.banking.model.Result
import app.base.ProvisionInitResponse
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.provision2.EnterpriseProvisionCheckRequest
import app.provision2.EnterpriseProvisionCheckResponse
import app.provision2.EnterpriseProvisionInitRequest
import app.provision2.EnterpriseProvisionSecondFactorRequest
import app.provision2.EnterpriseProvisionSecondFactorResponse
import app.remote2.TransferRemoteSource
import provision.mapper.toCheckRequest
import provision.mapper.toCheckResponse
import provision.mapper.toInitRequest
import provision.mapper.toInitResponse
import provision.mapper.toSecondFactorRequest
import provision.mapper.toSecondFactorResponse

internal class RepositoryEnterpriseImpl(
    private val remoteDataSourceEnterprise: EnterpriseProvisionApi
) : TransferRemoteSource {

    /**
     * If a failure carries no error, the safe call skips toResultState and Result.Failure gets
     * null, so callers must handle a failure with no state.
     */
    override suspend fun performCheck(request: EnterpriseProvisionCheckRequest): Result<EnterpriseProvisionCheckResponse> =
        when (val result =
            remoteDataSourceEnterprise.checkProvision(request.toCheckRequest(), request.nActiva)) {
            is BaseResult.Success -> Result.Success(result.data.toCheckResponse())
            is BaseResult.Failure -> Result.Failure(result.error?.toResultState())
        }


    override suspend fun performInit(request: EnterpriseProvisionInitRequest): Result<ProvisionInitResponse> =
        when (val result = remoteDataSourceEnterprise.initProvision(request.toInitRequest(), request.nActiva)) {
            is BaseResult.Success -> Result.Success(result.data.toInitResponse())
            is BaseResult.Failure -> Result.Failure(result.error?.toResultState())
        }


    /**
     * Here nActiva goes in under the parameter name email; the other two calls pass the same value
     * by position.
     */
    override suspend fun performSecondFactor(request: EnterpriseProvisionSecondFactorRequest): Result<EnterpriseProvisionSecondFactorResponse> =
        when (val result = remoteDataSourceEnterprise.secondFactorProvision(
            request = request.toSecondFactorRequest(),
            email = request.nActiva
        )) {
            is BaseResult.Success -> Result.Success(result.data.toSecondFactorResponse())
            is BaseResult.Failure -> Result.Failure(result.error?.toResultState())
        }

}
