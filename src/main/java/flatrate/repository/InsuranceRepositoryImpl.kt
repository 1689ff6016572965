/*
 * Turns insurance on/off operations into remote API calls and wraps each outcome in a Result, or,
 * for the details query, in a ViewState flow. Every method maps its domain request to a DTO with a
 * mapper, calls InsuranceOnOffApi and branches on BaseResult Success or Failure. Three of the
 * methods also write the server's answer into InsuranceCacheGateway: the status change, the
 * beneficiaries change and the coverage change. In those methods the cache is updated only after
 * the remote call succeeds. Most failures go through toResultState, while the URL and duplicate
 * receipt calls use toTimeoutOnlyResult.
 */
package flatrate.repository

import app.remote.AccountRemote
import app.insurance.ActionUrlRequest
import app.insurance.ApiAccountLink
import app.insurance.CoverageRequest
import app.insurance.IbanRequest
import app.insurance.InsuranceStateRequest
import app.insurance.NucBeneficiaries
import app.insurance.NucParams
import app.insurance.NucRequest
import app.insurance.ProcessRequest
import app.insurance.SimulationDocuments
import app.insurance.SimulationRequest
import app.insurance.TypeRequest
import mapper.extractChangeBeneficiariesId
import mapper.extractInsuranceUrl
import mapper.toAcceptSimulationModel
import mapper.toAcceptSimulationRequestDto
import mapper.toBeneficiaryInsuranceDto
import mapper.toCalculationSimulationModel
import mapper.toCalculationSimulationRequestDto
import mapper.toChangeAssociatedAccountRequestDto
import mapper.toChangeBeneficiariesRequestDto
import mapper.toChangeStatusCoverageRequestDto
import mapper.toChangeStatusInsuranceRequestDto
import mapper.toCoverageStatus
import mapper.toInsuranceOnOffDetailsRequestDto
import mapper.toInsuranceUrlRequestDto
import mapper.toStartContractingModel
import mapper.toStartContractingRequestDto
import datamapper.toEmptyResult
import datamapper.toResultState
import datamapper.toTimeoutOnlyResult
import dtomapper.calendarsToMap
import dtomapper.onOffDetailsFromDTO
import dtomapper.onOffInsuranceFromDTO
import app.insurance2.ClientType
import app.insurance2.CoverageOnOff
import app.insurance2.InsuranceOnOffDetails
import app.insurance2.PolicyDetail
import app.banking.model.Result
import app.banking.model.ViewState
import app.cache2.InsuranceCacheGateway
import app.errordata.BaseResult
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsuranceOnOffDetailsDTO
import com.braroto.android_new_seguros.data.model.DuplicateReceiptRequestDTO
import data.insurance.api.InsuranceOnOffApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.UseCase

/**
 * Has no state of its own besides the two injected collaborators, so calls from different callers
 * share only the cache.
 */
