package app.insurance.mapper

import app.contract.ContractType
import app.contract.Document
import app.contract.DocumentList
import app.contract.FlatRateRemoveInsuranceRequest
import app.contract.InsuranceWindowStatus
import app.contract.NucInsuranceList
import app.contract.Simulation
import app.contract.SimulationAccount
import app.contract.StateHolder
import app.contract.StringPair
import app.date.DateFormatter
import app.favorite2.balanceFromDTO
import app.favorite2.flatRateInsuranceFromDTO
import com.braroto.android_new_seguros.data.model.flatrate.DocumentFlatRateDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsResponseDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateRemoveInsuranceRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateSimulationAcceptResponseDTO

/*
 * The flat rate's conversions between the network DTOs and the app's models, as the Kotlin
 * extension functions that FlatRateRepositoryImpl imports. InsuranceMappersKt.java beside this file
 * is the decompiled form of the whole mapper file (it also maps the on/off insurances' models, some
 * of which no file holds) and stays out of the build.
 */

fun FlatRateConsultSimulationResponseDTO.extractFlatRateSimulationId(): String = url

fun NucInsuranceList.toFlatRateCalculateSimulationRequestDto(): FlatRateCalculateSimulationRequestDTO =
    FlatRateCalculateSimulationRequestDTO(name, nucInsurances)

fun SimulationAccount.toFlatRateConsultConditionsRequestDto(): FlatRateConsultSimulationConditionsRequestDTO =
    FlatRateConsultSimulationConditionsRequestDTO(simulationId, account, iban)

fun StringPair.toFlatRateConsultSimulationRequestDto(): FlatRateConsultSimulationRequestDTO =
    FlatRateConsultSimulationRequestDTO(first, second)

fun FlatRateRemoveInsuranceRequest.toFlatRateRemoveInsuranceRequestDto(): FlatRateRemoveInsuranceRequestDTO =
    FlatRateRemoveInsuranceRequestDTO(nucFlatRate, nucInsurance)

fun DocumentFlatRateDTO.toFlatRateDocumentModel(): Document = Document(urlDocument, nuc, ContractType.fromValue(type))

/** The next fee's date comes with seconds and no milliseconds ("2024-01-31T10:15:00"). */
fun FlatRateCalculateSimulationResponseDTO.toFlatRateCalculateSimulationModel(): Simulation = Simulation(
    simulationId,
    monthlyFee.balanceFromDTO(),
    DateFormatter.parseDate(dateNextFee, "yyyy-MM-dd'T'HH:mm:ss"),
    bonusPercentage,
    listInsurances.map { it.flatRateInsuranceFromDTO() }
)

fun FlatRateConsultSimulationConditionsResponseDTO.toFlatRateConsultConditionsModel(): DocumentList =
    DocumentList(listDocuments.map { it.toFlatRateDocumentModel() })

fun FlatRateSimulationAcceptResponseDTO.toFlatRateSimulationAcceptModel(): StateHolder =
    StateHolder(InsuranceWindowStatus.fromValue(state))
