package app.repository

import app.banking.model.Result
import app.banking.model.ViewState
import app.card.CancelCardRequest
import app.card.CardModalities
import app.card.CardMovement
import app.card.CardMovements
import app.card.ChangeCardLimitRequest
import app.card.ChangeLimitRequest
import app.card.ChangePaymentModalityRequest
import app.card.CreateVirtualCardRequest
import app.card.CreateVirtualCardResponse
import app.card.GetCardMovementsRequest
import app.card.LockCardRequest
import app.card.PinRequest
import app.card.QuaviRaAmortizeRequest
import app.card.QuaviRaChangeCommission
import app.card.QuaviRaChangeInstalmentRequest
import app.card.QuaviRaChangePocketRequest
import app.card.RequestPin
import app.card.SpendingReport
import app.card.SpendingReportRequest
import app.card.TurnOnOffRequest
import app.card.VirtualCardList
import app.card.VirtualCardListRequest
import app.limits.ExtendContractLimitsRequest
import app.limits.ExtendContractLimitsResponse
import app.limits.ExtendMoreLimitsRequest
import app.limits.ExtendSimulationLimitsRequest
import app.limits.ExtendSimulationLimitsResponse
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import kotlinx.coroutines.flow.Flow
import payment.model.ExtendLimitCardInit
import statement.ElleTia
import statement.ElleTiaIdentifier
import statement.RenraTraDetailRequest
import statement.RenraTraDetailResponse
import statement.RenraTraMovementsRequest
import statement.RenraTraMovementsResponse
import statement.RenraTraQueryRequest
import statement.RenraTraQueryResponse
import statement.RenraTraRegistrationRequest
import statement.RenraTraTableRequest
import statement.RenraTraTableResponse
import usecases.UseCase3.UseCaseEmpty

/**
 * The cards: their movements, limits, virtual cards, PIN, payment modality and pockets, and the
 * deferred purchases (RenraTra) of their statements. Calls to the bank answer Result.Success with
 * the data, or a Redirect carrying the error to show; a few reads come only from the cache.
 * [app.cards2.RepositoryImpl] implements it.
 */
interface CardRepository {

    // Deferred purchases (RenraTra)

    /** The card's deferred purchases: from the cache when held, else Loading and then the answer. */
    suspend fun getRenraTraQuery(request: RenraTraQueryRequest): Flow<ViewState<RenraTraQueryResponse>>

    suspend fun getRenraTraDetail(request: RenraTraDetailRequest): Result<RenraTraDetailResponse>

    /** Defers a purchase; on success the card's cached deferred purchases are dropped. */
    suspend fun getRenraTraRegistration(request: RenraTraRegistrationRequest): Result<UseCaseEmpty>

    suspend fun getRenraTraAmortizationTable(request: RenraTraTableRequest): Result<RenraTraTableResponse>

    /** Pays off a deferred purchase; on success the card's cached deferred purchases are dropped. */
    suspend fun getRenraTraAmortize(identifier: ElleTiaIdentifier): Result<UseCaseEmpty>

    suspend fun getRenraTraMovement(request: RenraTraMovementsRequest): Result<RenraTraMovementsResponse>

    /** One cached deferred purchase of the card, or null when it is not cached. */
    fun getSpecialPurchase(cardHashId: String, specialPurchaseId: String): ElleTia?

    // Movements

    /** The card's movements as cached, without calling the bank. */
    fun getCachedCard(cardHashId: String): Result<CardMovements>

    /** A page of the card's movements; the plain first page is served from and kept in the cache. */
    suspend fun getCardMovements(request: GetCardMovementsRequest): Result<CardMovements>

    /** Drops the card's cached movements; true when none are left. */
    suspend fun hasNoMovements(cardHashId: String): Result<Boolean>

    /** Drops the card's cached deferred purchases; true when none are left. */
    suspend fun removeCard(cardHashId: String): Result<Boolean>

    /** Adds a movement to the card's cached movements. */
    fun saveMovement(cardHashId: String, movement: CardMovement)

    // Limits

    suspend fun extendLimitCardInit(cardHashId: String): Result<ExtendLimitCardInit>

    suspend fun getExpandContractCardLimit(request: ExtendContractLimitsRequest): Result<ExtendContractLimitsResponse?>

    suspend fun getExpandMoreCardLimitsUC(request: ExtendMoreLimitsRequest): Result<UseCaseEmpty>

    suspend fun getExpandSimulationCardLimit(request: ExtendSimulationLimitsRequest): Result<ExtendSimulationLimitsResponse?>

    suspend fun changeLimitCard(request: ChangeCardLimitRequest): Result<UseCaseEmpty>

    // Virtual cards

    suspend fun getSelreLioListByFilters(filter: VirtualCardListRequest): Result<VirtualCardList?>

    suspend fun createVirtualCard(virtualCardRequest: CreateVirtualCardRequest): Result<CreateVirtualCardResponse?>

    suspend fun cancelVirtualCard(request: CancelCardRequest): Result<UseCaseEmpty>

    suspend fun changeLimitVirtualCard(request: ChangeLimitRequest): Result<UseCaseEmpty>

    // Card state

    suspend fun lockCard(request: LockCardRequest): Result<UseCaseEmpty>

    suspend fun turnOnCard(request: TurnOnOffRequest): Result<CardModel?>

    suspend fun turnOffCard(request: TurnOnOffRequest): Result<CardModel?>

    suspend fun listCardModalities(cardHashId: String): Result<CardModalities?>

    suspend fun changePaymentModality(request: ChangePaymentModalityRequest): Result<UseCaseEmpty>

    suspend fun spendingReport(request: SpendingReportRequest): Result<SpendingReport?>

    suspend fun requestPin(request: PinRequest): Result<RequestPin?>

    suspend fun activateCard(request: PinRequest): Result<UseCaseEmpty>

    // Pockets and instalments (QuaviRa)

    suspend fun quaviRaAmortize(request: QuaviRaAmortizeRequest): Result<UseCaseEmpty>

    suspend fun quaviRaChangeInstalment(request: QuaviRaChangeInstalmentRequest): Result<UseCaseEmpty>

    suspend fun quaviRaChangeInstalmentCommission(request: QuaviRaChangeInstalmentRequest): Result<QuaviRaChangeCommission?>

    suspend fun quaviRaChangePocketCommission(request: QuaviRaChangePocketRequest): Result<QuaviRaChangeCommission?>

    suspend fun quaviRaChangePocket(request: QuaviRaChangePocketRequest): Result<UseCaseEmpty>
}
