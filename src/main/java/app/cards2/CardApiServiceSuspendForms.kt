/*
 * Gives Kotlin callers a suspend function for each card service call. Every wrapper passes its
 * request through unchanged, null included, together with the calling coroutine's continuation, to
 * the service's continuation-taking method. When that method returns the suspension marker, the
 * caller suspends until the continuation is resumed with the outcome; any other return value is
 * the result itself, handed back at once. The continuation is passed uninterpreted, as a compiled
 * suspend function expects, so no extra dispatch step is added here. Each result is a BaseResult,
 * and the invoke operator at the end reads a success's data.
 */
package app.cards2

import app.card.CancelCardRequest
import app.card.ChangeCardLimitRequest
import app.card.ChangeLimitRequest
import app.card.ChangePaymentModalityRequest
import app.card.CreateVirtualCardRequest
import app.card.GetCardMovementsRequest
import app.card.LockCardRequest
import app.card.PinRequest
import app.card.QuaviRaAmortizeRequest
import app.card.QuaviRaChangeInstalmentRequest
import app.card.QuaviRaChangePocketRequest
import app.card.SpendingReportRequest
import app.card.TurnOnOffRequest
import app.card.VirtualCardListRequest
import app.errordata.BaseResult
import com.braroto.android_gp_manager.data.model.bankobjects.card.ExtendLimitCardInitDTO
import com.braroto.core2.data.model.EmptyResponseDTO
import com.braroto.drarivan.data.remote.dto.CardModalitiesListResponseDTO
import com.braroto.drarivan.data.remote.dto.CardMovementsListResponseDto
import com.braroto.drarivan.data.remote.dto.CardWrapperDto
import com.braroto.drarivan.data.remote.dto.CreateVirtualCardResponseDTO
import com.braroto.drarivan.data.remote.dto.ExtendLimitCardInitRequestDTO
import com.braroto.drarivan.data.remote.dto.QuaviRaChangeInstalmentCommissionResponseDTO
import com.braroto.drarivan.data.remote.dto.QuaviRaChangePocketCommissionResponseDTO
import com.braroto.drarivan.data.remote.dto.ResultRequestPinDto
import com.braroto.drarivan.data.remote.dto.SpendingReportResponseDTO
import com.braroto.drarivan.data.remote.dto.VirtualCardListDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendContractLimitsRequestDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendContractLimitsResponseDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendMoreLimitsRequestDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendSimulationLimitsRequestDTO
import com.braroto.drarivan.data.remote.dto.limits.ExtendSimulationLimitsResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraAmortizeRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraMovementsRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraMovementsResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraRegistrationRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraTableRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraTableResponseDTO
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchasesDetailRequestDTO
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchasesDetailResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * CardApiService is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun CardApiService.getSelreLio(r: VirtualCardListRequest?): BaseResult<VirtualCardListDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getSelreLio(r, continuation) }

/**
 * Sends a pocket change request and yields what that change would cost, as the service's
 * commission response.
 */
suspend fun CardApiService.changePocketCommission(r: QuaviRaChangePocketRequest?): BaseResult<QuaviRaChangePocketCommissionResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> changePocketCommission(r, continuation) }

/**
 * Takes the same request type as changePocketCommission; its success carries only an empty
 * response.
 */
suspend fun CardApiService.updateCardLimits(r: QuaviRaChangePocketRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> updateCardLimits(r, continuation) }

/**
 * Sends an amortize request; a success carries nothing but the empty response.
 */
suspend fun CardApiService.updateCardStatus(r: QuaviRaAmortizeRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> updateCardStatus(r, continuation) }

/**
 * Sends an instalment change request and yields the commission the new instalments would cost.
 */
suspend fun CardApiService.changeInstalmentCommission(r: QuaviRaChangeInstalmentRequest?): BaseResult<QuaviRaChangeInstalmentCommissionResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> changeInstalmentCommission(r, continuation) }

/**
 * Takes the same request type as changeInstalmentCommission and yields an empty response on
 * success.
 */
suspend fun CardApiService.setCardSpendingLimit(r: QuaviRaChangeInstalmentRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> setCardSpendingLimit(r, continuation) }

/**
 * Sends a card limit request; only the outcome matters, as the success body is empty.
 */
suspend fun CardApiService.changeCardContract(r: ChangeCardLimitRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> changeCardContract(r, continuation) }

/**
 * Sends a turn-on-off request and yields the card wrapped in the service's card wrapper.
 */
suspend fun CardApiService.getCardDetail(r: TurnOnOffRequest?): BaseResult<CardWrapperDto> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getCardDetail(r, continuation) }

/**
 * Yields the simulated result of extending the limits before anything is committed.
 */
suspend fun CardApiService.simulateExtendLimits(r: ExtendSimulationLimitsRequestDTO?): BaseResult<ExtendSimulationLimitsResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> simulateExtendLimits(r, continuation) }

