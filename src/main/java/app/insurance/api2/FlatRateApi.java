/*
 * Adapts the flat-rate simulation API onto the shared network layer. Every method takes the same
 * path: it wraps the request DTO in an ApiRequest, builds an ApiCall with the expected response
 * class, the stored network and null for the last two arguments, and runs fetch under a fixed
 * operation name. The methods are suspend functions seen from Java, so each takes a Continuation,
 * returns Object and yields a BaseResult of its response type. The only state is the network
 * reference, so the calls do not depend on one another within this class.
 */
package app.insurance.api2;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateRemoveInsuranceRequestDTO;
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateSimulationAcceptResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import app.errordata.BaseResult;

import data.insurance.api.FlatRateSimulationApi;

import api.ApiCall;
import api.ApiRequest;

import kotlin.coroutines.Continuation;

public final class FlatRateApi implements FlatRateSimulationApi {
   /**
    * Set once in the constructor and shared by all five calls.
    */
   public final NetworkIntegrationInterface network;

   public FlatRateApi(NetworkIntegrationInterface networkProvider) {
      Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
      this.network = networkProvider;
   }

   // The int argument marks which trailing ApiCall arguments take their defaults
   @Override
   public Object acceptSimulation(FlatRateConsultSimulationRequestDTO request, Continuation<? super BaseResult<FlatRateSimulationAcceptResponseDTO>> $completion) {
      return new ApiCall<>(new ApiRequest(request), FlatRateSimulationAcceptResponseDTO.class, this.network, null, null).fetch("TarifaPlanaAceptarSimulacion", $completion);
   }

   @Override
   public Object removeInsurance(FlatRateRemoveInsuranceRequestDTO request, Continuation<? super BaseResult<EmptyResponseDTO>> $completion) {
      // Answers with EmptyResponseDTO, so a success carries no payload of its own.
      return new ApiCall<>(new ApiRequest(request), EmptyResponseDTO.class, this.network, null, null).fetch("TarifaPlanaBorrarSeguro", $completion);
   }

   @Override
   public Object consultConditions(FlatRateConsultSimulationConditionsRequestDTO request, Continuation<? super BaseResult<FlatRateConsultSimulationConditionsResponseDTO>> $completion) {
      return new ApiCall<>(new ApiRequest(request), FlatRateConsultSimulationConditionsResponseDTO.class, this.network, null, null).fetch("TarifaPlanaConsultarDocumentosCondicionesSimulacion", $completion);
   }

   @Override
   public Object calculateSimulation(FlatRateCalculateSimulationRequestDTO request, Continuation<? super BaseResult<FlatRateCalculateSimulationResponseDTO>> $completion) {
      return new ApiCall<>(new ApiRequest(request), FlatRateCalculateSimulationResponseDTO.class, this.network, null, null).fetch("TarifaPlanaCalcularSimulacion", $completion);
   }

   @Override
   public Object consultSimulation(FlatRateConsultSimulationRequestDTO request, Continuation<? super BaseResult<FlatRateConsultSimulationResponseDTO>> $completion) {
      // Takes the same request type as acceptSimulation; only the operation name and the response
      // class tell the two calls apart.
      return new ApiCall<>(new ApiRequest(request), FlatRateConsultSimulationResponseDTO.class, this.network, null, null).fetch("TarifaPlanaConsultarDocumentosSimulacion", $completion);
   }
}
