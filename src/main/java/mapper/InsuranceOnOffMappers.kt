/*
 * Converts the on/off insurances' requests from the app's models into network DTOs and their
 * responses back into models, each through a one-step extension function. Request mappers copy
 * fields in the DTO's constructor order and turn Boolean flags into the DTO's form through
 * toDtoBoolean. Response mappers parse dates with COVERAGE_DATE, turn state and type strings into
 * enums through their parse functions, and map nested lists element by element with the functions
 * beside them. No state is shared, so the functions can be called in any order.
 */
package mapper

import app.data.mapper2.toDtoBoolean
import app.date.DateFormatter
import app.favorite2.balanceFromDTO
import app.insurance.ActionUrlRequest
import app.insurance.ApiAccountLink
import app.insurance.Beneficiary
import app.insurance.CoverageRequest
import app.insurance.DocumentRequest
import app.insurance.DocumentType
import app.insurance.EntryListRequest
import app.insurance.IbanRequest
import app.insurance.InsuranceState
import app.insurance.InsuranceStateRequest
import app.insurance.NucBeneficiaries
import app.insurance.NucParams
import app.insurance.NucRequest
import app.insurance.ProcessRequest
import app.insurance.ProcessStep
import app.insurance.SimulationDocuments
import app.insurance.SimulationRequest
import app.insurance.TypeRequest
import app.insurance2.Benefit
import app.insurance2.CoverageOnOff
import app.insurance2.PolicyStatus
import app.offer.Amount
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.BenefitDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.ChangeStatusCoverageOnOffResponseDTO
import com.braroto.android_new_seguros.data.model.BeneficiaryInsuranceOnOffDTO
import com.braroto.android_new_seguros.data.model.ChangeAssociatedAccountRequestDTO
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffRequestDTO
import com.braroto.android_new_seguros.data.model.ChangeBeneficiariesInsuranceOnOffResponseDTO
import com.braroto.android_new_seguros.data.model.ChangeStatusCoverageOnOffRequestDTO
import com.braroto.android_new_seguros.data.model.ChangeStatusInsuranceOnOffRequestDTO
import com.braroto.android_new_seguros.data.model.DocumentDTO
import com.braroto.android_new_seguros.data.model.FlatRateStartContractingDTO
import com.braroto.android_new_seguros.data.model.GetInsuranceOnOffDetailsRequestDTO
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlRequestDTO
import com.braroto.android_new_seguros.data.model.GetInsuranceUrlResponseDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffAcceptSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffCalculationSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingRequestDTO
import com.braroto.android_new_seguros.data.model.InsuranceOnOffStartContractingResponseDTO
import com.braroto.android_new_seguros.data.model.InsuranceStartContractingDTO

/*
 * The on/off insurances' conversions between the network DTOs and the app's models, as the Kotlin
 * extension functions that flatrate/repository/InsuranceRepositoryImpl imports; the decompiled form of
 * the whole mapper file is app/insurance/mapper/InsuranceMappersKt.java (out of the build).
 */

/** The coverage dates come with milliseconds ("2024-01-31T10:15:00.000"). */
private const val COVERAGE_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS"

/**
 * Only the response's url is kept; nothing else of the response reaches the caller.
 */
fun GetInsuranceUrlResponseDTO.extractInsuranceUrl(): String = url

/**
 * The result is the response's shareText, the only field that is read.
 */
fun ChangeBeneficiariesInsuranceOnOffResponseDTO.extractChangeBeneficiariesId(): String = shareText

/**
 * apiId and code are not part of the response; the caller gives them so that the coverage can be
 * matched to the one it changed. The response carries no amount.
 */
fun ChangeStatusCoverageOnOffResponseDTO.toCoverageStatus(apiId: String, code: String): CoverageOnOff = CoverageOnOff(
    apiId, code, title, subtitle, DateFormatter.parseDate(dateProtectedUntil, COVERAGE_DATE), PolicyStatus.parse(state),
    DateFormatter.parseDate(dateLastActivation, COVERAGE_DATE), DateFormatter.parseDate(dateLastDeactivation, COVERAGE_DATE),
    Amount()
)

/**
 * The DTO takes email, phone and complete name in that order, so swapping the arguments would
 * mislabel the beneficiary's data.
 */
fun Beneficiary.toBeneficiaryInsuranceDto(): BeneficiaryInsuranceOnOffDTO = BeneficiaryInsuranceOnOffDTO(email, phone, completeName)

/**
 * The insurance is named by the link's apiID and the new account by its IBAN.
 */
fun ApiAccountLink.toChangeAssociatedAccountRequestDto(): ChangeAssociatedAccountRequestDTO =
    ChangeAssociatedAccountRequestDTO(apiID, ibanAssociatedAccount)