/**
 * Sends the contract limits extension and yields the service's response to it.
 */
suspend fun CardApiService.extendContractLimits(r: ExtendContractLimitsRequestDTO?): BaseResult<ExtendContractLimitsResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> extendContractLimits(r, continuation) }

/**
 * Sends a limit change request; a success has an empty body.
 */
suspend fun CardApiService.activateCard(r: ChangeLimitRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> activateCard(r, continuation) }

/**
 * Takes the same request type as getCardDetail and yields only an empty response.
 */
suspend fun CardApiService.removeCard(r: TurnOnOffRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> removeCard(r, continuation) }

/**
 * Sends a cancel-card request; success carries an empty body.
 */
suspend fun CardApiService.changeCardAlias(r: CancelCardRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> changeCardAlias(r, continuation) }

/**
 * Sends a request for more limits; success carries an empty body.
 */
suspend fun CardApiService.extendMoreLimits(r: ExtendMoreLimitsRequestDTO?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> extendMoreLimits(r, continuation) }

/**
 * Yields the initial data for extending a card's limit, as the bank object the service returns.
 */
suspend fun CardApiService.initExtendLimitCard(r: ExtendLimitCardInitRequestDTO?): BaseResult<ExtendLimitCardInitDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> initExtendLimitCard(r, continuation) }

/**
 * Sends a lock request; success carries an empty body.
 */
suspend fun CardApiService.lockCard(r: LockCardRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> lockCard(r, continuation) }

/**
 * Yields the list of movements for the card and filters in the request.
 */
suspend fun CardApiService.getCardMovements(r: GetCardMovementsRequest?): BaseResult<CardMovementsListResponseDto> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getCardMovements(r, continuation) }

/**
 * Yields the service's data for the newly created virtual card.
 */
suspend fun CardApiService.createVirtualCard(r: CreateVirtualCardRequest?): BaseResult<CreateVirtualCardResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> createVirtualCard(r, continuation) }

/**
 * Sends the card number and security code; a success carries an empty body.
 */
suspend fun CardApiService.resetPin(r: PinRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> resetPin(r, continuation) }

/**
 * Takes a request id string rather than a request object and yields the card's payment modalities.
 */
suspend fun CardApiService.getCardModalities(requestID: String?): BaseResult<CardModalitiesListResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getCardModalities(requestID, continuation) }

/**
 * Yields the spending report for the request's filters.
 */
suspend fun CardApiService.getSpendingReport(r: SpendingReportRequest?): BaseResult<SpendingReportResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getSpendingReport(r, continuation) }

/**
 * Sends a payment modality change; success carries an empty body.
 */
suspend fun CardApiService.updateCardOptions(r: ChangePaymentModalityRequest?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> updateCardOptions(r, continuation) }

/**
 * Takes the same PinRequest as resetPin but yields a result object of its own.
 */
suspend fun CardApiService.requestPin(r: PinRequest?): BaseResult<ResultRequestPinDto> =
    suspendCoroutineUninterceptedOrReturn { continuation -> requestPin(r, continuation) }

/**
 * Yields the detail of a special purchase.
 */
suspend fun CardApiService.getSpecialPurchaseDetail(r: SpecialPurchasesDetailRequestDTO?): BaseResult<SpecialPurchasesDetailResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getSpecialPurchaseDetail(r, continuation) }

/**
 * Registers the purchases to defer; success carries an empty body.
 */
suspend fun CardApiService.registerRenraTra(r: RenraTraRegistrationRequestDTO?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> registerRenraTra(r, continuation) }

/**
 * Yields the answer to a deferral query.
 */
suspend fun CardApiService.queryRenraTra(r: RenraTraQueryRequestDTO?): BaseResult<RenraTraQueryResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> queryRenraTra(r, continuation) }

/**
 * Sends a deferral amortization; success carries an empty body.
 */
suspend fun CardApiService.amortizeRenraTra(r: RenraTraAmortizeRequestDTO?): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> amortizeRenraTra(r, continuation) }

/**
 * Yields the deferral's payment table.
 */
suspend fun CardApiService.getRenraTraTable(r: RenraTraTableRequestDTO?): BaseResult<RenraTraTableResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getRenraTraTable(r, continuation) }

/**
 * Yields the movements that can be deferred; like every wrapper above, its outcome arrives either
 * at once or when the service resumes the continuation.
 */
suspend fun CardApiService.getRenraTraMovements(r: RenraTraMovementsRequestDTO?): BaseResult<RenraTraMovementsResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getRenraTraMovements(r, continuation) }

/**
 * The data of a successful call, read as `response()`.
 */
operator fun <T : Any> BaseResult.Success<T>.invoke(): T = data
