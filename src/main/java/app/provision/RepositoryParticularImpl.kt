/*
 * Adapts the provisioning service to the CommissionRemoteSource contract: each of the three
 * methods converts a domain request to a DTO with QuameTec, calls the matching service method, and
 * maps the BaseResult into the app's Result. Success data goes back through QuameTec to a domain
 * response. Any Failure becomes Result.Redirect carrying the error's result state, or null when
 * the failure has no error. No state is kept between calls.
 */
package app.provision

import app.banking.model.Result
import app.base.ProvisionInitResponse
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.provision3.ParticularProvisionCheckRequest
import app.provision3.ParticularProvisionCheckResponse
import app.provision3.ParticularProvisionInitRequest
import app.provision3.ParticularProvisionSecondFactorRequest
import app.provision3.ParticularProvisionSecondFactorResponse
import app.remote2.CommissionRemoteSource
import quametec.QuameTec

class RepositoryParticularImpl(
    private val remoteDataSourceParticular: ParticularProvisionService,
) : CommissionRemoteSource {

    /**
     * Init step: the nActiva from the domain request is passed beside the DTO, since initProvision
     * takes it as its own argument.
     */
    override suspend fun fetchCommission(request: ParticularProvisionInitRequest): Result<ProvisionInitResponse> {
        val dto = QuameTec.toInitRequestDTO(request)
        return when (val result =
            remoteDataSourceParticular.initProvision(dto, request.nActiva)) {
            is BaseResult.Success -> Result.Success(QuameTec.toInitResult(result.data))
            is BaseResult.Failure -> Result.Redirect(result.error?.toResultState())
        }
    }

    override suspend fun fetchCommissionDetail(request: ParticularProvisionSecondFactorRequest): Result<ParticularProvisionSecondFactorResponse> {
        val dto = QuameTec.toSecondFactorRequestDTO(request)
        return when (val result =
            remoteDataSourceParticular.secondFactorProvision(
                dto,
                request.nActiva
            )) {
            is BaseResult.Success -> Result.Success(QuameTec.toSecondFactorResult(result.data))
            is BaseResult.Failure -> Result.Redirect(result.error?.toResultState())
        }
    }

    override suspend fun checkCommission(request: ParticularProvisionCheckRequest): Result<ParticularProvisionCheckResponse> {
        val dto = QuameTec.toCheckRequestDTO(request)
        // The check call takes only the DTO, because the data source reads the activation value
        // from the DTO's own nActiva.
        return when (val result = remoteDataSourceParticular.checkProvision(dto)) {
            is BaseResult.Success -> Result.Success(QuameTec.toCheckResult(result.data))
            is BaseResult.Failure -> Result.Redirect(result.error?.toResultState())
        }
    }
}
