/*
 * Loads flat-rate simulation data through a remote API and turns each response into the app's own
 * Result type. Each override turns its domain argument into a request DTO with a mapper extension,
 * then calls one suspend method on FlatRateSimulationApi. It then turns the returned BaseResult
 * into Result: a Success maps its data to a domain model, and a Failure maps its error to a result
 * state. The class holds no state other than the API reference, so the calls need no set order.
 */
package flatrate.repository

import app.banking.model.Result
import app.contract.DocumentList
import app.contract.NucInsuranceList
import app.contract.SimulationAccount
import app.contract.StateHolder
import app.contract.FlatRateRemoveInsuranceRequest
import app.contract.StringPair
import app.contract.Simulation
import app.data.mapper2.toEmptyResult
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.insurance.mapper.extractFlatRateSimulationId
import app.insurance.mapper.toFlatRateCalculateSimulationModel
import app.insurance.mapper.toFlatRateCalculateSimulationRequestDto
import app.insurance.mapper.toFlatRateConsultConditionsModel
import app.insurance.mapper.toFlatRateConsultConditionsRequestDto
import app.insurance.mapper.toFlatRateConsultSimulationRequestDto
import app.insurance.mapper.toFlatRateRemoveInsuranceRequestDto
import app.insurance.mapper.toFlatRateSimulationAcceptModel
import app.remote.ContractRemote
import usecases.UseCase3
import data.insurance.api.FlatRateSimulationApi

/**
 * Implements ContractRemote by delegating every call to the given FlatRateSimulationApi. Every
 * method follows the same when-over-BaseResult shape, so a new endpoint should copy it to keep
 * failures handled the same way.
 */
class FlatRateRepositoryImpl(
    val flatRateRemoteDataSource: FlatRateSimulationApi
) : ContractRemote {
    /**
     * Sends the account as a consult-conditions request and maps a success into a DocumentList. On
     * failure the error is read with a safe call, so a Failure that has a null error becomes
     * Result.Failure(null).
     */
    override suspend fun getFlatRateSimulationConditions(account: SimulationAccount): Result<DocumentList> {
        return when (val resultData = flatRateRemoteDataSource.consultConditions(account.toFlatRateConsultConditionsRequestDto())) {
            is BaseResult.Success -> Result.Success(resultData.data.toFlatRateConsultConditionsModel())
            is BaseResult.Failure -> Result.Failure(resultData.error?.toResultState())
        }
    }

    /**
     * Turns the insurance list into a calculate-simulation request and maps the response into a
     * Simulation.
     */
    override suspend fun getFlatRateCalculateSimulation(nucInsuranceList: NucInsuranceList): Result<Simulation> {
        return when (val resultData = flatRateRemoteDataSource.calculateSimulation(nucInsuranceList.toFlatRateCalculateSimulationRequestDto())) {
            is BaseResult.Success -> Result.Success(resultData.data.toFlatRateCalculateSimulationModel())
            is BaseResult.Failure -> Result.Failure(resultData.error?.toResultState())
        }
    }

    /**
     * The success payload is turned into UseCase3.UseCaseEmpty through toEmptyResult, so callers
     * only learn whether the removal succeeded.
     */
    override suspend fun removeInsuranceFromFlatRate(request: FlatRateRemoveInsuranceRequest): Result<UseCase3.UseCaseEmpty> {
        return when (val resultData = flatRateRemoteDataSource.removeInsurance(request.toFlatRateRemoveInsuranceRequestDto())) {
            is BaseResult.Success -> Result.Success(resultData.data.toEmptyResult())
            is BaseResult.Failure -> Result.Failure(resultData.error?.toResultState())
        }
    }

    /**
     * Uses the same StringPair-to-DTO mapper as getFlatRateSimulationDocumentUrl but calls
     * acceptSimulation instead of consultSimulation.
     */
    override suspend fun getFlatRateSimulationAccept(pair: StringPair): Result<StateHolder> {
        return when (val resultData = flatRateRemoteDataSource.acceptSimulation(pair.toFlatRateConsultSimulationRequestDto())) {
            is BaseResult.Success -> Result.Success(resultData.data.toFlatRateSimulationAcceptModel())
            is BaseResult.Failure -> Result.Failure(resultData.error?.toResultState())
        }
    }

    /**
     * Calls consultSimulation and returns the String that extractFlatRateSimulationId takes from
     * the response data.
     */
    override suspend fun getFlatRateSimulationDocumentUrl(pair: StringPair): Result<String> {
        return when (val resultData = flatRateRemoteDataSource.consultSimulation(pair.toFlatRateConsultSimulationRequestDto())) {
            is BaseResult.Success -> Result.Success(resultData.data.extractFlatRateSimulationId())
            is BaseResult.Failure -> Result.Failure(resultData.error?.toResultState())
        }
    }
}
