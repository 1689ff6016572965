package app.remote

import app.banking.model.Result
import app.banking.model.ViewState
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
import app.insurance2.CoverageOnOff
import app.insurance2.InsuranceOnOffDetails
import app.insurance2.PolicyDetail
import kotlinx.coroutines.flow.Flow
import usecases.UseCase3

/**
 * The on/off insurances' operations at the bank, under the names of their implementation
 * (flatrate/repository/InsuranceRepositoryImpl). AccountRemote.java is the decompiled form of this
 * interface, where each suspend function takes a Continuation; the use cases of app/insurance/usecase
 * call these members. Java callers pass their Continuation of Result<UseCaseEmpty> as it is, so
 * no wildcard is written inside.
 */
interface AccountRemote {

    /** Switches an on/off insurance on or off (its nuc and the wanted state). */
    suspend fun changeStateInsuranceOnOff(nucParams: NucParams): Result<PolicyDetail.PolicyInsuranceData>

    /** The web address of an insurance action (its url and payload). */
    suspend fun getInsuranceUrl(actionUrlRequest: ActionUrlRequest): Result<String>

    /** Changes the account an insurance is charged to. */
    suspend fun changeInsuranceAccount(apiAccountLink: ApiAccountLink): Result<@JvmSuppressWildcards UseCase3.UseCaseEmpty>

    /** Switches one coverage of a policy on or off; answers the coverage as the bank now holds it. */
    suspend fun changeStateCoverageOnOff(coverageRequest: CoverageRequest): Result<CoverageOnOff>

    /** Asks for a duplicate of a policy's receipt (the policy's api id). */
    suspend fun getDuplicateReceipt(id: String): Result<@JvmSuppressWildcards UseCase3.UseCaseEmpty>

    /** Saves the beneficiaries of an on/off insurance; answers the operation's id. */
    suspend fun changeBeneficiariesInsuranceOnOff(nucBeneficiaries: NucBeneficiaries): Result<String>

    /** The on/off details of an insurance (its beneficiaries and calendar), as a flow of states. */
    suspend fun getInsuranceOnOffDetails(request: NucRequest): Flow<ViewState<InsuranceOnOffDetails>>

    /** Simulates an on/off insurance charged to an account; answers the simulation's id and documents. */
    suspend fun calculateSimulationInsuranceOnOff(ibanRequest: IbanRequest): Result<SimulationDocuments>

    /** Accepts an on/off insurance's simulation; answers the new insurance's state and nuc. */
    suspend fun acceptSimulationInsuranceOnOff(simulationRequest: SimulationRequest): Result<InsuranceStateRequest>

    /** Starts contracting an on/off insurance of a type; answers the texts of its first step. */
    suspend fun startContractingInsuranceOnOff(typeRequest: TypeRequest): Result<ProcessRequest>
}
