/*
 * Declares the suspending calls for the flat-rate simulation: consulting conditions and
 * simulations, calculating, accepting and removing insurance. Each method takes one request DTO
 * and a Continuation, and returns Object because it yields either the coroutine suspension marker
 * or a BaseResult wrapping the response DTO.
 */
package data.insurance.api;

import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateRemoveInsuranceRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateSimulationAcceptResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface FlatRateSimulationApi {
    /**
     * Takes the same request type as consultSimulation but resolves to an accept response.
     */
    Object acceptSimulation(FlatRateConsultSimulationRequestDTO flatRateConsultSimulationRequestDTO, Continuation<? super BaseResult<FlatRateSimulationAcceptResponseDTO>> continuation);

    /**
     * Uses its own calculate request type, distinct from the consult request shared by the accept
     * and consult calls.
     */
    Object calculateSimulation(FlatRateCalculateSimulationRequestDTO flatRateCalculateSimulationRequestDTO, Continuation<? super BaseResult<FlatRateCalculateSimulationResponseDTO>> continuation);

    Object consultConditions(FlatRateConsultSimulationConditionsRequestDTO flatRateConsultSimulationConditionsRequestDTO, Continuation<? super BaseResult<FlatRateConsultSimulationConditionsResponseDTO>> continuation);

    Object consultSimulation(FlatRateConsultSimulationRequestDTO flatRateConsultSimulationRequestDTO, Continuation<? super BaseResult<FlatRateConsultSimulationResponseDTO>> continuation);

    /**
     * Resolves to a BaseResult of EmptyResponseDTO, so success carries no payload.
     */
    Object removeInsurance(FlatRateRemoveInsuranceRequestDTO flatRateRemoveInsuranceRequestDTO, Continuation<? super BaseResult<EmptyResponseDTO>> continuation);
}
