/*
 * Adapts the on/off insurance API onto the shared network layer, wrapping each call the same way
 * as the flat-rate adapter. Each method puts its request DTO in an ApiRequest, builds an ApiCall
 * with the response class and the stored network, and calls fetch with a fixed operation name and
 * the coroutine Continuation, which yields a BaseResult. Of the ten methods, changeCoverageStatus
 * and changeInsuranceStatus forward caller-supplied headers, and the rest pass null in that place.
 * duplicateReceipt and changeAssociatedAccount answer with EmptyResponseDTO. No state besides the
 * network reference is shared.
 */
package app.insurance.api2;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusCoverageOnOffResponseDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusInsuranceOnOffResponseDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsuranceOnOffDetailsDTO;
import com.braroto.android_new_seguros.data.model.ChangeAssociatedAccountRequestDTO;
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffRequestDTO;
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffResponseDTO;
import com.braroto.android_new_seguros.data.model.ChangeStatusCoverageOnOffRequestDTO;
import com.braroto.android_new_seguros.data.model.ChangeStatusInsuranceOnOffRequestDTO;
import com.braroto.android_new_seguros.data.model.DuplicateReceiptRequestDTO;
import com.braroto.android_new_seguros.data.model.GetInsuranceOnOffDetailsRequestDTO;
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlRequestDTO;
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlResponseDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationRequestDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationResponseDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingRequestDTO;
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import app.errordata.BaseResult;

import api.ApiCall;
import api.ApiRequest;

import java.util.Hashtable;

import kotlin.coroutines.Continuation;

/**
 * The interface has the same simple name as this class, so it is written fully qualified to avoid
 * a clash.
 */
public final class InsuranceOnOffApi implements data.insurance.api.InsuranceOnOffApi {
   /**
    * Set once in the constructor and used by every call; it is the only field.
    */
   public final NetworkIntegrationInterface network;

   public InsuranceOnOffApi(NetworkIntegrationInterface networkProvider) {
      Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
      this.network = networkProvider;
   }

   // The int argument marks which trailing ApiCall arguments take their defaults
   @Override
   public Object getInsuranceUrl(GetInsuranceUrlRequestDTO request, Continuation<? super BaseResult<GetInsuranceUrlResponseDTO>> $completion) {
      // Yields a GetInsuranceUrlResponseDTO inside the BaseResult; the operation name is the only
      // routing input given to fetch.
      return new ApiCall<>(new ApiRequest(request), GetInsuranceUrlResponseDTO.class, this.network, null, null).fetch("ObtenerUrlSeguros", $completion);
   }

   @Override
   public Object calculateSimulation(InsuranceOnOffCalculationSimulationRequestDTO request, Continuation<? super BaseResult<InsuranceOnOffCalculationSimulationResponseDTO>> $completion) {
      return new ApiCall<>(new ApiRequest(request), InsuranceOnOffCalculationSimulationResponseDTO.class, this.network, null, null).fetch("SegurosOnOffCalculoSimulacion", $completion);
   }

   @Override
   public Object acceptSimulation(InsuranceOnOffAcceptSimulationRequestDTO request, Continuation<? super BaseResult<InsuranceOnOffAcceptSimulationResponseDTO>> $completion) {
      // Acceptance has its own request type here, while in the flat-rate adapter acceptSimulation
      // reuses the consult request type.
      return new ApiCall<>(new ApiRequest(request), InsuranceOnOffAcceptSimulationResponseDTO.class, this.network, null, null).fetch("SegurosOnOffAceptarSimulacion", $completion);
   }

   @Override
   public Object changeCoverageStatus(ChangeStatusCoverageOnOffRequestDTO request, Hashtable<String, String> headers, Continuation<? super BaseResult<ChangeStatusCoverageOnOffResponseDTO>> $completion) {
      // The caller's headers go in unchanged as ApiCall's fourth argument. This method does not
      // check them for null, while the constructor does check the network.
      return new ApiCall<>(new ApiRequest(request), ChangeStatusCoverageOnOffResponseDTO.class, this.network, headers, null).fetch("CoberturaOnOffCambioEstado", $completion);
   }

   @Override
   public Object changeBeneficiaries(ChangeBeneficiariesInsuranceOnOffRequestDTO request, Continuation<? super BaseResult<ChangeBeneficiariesInsuranceOnOffResponseDTO>> $completion) {
      // Takes no headers, so null fills the fourth ApiCall argument as in most calls here.
      return new ApiCall<>(new ApiRequest(request), ChangeBeneficiariesInsuranceOnOffResponseDTO.class, this.network, null, null).fetch("SegurosOnOffCambioBeneficiarios", $completion);
   }

   @Override
   public Object changeInsuranceStatus(ChangeStatusInsuranceOnOffRequestDTO request, Hashtable<String, String> headers, Continuation<? super BaseResult<ChangeStatusInsuranceOnOffResponseDTO>> $completion) {
      // Forwards headers the same way as changeCoverageStatus, but with its own request, response
      // and operation name.
      return new ApiCall<>(new ApiRequest(request), ChangeStatusInsuranceOnOffResponseDTO.class, this.network, headers, null).fetch("SegurosOnOffCambioEstado", $completion);
   }

   @Override
   public Object startContracting(InsuranceOnOffStartContractingRequestDTO request, Continuation<? super BaseResult<InsuranceOnOffStartContractingResponseDTO>> $completion) {
      // Returns an InsuranceOnOffStartContractingResponseDTO, which is separate from the
      // simulation responses above.
      return new ApiCall<>(new ApiRequest(request), InsuranceOnOffStartContractingResponseDTO.class, this.network, null, null).fetch("SegurosOnOffInicioContratacion", $completion);
   }

   @Override
   public Object getOnOffDetails(GetInsuranceOnOffDetailsRequestDTO request, Continuation<? super BaseResult<InsuranceOnOffDetailsDTO>> $completion) {
      // The details response is InsuranceOnOffDetailsDTO from the bankobjects package, not a
      // dedicated ...ResponseDTO like most calls here.
      return new ApiCall<>(new ApiRequest(request), InsuranceOnOffDetailsDTO.class, this.network, null, null).fetch("SegurosOnOffDetalle", $completion);
   }

   @Override
   public Object duplicateReceipt(DuplicateReceiptRequestDTO request, Continuation<? super BaseResult<EmptyResponseDTO>> $completion) {
      // A success carries no payload, as with changeAssociatedAccount below.
      return new ApiCall<>(new ApiRequest(request), EmptyResponseDTO.class, this.network, null, null).fetch("DuplicadoReciboSeguros", $completion);
   }

   @Override
   public Object changeAssociatedAccount(ChangeAssociatedAccountRequestDTO request, Continuation<? super BaseResult<EmptyResponseDTO>> $completion) {
      // Like duplicateReceipt, this call's response type is EmptyResponseDTO.
      return new ApiCall<>(new ApiRequest(request), EmptyResponseDTO.class, this.network, null, null).fetch("CambioCuentaSeguros", $completion);
   }
}
