/*
 * Declares the suspending calls for an on/off insurance product: reading details and a URL,
 * calculating and accepting a simulation, starting a contract, changing beneficiaries, the
 * associated account and statuses, and requesting a duplicate receipt. Every method ends with a
 * Continuation and returns Object, either the suspension marker or a BaseResult of the response
 * type named in its signature.
 */
package data.insurance.api;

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

import app.errordata.BaseResult;

import java.util.Hashtable;

import kotlin.coroutines.Continuation;

public interface InsuranceOnOffApi {
    /**
     * acceptSimulation and calculateSimulation each have their own request and response types;
     * nothing in this interface ties an accept to an earlier calculate.
     */
    Object acceptSimulation(InsuranceOnOffAcceptSimulationRequestDTO insuranceOnOffAcceptSimulationRequestDTO, Continuation<? super BaseResult<InsuranceOnOffAcceptSimulationResponseDTO>> continuation);

    Object calculateSimulation(InsuranceOnOffCalculationSimulationRequestDTO insuranceOnOffCalculationSimulationRequestDTO, Continuation<? super BaseResult<InsuranceOnOffCalculationSimulationResponseDTO>> continuation);

    /**
     * Resolves to an EmptyResponseDTO result, as duplicateReceipt does; these are the only two
     * calls here with no response payload.
     */
    Object changeAssociatedAccount(ChangeAssociatedAccountRequestDTO changeAssociatedAccountRequestDTO, Continuation<? super BaseResult<EmptyResponseDTO>> continuation);

    Object changeBeneficiaries(ChangeBeneficiariesInsuranceOnOffRequestDTO changeBeneficiariesInsuranceOnOffRequestDTO, Continuation<? super BaseResult<ChangeBeneficiariesInsuranceOnOffResponseDTO>> continuation);

    /**
     * Only this method and changeInsuranceStatus take a Hashtable of string pairs alongside the
     * request body, with keys chosen by the caller. Hashtable rejects null keys and values, so
     * callers cannot put nulls into it.
     */
    Object changeCoverageStatus(ChangeStatusCoverageOnOffRequestDTO changeStatusCoverageOnOffRequestDTO, Hashtable<String, String> hashtable, Continuation<? super BaseResult<ChangeStatusCoverageOnOffResponseDTO>> continuation);

    /**
     * Same shape as changeCoverageStatus, with the insurance status request and response types in
     * place of the coverage ones.
     */
    Object changeInsuranceStatus(ChangeStatusInsuranceOnOffRequestDTO changeStatusInsuranceOnOffRequestDTO, Hashtable<String, String> hashtable, Continuation<? super BaseResult<ChangeStatusInsuranceOnOffResponseDTO>> continuation);

    Object duplicateReceipt(DuplicateReceiptRequestDTO duplicateReceiptRequestDTO, Continuation<? super BaseResult<EmptyResponseDTO>> continuation);

    Object getInsuranceUrl(GetInsuranceUrlRequestDTO getInsuranceUrlRequestDTO, Continuation<? super BaseResult<GetInsuranceUrlResponseDTO>> continuation);

    /**
     * Resolves to InsuranceOnOffDetailsDTO, the only response here whose name does not end in
     * ResponseDTO.
     */
    Object getOnOffDetails(GetInsuranceOnOffDetailsRequestDTO getInsuranceOnOffDetailsRequestDTO, Continuation<? super BaseResult<InsuranceOnOffDetailsDTO>> continuation);

    Object startContracting(InsuranceOnOffStartContractingRequestDTO insuranceOnOffStartContractingRequestDTO, Continuation<? super BaseResult<InsuranceOnOffStartContractingResponseDTO>> continuation);
}
