package app.insurance.api

import app.banking.model.Result
import app.banking.model.ViewState
import app.data.mapper2.toBooleanOrNull
import app.data.mapper2.toDocument
import app.data.mapper2.toFlag
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.favorite2.balanceFromDTO
import app.offer.Amount
import app.offer.FormOption
import app.preauthorize.Image2
import app.preauthorize.InsuranceData
import app.preauthorize.InsuranceLife
import app.preauthorize.PreauthorizeAccountContractRequest
import app.preauthorize.PreauthorizeAccountDetailRequest
import app.preauthorize.PreauthorizeAccountDetailResponse
import app.preauthorize.PreauthorizeAccountSimulationRequest
import app.preauthorize.PreauthorizeAccountSimulationResponse
import app.preauthorize.remote.PreauthorizeService
import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.CommissionDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.InsuranceDataDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountContractRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailResponseDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationResponseDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.UseCase3

/**
 * The preauthorised-loan operations that app.domain.usecase2's use cases call through [InsuranceApi],
 * served over the app's preauthorisation service (PreauthorizeRemoteService). The requests and
 * answers are mapped here field by field: app.preauthorize.mapping.PreauthorizeMapper (out of the
 * build) maps an earlier shape of these models, and the simulation answer's fields are internal to
 * Kotlin. A failed call becomes the action its error leads to.
 */
class InsuranceApiImpl(private val service: PreauthorizeService) : InsuranceApi {

    override fun simulate(
        preauthorizeAccountSimulationRequest: PreauthorizeAccountSimulationRequest,
        continuation: Continuation<in Result<PreauthorizeAccountSimulationResponse>>
    ): Any? = suspend {
        awaitCall<PreauthorizeAccountSimulationResponseDTO> { service.simulate(preauthorizeAccountSimulationRequest.toDto(), it) }
            .toResult { it.toDomain() }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** Contracting answers nothing but its outcome. */
    override fun quote(
        autoAccountContractRequest: PreauthorizeAccountContractRequest,
        continuation: Continuation<in Result<UseCase3.UseCaseEmpty>>
    ): Any? = suspend {
        awaitCall<Any> { service.contract(autoAccountContractRequest.toDto(), it) }
            .toResult { UseCase3.UseCaseEmpty() }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun contract(
        autoAccountDetailRequest: PreauthorizeAccountDetailRequest,
        continuation: Continuation<in Result<PreauthorizeAccountDetailResponse>>
    ): Any? = suspend {
        awaitCall<PreauthorizeAccountDetailResponseDTO> { service.accountDetail(autoAccountDetailRequest.toDto(), it) }
            .toResult { it.toDomain() }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** The office-appointment address for the product: Loading, then the URL or the failure. */
    override fun fetchProductInfo(
        productId: String,
        continuation: Continuation<in Flow<ViewState<String>>>
    ): Any? = flow {
        emit(ViewState.Loading())
        val response = awaitCall<com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentDTO> {
            service.consultOfficeAppointment(ConsultOfficeAppointmentRequestDTO(productId), it)
        }
        when (response) {
            is BaseResult.Success -> emit(ViewState.Success(response.data.url))
            is BaseResult.Failure -> emit(ViewState.Failure(response.error?.toResultState()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> awaitCall(call: (Continuation<BaseResult<T>>) -> Any?): BaseResult<T> =
        suspendCoroutineUninterceptedOrReturn { call(it) }

    private fun <T, R : Any> BaseResult<T>.toResult(map: (T) -> R): Result<R> = when (this) {
        is BaseResult.Success -> Result.Success(map(data))
        is BaseResult.Failure -> Result.Redirect(error?.toResultState())
    }

    private fun PreauthorizeAccountSimulationRequest.toDto() = PreauthorizeAccountSimulationRequestDTO(
        idProduct = idProduct,
        accountAmortize = accountAmortize,
        amountCents = amountCents,
        numMoth = numMoth,
        insuranceLife = insuranceLife?.toFlag(),
        limitMax = limitMax,
        shareMac = shareMax,
        shareAprox = shareAprox
    )

    private fun PreauthorizeAccountContractRequest.toDto() = PreauthorizeAccountContractRequestDTO(
        idSimulation = idSimulation,
        amountCents = amountCents,
        numMonth = numMonth,
        limitMaxCents = limitMaxCents,
        shareMaxCents = shareMaxCents,
        shareAproxCents = shareAproxCents,
        insuranceLife = insuranceLife?.toFlag(),
        amountInsurance = amountInsurance
    )

    private fun PreauthorizeAccountDetailRequest.toDto() = PreauthorizeAccountDetailRequestDTO(
        idPreauthorize = idPreauthorize,
        limitMax = limitMax.toBalanceDto(),
        shareMax = shareMax.toBalanceDto(),
        limitCalculated = limitCalculated,
        interestType = interestType,
        limitConsumed = limitConsumed.toBalanceDto()
    )

    /** The amount as the bank takes it: its cents and currency. */
    private fun Amount.toBalanceDto() = BalanceDTO(centsAmount = cents?.toString(), currency = description, currencyCode = code)

    private fun CommissionDTO.toFormOption() = FormOption(code, description, value, unit)

    private fun InsuranceDataDTO.toDomain() = InsuranceData(title, Image2(image.id, image.url), items)

    /** The rate comes with a decimal comma. */
    private fun PreauthorizeAccountDetailResponseDTO.toDomain() = PreauthorizeAccountDetailResponse(
        idProduct,
        amountMin.balanceFromDTO(),
        amountMax.balanceFromDTO(),
        numMonthMin,
        numMonthMax,
        interestType.replace(",", ".").toDoubleOrNull(),
        haveInsurance.toBooleanOrNull(),
        haveDefaultInsurance.toBooleanOrNull(),
        insuranceData?.toDomain(),
        mobile,
        url
    )

    /** The first payment date keeps its day, month and year; only its dashes become slashes. */
    private fun PreauthorizeAccountSimulationResponseDTO.toDomain() = PreauthorizeAccountSimulationResponse(
        idProduct,
        iban,
        amount.balanceFromDTO(),
        typeInterest,
        taxAnnual,
        periodAmortize,
        amountShareFirst.balanceFromDTO(),
        amountNextShared.balanceFromDTO(),
        dateShareFirst.replace('-', '/'),
        defaultSurcharge?.toFormOption(),
        commission.map { it.toFormOption() },
        insuranceLife?.let { InsuranceLife(it.codePeriodicity, it.amount.balanceFromDTO()) },
        documents.map { it.toDocument() },
        requiredDocument?.toDocument()
    )
}
