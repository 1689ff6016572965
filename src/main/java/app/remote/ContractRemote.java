package app.remote;

import app.contract.DocumentList;
import app.contract.FlatRateRemoveInsuranceRequest;
import app.contract.NucInsuranceList;
import app.contract.Simulation;
import app.contract.SimulationAccount;
import app.contract.StateHolder;
import app.contract.StringPair;

import app.banking.model.Result;

import usecases.UseCase3;

import kotlin.coroutines.Continuation;

/**
 * Remote data source for contract simulation and insurance requests.
 */
public interface ContractRemote {

    /**
     * Suspending call: the Result reaches the caller through the continuation.
     */
    Object simulate(SimulationAccount request, Continuation<? super Result<Simulation>> continuation);

    Object removeFlatRateInsurance(FlatRateRemoveInsuranceRequest request, Continuation<? super Result<NucInsuranceList>> continuation);

    /**
     * Only success or failure matters here, since the success value is the empty marker.
     */
    Object updateState(StateHolder request, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    /**
     * Documents and text are both looked up with a StringPair.
     */
    Object getDocuments(StringPair request, Continuation<? super Result<DocumentList>> continuation);

    Object getText(StringPair request, Continuation<? super Result<String>> continuation);

    /*
     * The same five requests under the names the flat-rate use cases of usecase/ call them by, each paired with
     * the request and result types that they and FlatRateRepositoryImpl use.
     */
    Object requestContract(SimulationAccount request, Continuation<? super Result<DocumentList>> continuation);

    Object requestSimulation(NucInsuranceList request, Continuation<? super Result<Simulation>> continuation);

    Object requestSignature(StringPair request, Continuation<? super Result<StateHolder>> continuation);

    Object requestCode(StringPair request, Continuation<? super Result<String>> continuation);

    Object requestDocuments(FlatRateRemoveInsuranceRequest request, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
}