/**
 * Each beneficiary goes through toBeneficiaryInsuranceDto and the list keeps its order; an empty
 * list gives an empty list in the DTO.
 */
fun NucBeneficiaries.toChangeBeneficiariesRequestDto(): ChangeBeneficiariesInsuranceOnOffRequestDTO =
    ChangeBeneficiariesInsuranceOnOffRequestDTO(nuc, beneficiaries.map { it.toBeneficiaryInsuranceDto() })

/**
 * The insurance's id comes before the coverage's, and isEnabled is converted with toDtoBoolean,
 * the same way as in toChangeStatusInsuranceRequestDto.
 */
fun CoverageRequest.toChangeStatusCoverageRequestDto(): ChangeStatusCoverageOnOffRequestDTO =
    ChangeStatusCoverageOnOffRequestDTO(insuranceApiID, coverageApiID, isEnabled.toDtoBoolean())

/**
 * The whole insurance is switched on or off by its nuc, with the flag converted as for a single
 * coverage.
 */
fun NucParams.toChangeStatusInsuranceRequestDto(): ChangeStatusInsuranceOnOffRequestDTO =
    ChangeStatusInsuranceOnOffRequestDTO(nuc, isEnabled.toDtoBoolean())

/**
 * The details are asked for by the nuc alone.
 */
fun NucRequest.toInsuranceOnOffDetailsRequestDto(): GetInsuranceOnOffDetailsRequestDTO = GetInsuranceOnOffDetailsRequestDTO(nuc)

/**
 * The action URL and its value pass through unchanged.
 */
fun ActionUrlRequest.toInsuranceUrlRequestDto(): GetInsuranceUrlRequestDTO = GetInsuranceUrlRequestDTO(actionURL, actionValue)

/**
 * Accepting a simulation sends nothing but its id.
 */
fun SimulationRequest.toAcceptSimulationRequestDto(): InsuranceOnOffAcceptSimulationRequestDTO =
    InsuranceOnOffAcceptSimulationRequestDTO(simulationID)

/**
 * The iban and the extra value are sent as given.
 */
fun IbanRequest.toCalculationSimulationRequestDto(): InsuranceOnOffCalculationSimulationRequestDTO =
    InsuranceOnOffCalculationSimulationRequestDTO(iban, extra)

/**
 * Contracting starts from the insurance type alone.
 */
fun TypeRequest.toStartContractingRequestDto(): InsuranceOnOffStartContractingRequestDTO = InsuranceOnOffStartContractingRequestDTO(type)

/**
 * The document type string becomes a DocumentType through DocumentType.fromDocumentType;
 * description, nuc and url are copied as they are.
 */
fun DocumentDTO.toDocumentModel(): DocumentRequest = DocumentRequest(DocumentType.fromDocumentType(documentType), description, nuc, url)

/**
 * The state string is parsed by InsuranceState.fromState and paired with the nuc of the insurance
 * that the accepted simulation created.
 */
fun InsuranceOnOffAcceptSimulationResponseDTO.toAcceptSimulationModel(): InsuranceStateRequest =
    InsuranceStateRequest(InsuranceState.fromState(state), nucInsuranceOnOff)

fun InsuranceOnOffCalculationSimulationResponseDTO.toCalculationSimulationModel(): SimulationDocuments =
    SimulationDocuments(simulationId, documents.map { it.toDocumentModel() })

/**
 * Shared by both start-contracting mappers, so a benefit maps the same way in the insurance part
 * and in the flat-rate part.
 */
private fun BenefitDTO.benefitFromDTO(): Benefit = Benefit(title, subtitle, icon, urlIcon)

/** A missing benefits list stays null; an empty one stays empty. */
fun FlatRateStartContractingDTO.toFlatRateStartContractingModel(): EntryListRequest =
    EntryListRequest(title, subtitle, moreInfoText, moreInfoUrl, buttonText, benefits?.map { it.benefitFromDTO() })

/**
 * The step's texts, image and video fields are copied in order; a missing benefits list stays
 * null, as in toFlatRateStartContractingModel.
 */
fun InsuranceStartContractingDTO.toInsuranceStartContractingModel(): ProcessStep = ProcessStep(
    title, subtitle, titleImageUrl, imageUrl, videoUrl, embeddedVideo, videoSubtitle, moreInfoText, moreInfoUrl, buttonText,
    preferredBeneficiary, benefits?.map { it.benefitFromDTO() }
)

/** The insurance part and the flat-rate part are mapped apart; either may be missing. */
fun InsuranceOnOffStartContractingResponseDTO.toStartContractingModel(): ProcessRequest =
    ProcessRequest(insurance?.toInsuranceStartContractingModel(), flatRate?.toFlatRateStartContractingModel())
