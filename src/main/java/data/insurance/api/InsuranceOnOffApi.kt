/*
 * Declares ten on/off insurance calls as suspend functions, each returning a BaseResult around its
 * response DTO. @JvmSuppressWildcards keeps that response type exact in the compiled signatures.
 * Eight of them take only a request DTO. The two status changes, one for a coverage and one for
 * the whole insurance, also take a Hashtable of string keys and values. changeAssociatedAccount
 * and duplicateReceipt answer EmptyResponseDTO, so their results carry no response data.
 */
package data.insurance.api

import app.errordata.BaseResult
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusCoverageOnOffResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusInsuranceOnOffResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsuranceOnOffDetailsDTO
import com.braroto.android_new_seguros.data.model.ChangeAssociatedAccountRequestDTO
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffRequestDTO
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffResponseDTO
import com.braroto.android_new_seguros.data.model.ChangeStatusCoverageOnOffRequestDTO
import com.braroto.android_new_seguros.data.model.ChangeStatusInsuranceOnOffRequestDTO
import com.braroto.android_new_seguros.data.model.DuplicateReceiptRequestDTO
import com.braroto.android_new_seguros.data.model.GetInsuranceOnOffDetailsRequestDTO
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlRequestDTO
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlResponseDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingRequestDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingResponseDTO
import com.braroto.core2.data.model.EmptyResponseDTO
import java.util.Hashtable

/**
 * The bank's on/off insurance operations. InsuranceRepositoryImpl calls them as suspend functions;
 * InsuranceOnOffApi.java beside it is the decompiled copy (continuation form) and stays out of the
 * build. app.insurance.api2.InsuranceOnOffApi (Java) implements the compiled form.
 */
interface InsuranceOnOffApi {
    /**
     * The simulation calls here have their own on/off request and response types, distinct from
     * the flat-rate ones.
     */
    suspend fun acceptSimulation(insuranceOnOffAcceptSimulationRequestDTO: InsuranceOnOffAcceptSimulationRequestDTO): BaseResult<@JvmSuppressWildcards InsuranceOnOffAcceptSimulationResponseDTO>

    suspend fun calculateSimulation(insuranceOnOffCalculationSimulationRequestDTO: InsuranceOnOffCalculationSimulationRequestDTO): BaseResult<@JvmSuppressWildcards InsuranceOnOffCalculationSimulationResponseDTO>

    suspend fun changeAssociatedAccount(changeAssociatedAccountRequestDTO: ChangeAssociatedAccountRequestDTO): BaseResult<@JvmSuppressWildcards EmptyResponseDTO>

    suspend fun changeBeneficiaries(changeBeneficiariesInsuranceOnOffRequestDTO: ChangeBeneficiariesInsuranceOnOffRequestDTO): BaseResult<@JvmSuppressWildcards ChangeBeneficiariesInsuranceOnOffResponseDTO>

    /**
     * Besides the request DTO, this call takes a Hashtable of string keys to string values, and
     * Hashtable rejects null keys and values.
     */
    suspend fun changeCoverageStatus(changeStatusCoverageOnOffRequestDTO: ChangeStatusCoverageOnOffRequestDTO, hashtable: Hashtable<String, String>): BaseResult<@JvmSuppressWildcards ChangeStatusCoverageOnOffResponseDTO>

    /**
     * Takes the same kind of Hashtable as changeCoverageStatus, next to a request for the whole
     * insurance rather than for one coverage.
     */
    suspend fun changeInsuranceStatus(changeStatusInsuranceOnOffRequestDTO: ChangeStatusInsuranceOnOffRequestDTO, hashtable: Hashtable<String, String>): BaseResult<@JvmSuppressWildcards ChangeStatusInsuranceOnOffResponseDTO>

    suspend fun duplicateReceipt(duplicateReceiptRequestDTO: DuplicateReceiptRequestDTO): BaseResult<@JvmSuppressWildcards EmptyResponseDTO>

    suspend fun getInsuranceUrl(getInsuranceUrlRequestDTO: GetInsuranceUrlRequestDTO): BaseResult<@JvmSuppressWildcards GetInsuranceUrlResponseDTO>

    /**
     * The details come back as InsuranceOnOffDetailsDTO, not as a type named ResponseDTO like the
     * other reads.
     */
    suspend fun getOnOffDetails(getInsuranceOnOffDetailsRequestDTO: GetInsuranceOnOffDetailsRequestDTO): BaseResult<@JvmSuppressWildcards InsuranceOnOffDetailsDTO>

    /**
     * startContracting returns its own response DTO, unlike the two calls that answer
     * EmptyResponseDTO.
     */
    suspend fun startContracting(insuranceOnOffStartContractingRequestDTO: InsuranceOnOffStartContractingRequestDTO): BaseResult<@JvmSuppressWildcards InsuranceOnOffStartContractingResponseDTO>
}
