/*
 * Declares four suspending operations as seen from Java. Each takes a Continuation as its last
 * argument and returns Object, which under Kotlin's coroutine convention is either the finished
 * value or a suspension marker.
 */
package app.insurance.api;

import app.banking.model.Result;
import app.banking.model.ViewState;
import app.preauthorize.PreauthorizeAccountContractRequest;
import app.preauthorize.PreauthorizeAccountDetailRequest;
import app.preauthorize.PreauthorizeAccountDetailResponse;
import app.preauthorize.PreauthorizeAccountSimulationRequest;
import app.preauthorize.PreauthorizeAccountSimulationResponse;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

import kotlinx.coroutines.flow.Flow;

public interface InsuranceApi {
    /**
     * The simulate, quote and contract calls deliver a Result wrapper, while fetchProductInfo
     * delivers a Flow of ViewState<String> values.
     */
    Object simulate(
        PreauthorizeAccountSimulationRequest preauthorizeAccountSimulationRequest,
            Continuation<? super Result<PreauthorizeAccountSimulationResponse>> continuation);
    Object quote(
        PreauthorizeAccountContractRequest autoAccountContractRequest,
        Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
    Object contract(
        PreauthorizeAccountDetailRequest autoAccountDetailRequest,
        Continuation<? super Result<PreauthorizeAccountDetailResponse>> continuation);

    Object fetchProductInfo(
        String productId,
        Continuation<? super Flow<? extends ViewState<String>>> continuation
    );
}
