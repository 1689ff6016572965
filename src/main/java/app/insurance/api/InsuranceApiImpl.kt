/*
 * Runs each call to the continuation-taking service inside a suspend block and hands the caller's
 * continuation to that block. Each Result method maps its domain request with PreauthorizeMapper
 * and calls the service through awaitCall. toResult then turns the BaseResult into a Result. The
 * method returns either the finished Result or the suspension marker. fetchProductInfo instead
 * returns a cold flow at once and leaves the continuation unused. The class holds no state besides
 * the service.
 */
package app.insurance.api

import app.banking.model.Result
import app.banking.model.ViewState
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.preauthorize.PreauthorizeAccountContractRequest
import app.preauthorize.PreauthorizeAccountDetailRequest
import app.preauthorize.PreauthorizeAccountDetailResponse
import app.preauthorize.PreauthorizeAccountSimulationRequest
import app.preauthorize.PreauthorizeAccountSimulationResponse
import app.preauthorize.mapping.PreauthorizeMapper
import app.preauthorize.remote.PreauthorizeService
import com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailResponseDTO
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
 * answers are mapped by app.preauthorize.mapping.PreauthorizeMapper. A failed call becomes the
 * action its error leads to.
 */
class InsuranceApiImpl(private val service: PreauthorizeService) : InsuranceApi {

    /**
     * startCoroutineUninterceptedOrReturn runs the block on the caller's thread with no
     * dispatcher; if the service suspends, the caller's continuation is resumed later with the
     * Result.
     */
    override fun simulate(
        preauthorizeAccountSimulationRequest: PreauthorizeAccountSimulationRequest,
        continuation: Continuation<in Result<PreauthorizeAccountSimulationResponse>>
    ): Any? = suspend {
        // Only a success's DTO reaches toSimulationDomain; a failure skips the mapper.
        awaitCall<PreauthorizeAccountSimulationResponseDTO> { service.simulate(PreauthorizeMapper.toSimulationRequest(preauthorizeAccountSimulationRequest), it) }
            .toResult { PreauthorizeMapper.toSimulationDomain(it) }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** Contracting answers nothing but its outcome. */
    override fun quote(
        autoAccountContractRequest: PreauthorizeAccountContractRequest,
        continuation: Continuation<in Result<UseCase3.UseCaseEmpty>>
    ): Any? = suspend {
        // The answer's body is typed Any because only success or failure is read; this request
        // goes to the service's contract call.
        awaitCall<Any> { service.contract(PreauthorizeMapper.toContractRequest(autoAccountContractRequest), it) }
            .toResult { UseCase3.UseCaseEmpty() }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun contract(
        autoAccountDetailRequest: PreauthorizeAccountDetailRequest,
        continuation: Continuation<in Result<PreauthorizeAccountDetailResponse>>
    ): Any? = suspend {
        // This method sends to the service's accountDetail call and maps its answer with
        // toDetailDomain.
        awaitCall<PreauthorizeAccountDetailResponseDTO> { service.accountDetail(PreauthorizeMapper.toDetailRequest(autoAccountDetailRequest), it) }
            .toResult { PreauthorizeMapper.toDetailDomain(it) }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** The office-appointment address for the product: Loading, then the URL or the failure. */
    override fun fetchProductInfo(
        productId: String,
        continuation: Continuation<in Flow<ViewState<String>>>
    ): Any? = flow {
        // The flow does nothing until collected; Loading is emitted before the service is called,
        // so a collector sees it whether the call succeeds or fails.
        emit(ViewState.Loading())
        val response = awaitCall<com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentDTO> {
            service.consultOfficeAppointment(ConsultOfficeAppointmentRequestDTO(productId), it)
        }
        // Unlike toResult, a failure here becomes ViewState.Failure rather than a redirect.
        when (response) {
            is BaseResult.Success -> emit(ViewState.Success(response.data.url))
            is BaseResult.Failure -> emit(ViewState.Failure(response.error?.toResultState()))
        }
    }

    /**
     * The service gets the continuation and returns either its BaseResult directly or the
     * suspension marker; suspendCoroutineUninterceptedOrReturn passes either through, so this
     * function suspends only when the service does.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> awaitCall(call: (Continuation<BaseResult<T>>) -> Any?): BaseResult<T> =
        suspendCoroutineUninterceptedOrReturn { call(it) }

    /**
     * A failure with no error still becomes a Redirect, carrying null.
     */
    private fun <T, R : Any> BaseResult<T>.toResult(map: (T) -> R): Result<R> = when (this) {
        is BaseResult.Success -> Result.Success(map(data))
        is BaseResult.Failure -> Result.Redirect(error?.toResultState())
    }
}