class InsuranceRepositoryImpl(
    private val insuranceRemoteDataSource: InsuranceOnOffApi,
    private val cacheInsurance: InsuranceCacheGateway
) : AccountRemote {

    /**
     * Reports success only if both the remote change and the cache update succeed.
     */
    override suspend fun changeStateInsuranceOnOff(nucParams: NucParams): Result<PolicyDetail.PolicyInsuranceData> {
        val request = nucParams.toChangeStatusInsuranceRequestDto()
        return when(val response = insuranceRemoteDataSource.changeInsuranceStatus(request, nucParams.params)) {
            is BaseResult.Success -> {
                // The cache returns the updated insurance, or null. That value, not the raw
                // response, becomes the result.
                val insuranceModel = cacheInsurance.updateInsuranceStatus(nucParams.nuc, response.data)
                // A null from the cache turns a server-side success into Failure(null), which
                // carries no error state for the caller.
                if (insuranceModel != null) {
                    Result.Success(insuranceModel.onOffInsuranceFromDTO())
                } else
                    Result.Failure(null)
            }
            is BaseResult.Failure -> {
                // If the failure carries no error, the safe call gives Failure(null) instead of
                // throwing.
                Result.Failure(response.error?.toResultState())
            }
        }
    }

    /**
     * Nothing is cached here; the response is only mapped to the domain model.
     */
    override suspend fun acceptSimulationInsuranceOnOff(simulationRequest: SimulationRequest): Result<InsuranceStateRequest> {
        val request = simulationRequest.toAcceptSimulationRequestDto()
        return when(val response = insuranceRemoteDataSource.acceptSimulation(request)) {
            is BaseResult.Success -> {
                Result.Success(response.data.toAcceptSimulationModel())
            }

            is BaseResult.Failure -> {
                Result.Failure(response.error?.toResultState())
            }
        }
    }

    /**
     * Returns just the URL string taken from the response.
     */
    override suspend fun getInsuranceUrl(actionUrlRequest: ActionUrlRequest): Result<String> {
        val request = actionUrlRequest.toInsuranceUrlRequestDto()
        return when (val response = insuranceRemoteDataSource.getInsuranceUrl(request)) {
            is BaseResult.Success -> {
                Result.Success(response.data.extractInsuranceUrl())
            }

            is BaseResult.Failure -> {
                // Maps the error through toTimeoutOnlyResult rather than toResultState, so callers
                // get a different kind of error state from this call.
                Result.Failure(response.error?.toTimeoutOnlyResult())
            }
        }
    }

    /**
     * Calculates a simulation from the IBAN request and returns its documents without caching
     * them.
     */
    override suspend fun calculateSimulationInsuranceOnOff(ibanRequest: IbanRequest): Result<SimulationDocuments> {
        val requestDto = ibanRequest.toCalculationSimulationRequestDto()
        return when(val response = insuranceRemoteDataSource.calculateSimulation(requestDto)) {
            is BaseResult.Success -> {
                Result.Success(response.data.toCalculationSimulationModel())
            }
            is BaseResult.Failure -> {
                Result.Failure(response.error?.toResultState())
            }
        }
    }

    /**
     * On success, the cached details are rebuilt from the request that was sent, not from the
     * response.
     */
    override suspend fun changeBeneficiariesInsuranceOnOff(nucBeneficiaries: NucBeneficiaries): Result<String> {
        val request = nucBeneficiaries.toChangeBeneficiariesRequestDto()
        return when(val response = insuranceRemoteDataSource.changeBeneficiaries(request)) {
            is BaseResult.Success -> {
                // Keep the cached details in line with the beneficiaries just saved
                cacheInsurance.updateInsuranceDetails(
                    nucBeneficiaries.nuc,
                    InsuranceOnOffDetailsDTO(
                        nucBeneficiaries.beneficiaries.run {
                            // The client type depends only on whether the list is empty. Zero
                            // beneficiaries store LEGALES with an empty ID list, and one or more
                            // store CUSTOM with their apiIDs in list order.
                            if (isEmpty()) ClientType.LEGALES.name
                            else ClientType.CUSTOM.name
                        },
                        nucBeneficiaries.beneficiaries.map { it.toBeneficiaryInsuranceDto().apiID },
                        calendarsToMap(nucBeneficiaries.calendarYear)
                    )
                )
                // The cache update's return value is ignored, so the result is successful whatever
                // the cache did.
                Result.Success(response.data.extractChangeBeneficiariesId())
            }
            is BaseResult.Failure -> {
                Result.Failure(response.error?.toResultState())
            }
        }
    }

    /**
     * Success carries no payload; the response is reduced to UseCase.Empty.
     */
    override suspend fun changeInsuranceAccount(apiAccountLink: ApiAccountLink): Result<UseCase.Empty> {
        val request = apiAccountLink.toChangeAssociatedAccountRequestDto()
        return when(val response = insuranceRemoteDataSource.changeAssociatedAccount(request)) {
            is BaseResult.Success -> {
                Result.Success(response.data.toEmptyResult())
            }
            is BaseResult.Failure -> {
                Result.Failure(response.error?.toResultState())
            }
        }
    }

    /**
     * Like the insurance status change, but the cache is keyed by both the insurance and the
     * coverage apiID.
     */
    override suspend fun changeStateCoverageOnOff(coverageRequest: CoverageRequest): Result<CoverageOnOff> {
        val request = coverageRequest.toChangeStatusCoverageRequestDto()
        return when(val response = insuranceRemoteDataSource.changeCoverageStatus(request, coverageRequest.params)) {
            is BaseResult.Success -> {
                // Returns the cached coverage after the update, or null if the cache could not
                // apply it.
                val coverageDTO = cacheInsurance.updateCoverageStatus(coverageRequest.insuranceApiID, coverageRequest.coverageApiID, response.data)
                if (coverageDTO != null) {
                    // Combines the server response with the apiId and code read from the cached
                    // coverage, so both sources are needed to build the result.
                    Result.Success(response.data.toCoverageStatus(coverageDTO.apiId, coverageDTO.code))

                } else
                    Result.Failure(null)
            }
            is BaseResult.Failure -> {
                Result.Failure(response.error?.toResultState())
            }
        }
    }

    /**
     * An expression body with the same Success/Failure mapping as the other calls; nothing is
     * cached.
     */
    override suspend fun startContractingInsuranceOnOff(typeRequest: TypeRequest): Result<ProcessRequest> =
        when (val response = insuranceRemoteDataSource.startContracting(typeRequest.toStartContractingRequestDto())) {
            is BaseResult.Success -> {
                Result.Success(response.data.toStartContractingModel())
            }
            is BaseResult.Failure -> {
                Result.Failure(response.error?.toResultState())
            }
        }

    /**
     * Wraps the bare id in DuplicateReceiptRequestDTO. Failure is listed first here, but the when
     * covers the same two cases as elsewhere.
     */
    override suspend fun getDuplicateReceipt(id: String): Result<UseCase.Empty> {
        return when(val response = insuranceRemoteDataSource.duplicateReceipt(DuplicateReceiptRequestDTO(id))) {
            is BaseResult.Failure -> {
                Result.Failure(response.error?.toTimeoutOnlyResult())
            }
            is BaseResult.Success -> {
                Result.Success(response.data.toEmptyResult())
            }
        }
    }


    /**
     * The flow is cold, so the API call runs only when a collector starts. Each collection repeats
     * the request, and this method does not touch the cache.
     */
    override suspend fun getInsuranceOnOffDetails(request: NucRequest): Flow<ViewState<InsuranceOnOffDetails>> = flow {
        // Loading is emitted before the network call, so collectors see it first and then exactly
        // one Success or Failure.
        emit(ViewState.Loading())
        // Any exception thrown by the API call or the mapping is not caught here and reaches the
        // collector.
        when(val response = insuranceRemoteDataSource.getOnOffDetails(request.toInsuranceOnOffDetailsRequestDto())) {
            is BaseResult.Success -> {
                val insuranceDetails = response.data.onOffDetailsFromDTO()
                emit(ViewState.Success(insuranceDetails))
            }

            is BaseResult.Failure -> emit(
                ViewState.Failure(
                    response.error?.toResultState()
                )
            )
        }
    }
}
