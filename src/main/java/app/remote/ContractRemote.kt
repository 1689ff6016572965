package app.remote

import app.banking.model.Result
import app.contract.DocumentList
import app.contract.FlatRateRemoveInsuranceRequest
import app.contract.NucInsuranceList
import app.contract.Simulation
import app.contract.SimulationAccount
import app.contract.StateHolder
import app.contract.StringPair
import usecases.UseCase3

/**
 * The flat rate's operations at the bank, under the names of their implementation
 * (flatrate/repository/FlatRateRepositoryImpl). ContractRemote.java is the decompiled form of this
 * interface, where each suspend function takes a Continuation; the flat-rate use cases of usecase/
 * call it under the request* names, which hand on to these.
 */
interface ContractRemote {

    /** The conditions documents of a simulation (its id, the flat rate's nuc and the iban). */
    suspend fun getFlatRateSimulationConditions(account: SimulationAccount): Result<DocumentList>

    /** Simulates a flat rate over the insurances given by nuc. */
    suspend fun getFlatRateCalculateSimulation(nucInsuranceList: NucInsuranceList): Result<Simulation>

    /** Takes one insurance out of a flat rate; only success or failure matters. */
    suspend fun removeInsuranceFromFlatRate(request: FlatRateRemoveInsuranceRequest): Result<UseCase3.UseCaseEmpty>

    /** Accepts a simulation; answers the state of the flat rate's window. */
    suspend fun getFlatRateSimulationAccept(pair: StringPair): Result<StateHolder>

    /** The address of a simulation's document. */
    suspend fun getFlatRateSimulationDocumentUrl(pair: StringPair): Result<String>

    /** [getFlatRateSimulationConditions] under the name SimulationUseCase calls. */
    suspend fun requestContract(request: SimulationAccount): Result<DocumentList> = getFlatRateSimulationConditions(request)

    /** [getFlatRateCalculateSimulation] under the name SubmitTransactionUseCase calls. */
    suspend fun requestSimulation(request: NucInsuranceList): Result<Simulation> = getFlatRateCalculateSimulation(request)

    /** [getFlatRateSimulationAccept] under the name SimulationStatusUseCase calls. */
    suspend fun requestSignature(request: StringPair): Result<StateHolder> = getFlatRateSimulationAccept(request)

    /** [getFlatRateSimulationDocumentUrl] under the name TokenUseCase calls. */
    suspend fun requestCode(request: StringPair): Result<String> = getFlatRateSimulationDocumentUrl(request)

    /** [removeInsuranceFromFlatRate] under the name NucConfigUseCase calls. */
    suspend fun requestDocuments(request: FlatRateRemoveInsuranceRequest): Result<UseCase3.UseCaseEmpty> = removeInsuranceFromFlatRate(request)
}
