/*
 * Runs card operations against a remote card API and turns each outcome into the app's result
 * types, with a local cache in front of some reads. Most methods follow one path. A request is
 * mapped to its remote form and sent through remoteDataSource. On BaseResult.Success, the payload
 * is mapped to a domain model inside Result.Success. On BaseResult.Failure, the error is wrapped
 * in Result.Redirect. Deferred-purchase queries and unfiltered movement pages are read through
 * cardsCacheDataSource, which holds raw response DTOs keyed by card hash. Registration and
 * amortization clear the deferred-purchase entry, so the next query goes back to the network.
 */
package app.cards2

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
import app.card.QuaviRaAmortizeRequest
import app.card.QuaviRaChangeCommission
import app.card.QuaviRaChangeInstalmentRequest
import app.card.QuaviRaChangePocketRequest
import app.card.PinRequest
import app.card.RequestPin
import app.card.SpendingReport
import app.card.SpendingReportRequest
import app.card.TurnOnOffRequest
import app.card.VirtualCardList
import app.card.VirtualCardListRequest
import app.cards.mapper.filterByAlias
import app.cards.mapper.toCardModalities
import app.cards.mapper.toCardModel
import app.cards.mapper.toCardMovementDto
import app.cards.mapper.toCreateVirtualCardResponse
import app.cards.mapper.toRenraTraAmortizeRequest
import app.cards.mapper.toRenraTraMovementsRequest
import app.cards.mapper.toRenraTraMovements
import app.cards.mapper.toRenraTraQuery
import app.cards.mapper.toRenraTraQueryRequest
import app.cards.mapper.toRenraTraRegistrationRequest
import app.cards.mapper.toRenraTraTable
import app.cards.mapper.toRenraTraTableRequest
import app.cards.mapper.toExtendContractLimits
import app.cards.mapper.toExtendContractLimitsRequest
import app.cards.mapper.toExtendLimitCardInit
import app.cards.mapper.toExtendMoreLimitsRequest
import app.cards.mapper.toExtendSimulationLimits
import app.cards.mapper.toExtendSimulationLimitsRequest
import app.cards.mapper.toInstalmentCommission
import app.cards.mapper.toMovementsPage
import app.cards.mapper.toPinResult
import app.cards.mapper.toPocketCommission
import app.cards.mapper.toSpecialPurchase
import app.cards.mapper.toSpecialPurchasesDetail
import app.cards.mapper.toSpecialPurchasesDetailRequest
import app.cards.mapper.toSpendingReport
import app.cards.mapper.toVirtualCardList
import app.data.mapper2.toEmptyResult
import app.data.mapper2.toResultState
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseResult
import app.limits.ExtendContractLimitsRequest
import app.limits.ExtendContractLimitsResponse
import app.limits.ExtendMoreLimitsRequest
import app.limits.ExtendSimulationLimitsRequest
import app.limits.ExtendSimulationLimitsResponse
import app.repository.CardOperations
import app.repository.CardRepository
import com.braroto.drarivan.data.remote.dto.ExtendLimitCardInitRequestDTO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.model.ExtendLimitCardInit
import statement.ElleTiaIdentifier
import statement.RenraTraDetailRequest
import statement.RenraTraMovementsRequest
import statement.RenraTraQueryRequest
import statement.RenraTraQueryResponse
import statement.RenraTraRegistrationRequest
import statement.RenraTraTableRequest
import usecases.UseCase3.UseCaseEmpty

/**
 * Implements both CardRepository and CardOperations over three collaborators. The API service does
 * every network call, the card session backs only the two preference methods, and the movement
 * cache is the only state shared between calls. The class keeps no fields of its own beyond these,
 * so its behaviour across calls depends entirely on what the cache holds.
 */
internal class RepositoryImpl(
    private val remoteDataSource: CardApiService,
    private val preferencesDataSource: CardSession,
    private val cardsCacheDataSource: CardMovementCacheBase
) : CardRepository, CardOperations {

    /**
     * Returns a cold Flow, so the cache is checked each time the flow is collected, not when this
     * function is called. On a cache hit it emits exactly one Success and no Loading. On a miss it
     * emits Loading, then either Success or Failure. A Failure whose error is null still emits,
     * carrying a null state.
     */
    override suspend fun getRenraTraQuery(request: RenraTraQueryRequest): Flow<ViewState<RenraTraQueryResponse>> =
        flow {
            // The cache stores the raw query response rather than the mapped model, so a hit is
            // passed through toRenraTraQuery just as a fresh network result is.
            val cached = cardsCacheDataSource.getSpecialPurchases(request.cardHashId)
            if (cached != null) {
                emit(ViewState.Success(cached.toRenraTraQuery()))
            } else {
                // Loading is emitted only on the network path, so collectors must not assume every
                // emission sequence starts with Loading.
                emit(ViewState.Loading())
                emit(
                    when (val response = remoteDataSource.queryRenraTra(request.toRenraTraQueryRequest())) {
                        is BaseResult.Success -> ViewState.Success(response().toRenraTraQuery()).also {
                            // Saving happens inside also, after the Success value has been built.
                            // The unmapped response is stored under request.cardHashId, so the
                            // next collection for the same card takes the cache branch. A failed
                            // call leaves the cache untouched.
                            cardsCacheDataSource.saveSpecialPurchases(request.cardHashId, response())
                        }

                        is BaseResult.Failure -> ViewState.Failure(response.error?.toResultState())
                    }
                )
            }

        }

    /**
     * Not cached: every call reaches the network. A failure becomes Result.Redirect built from
     * toResultState, and a null error yields a Redirect holding null.
     */
    override suspend fun getRenraTraDetail(request: RenraTraDetailRequest) =
        when (val response = remoteDataSource.getSpecialPurchaseDetail(request.toSpecialPurchasesDetailRequest())) {
            is BaseResult.Success -> Result.Success(response().toSpecialPurchasesDetail())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }

    override suspend fun getRenraTraRegistration(request: RenraTraRegistrationRequest): Result<UseCaseEmpty> =
        when (val response =
            remoteDataSource.registerRenraTra(request.toRenraTraRegistrationRequest())) {
            is BaseResult.Success -> {
                // A successful registration changes the card's deferred purchases. Clearing the
                // cache makes the next getRenraTraQuery refetch. On failure the cache is
                // left as it was.
                cardsCacheDataSource.clearSpecialPurchases(request.cardHashId)
                // The Success value is built only after the cache entry is cleared. A caller that
                // re-queries as soon as this returns therefore always triggers a fresh fetch.
                Result.Success(response().toEmptyResult())
            }

            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }

    /**
     * Not cached. Each call fetches the amortization table again and maps the payload with
     * toRenraTraTable.
     */
    override suspend fun getRenraTraAmortizationTable(request: RenraTraTableRequest) =
        when (val response = remoteDataSource.getRenraTraTable(request.toRenraTraTableRequest())) {
            is BaseResult.Success -> Result.Success(response().toRenraTraTable())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }

    /**
     * Clears the same cache entry as registration, keyed by identifier.cardHashId, and only on
     * success. After an amortization, getRenraTraQuery refetches, while a failed amortization
     * keeps any cached list.
     */
    override suspend fun getRenraTraAmortize(identifier: ElleTiaIdentifier): Result<UseCaseEmpty> =
        when (val response =
            remoteDataSource.amortizeRenraTra(identifier.toRenraTraAmortizeRequest())) {
            is BaseResult.Success -> {
                cardsCacheDataSource.clearSpecialPurchases(identifier.cardHashId)
                Result.Success(response().toEmptyResult())
            }

            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }

    /**
     * Unlike most methods here, failures are mapped with toTimeoutOnlyResult instead of
     * toResultState. Changing the error mapper changes which error states callers can receive.
     */
    override suspend fun getRenraTraMovement(request: RenraTraMovementsRequest) =
        when (val response =
            remoteDataSource.getRenraTraMovements(request.toRenraTraMovementsRequest())) {
            is BaseResult.Success -> Result.Success(response().toRenraTraMovements())
            is BaseResult.Failure -> Result.Redirect(response.error?.toTimeoutOnlyResult())
        }

    /**
     * Synchronous and cache-only, with no network fallback. It returns null when the card has no
     * cached deferred purchases or the given id is not among them, so it only yields data after
     * getRenraTraQuery has filled the cache for that card.
     */
    override fun getSpecialPurchase(cardHashId: String, specialPurchaseId: String) =
        cardsCacheDataSource.getSpecialPurchase(cardHashId, specialPurchaseId)?.toSpecialPurchase()

    /**
     * Never calls the network and always returns Result.Success. Whatever the cache holds for the
     * card, including an empty page, is mapped with toMovementsPage under the same card hash.
     */
    override fun getCachedCard(cardHashId: String): Result<CardMovements> {
        val movementsDto = cardsCacheDataSource.getCachedMovements(cardHashId)
        val movements = movementsDto.toMovementsPage(cardHashId)
        return Result.Success(movements)
    }

    /**
     * The cache is consulted only for the first unfiltered page. For example, with dateInit and
     * dateEnd null and next null or false, a cached entry is returned directly. With next true, or
     * with either date set, the call always goes to the network.
     */
    override suspend fun getCardMovements(request: GetCardMovementsRequest): Result<CardMovements> {
        cardsCacheDataSource.getCardMovements(request.cardNumber)?.let {
            // next != true treats null and false alike, so an unset next counts as a first-page
            // request.
            if (request.dateInit == null && request.dateEnd == null && request.next != true) {
                return Result.Success(it.toMovementsPage(request.cardNumber))
            }
        }
        return when (val response = remoteDataSource.getCardMovements(request)) {
            is BaseResult.Success -> Result.Success(
                response().let {
                    // The mapped page is built from the raw DTO before caching. The cache stores
                    // the DTO, not the page, which is why the cached branch above maps it again.
                    val result = it.toMovementsPage(request.cardNumber)

                    if (request.dateInit == null && request.dateEnd == null && request.next != true) {
                        // This mirrors the read condition exactly. Date-filtered or paginated
                        // responses are never saved, so they cannot overwrite the cached first
                        // page. Changing one condition without the other would let the cache
                        // return data that does not match the request.
                        cardsCacheDataSource.saveCardMovements(request.cardNumber, it)
                    }

                    result
                })

            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * The request DTO is built here from the card hash alone, instead of through a mapper as other
     * calls do.
     */
    override suspend fun extendLimitCardInit(cardHashId: String): Result<ExtendLimitCardInit> {
        val response = remoteDataSource.initExtendLimitCard(
            ExtendLimitCardInitRequestDTO(
                cardHashId
            )
        )
        // The response is held in a local before the when only because the call is built over
        // several lines. The Success and Failure mapping matches the other network methods.
        return when (response) {
            is BaseResult.Success -> Result.Success(response().toExtendLimitCardInit())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * Result.Success carries whatever toExtendContractLimits returns, which the signature allows
     * to be null. Callers must handle a null body even on success.
     */
    override suspend fun getExpandContractCardLimit(request: ExtendContractLimitsRequest): Result<ExtendContractLimitsResponse?> {
        return when (val response =
            remoteDataSource.extendContractLimits(request.toExtendContractLimitsRequest())) {
            is BaseResult.Success -> Result.Success(response().toExtendContractLimits())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun getExpandMoreCardLimitsUC(request: ExtendMoreLimitsRequest): Result<UseCaseEmpty> {
        return when (val response =
            remoteDataSource.extendMoreLimits(request.toExtendMoreLimitsRequest())) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * Simulation returns a nullable response inside Success, in the same way as the contract
     * variant above.
     */
    override suspend fun getExpandSimulationCardLimit(request: ExtendSimulationLimitsRequest): Result<ExtendSimulationLimitsResponse?> {
        return when (val response =
            remoteDataSource.simulateExtendLimits(request.toExtendSimulationLimitsRequest())) {
            is BaseResult.Success -> Result.Success(response().toExtendSimulationLimits())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun changeLimitCard(request: ChangeCardLimitRequest): Result<UseCaseEmpty> {
        return when (val response =
            remoteDataSource.changeCardContract(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * Alias filtering is done on the client after the remote call. A null or empty cardAlias
     * leaves the mapped list as returned, and any other alias runs filterByAlias on it inside
     * apply before it is wrapped in Success.
     */
    override suspend fun getSelreLioListByFilters(filter: VirtualCardListRequest): Result<VirtualCardList?> {
        return when (val response = remoteDataSource.getSelreLio(filter)) {
            is BaseResult.Success -> Result.Success(response().toVirtualCardList().apply {
                filter.cardAlias?.let { alias ->
                    if (alias.isNotEmpty())
                        filterByAlias(alias)
                }
            })

            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun createVirtualCard(virtualCardRequest: CreateVirtualCardRequest): Result<CreateVirtualCardResponse?> {
        return when (val response =
            remoteDataSource.createVirtualCard(virtualCardRequest)) {
            is BaseResult.Success -> Result.Success(response().toCreateVirtualCardResponse())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun cancelVirtualCard(request: CancelCardRequest): Result<UseCaseEmpty> {
        return when (val response = remoteDataSource.changeCardAlias(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun changeLimitVirtualCard(request: ChangeLimitRequest): Result<UseCaseEmpty> {
        return when (val response = remoteDataSource.activateCard(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun lockCard(request: LockCardRequest): Result<UseCaseEmpty> {
        return when (val response =
            remoteDataSource.lockCard(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * On success the card detail payload is mapped with toCardModel. That model, not the request's
     * card, is what the caller receives.
     */
    override suspend fun turnOnCard(request: TurnOnOffRequest): Result<CardModel?> {
        return when (val response = remoteDataSource.getCardDetail(request)) {
            is BaseResult.Success -> Result.Success(response().toCardModel())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun listCardModalities(cardHashId: String): Result<CardModalities?> {
        return when (val response = remoteDataSource.getCardModalities(cardHashId)) {
            is BaseResult.Success -> Result.Success(response().toCardModalities())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun quaviRaAmortize(request: QuaviRaAmortizeRequest): Result<UseCaseEmpty> {
        return when (val response =
            remoteDataSource.updateCardStatus(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun quaviRaChangeInstalment(request: QuaviRaChangeInstalmentRequest): Result<UseCaseEmpty> {
        return when (val response =
            remoteDataSource.setCardSpendingLimit(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * Takes the same request type as quaviRaChangeInstalment but returns the mapped commission
     * rather than an empty result.
     */
    override suspend fun quaviRaChangeInstalmentCommission(request: QuaviRaChangeInstalmentRequest): Result<QuaviRaChangeCommission?> {
        return when (val response =
            remoteDataSource.changeInstalmentCommission(request)) {
            is BaseResult.Success -> Result.Success(response().toInstalmentCommission())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * Shares its request type with quaviRaChangePocket and maps the payload to a commission
     * object.
     */
    override suspend fun quaviRaChangePocketCommission(request: QuaviRaChangePocketRequest): Result<QuaviRaChangeCommission?> {
        return when (val response = remoteDataSource.changePocketCommission(request)) {
            is BaseResult.Success -> Result.Success(response().toPocketCommission())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun quaviRaChangePocket(request: QuaviRaChangePocketRequest): Result<UseCaseEmpty> {
        return when (val response = remoteDataSource.updateCardLimits(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun changePaymentModality(request: ChangePaymentModalityRequest): Result<UseCaseEmpty> {
        return when (val response = remoteDataSource.updateCardOptions(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * The success payload is ignored. The caller gets back the card it passed in, read from the
     * request before the call, so any change the server makes is not reflected in the returned
     * model.
     */
    override suspend fun turnOffCard(request: TurnOnOffRequest): Result<CardModel?> {
        val card = request.card
        return when (val response = remoteDataSource.removeCard(request)) {
            is BaseResult.Success -> Result.Success(card)
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun spendingReport(request: SpendingReportRequest): Result<SpendingReport?> {
        return when (val response = remoteDataSource.getSpendingReport(request)) {
            is BaseResult.Success -> Result.Success(response().toSpendingReport())
            is BaseResult.Failure -> Result.Redirect(response.error?.toResultState())
        }
    }

    /**
     * Failures go through toTimeoutOnlyResult, as in getRenraTraMovement and activateCard.
     */
    override suspend fun requestPin(request: PinRequest): Result<RequestPin?> {
        return when (val response = remoteDataSource.requestPin(request)) {
            is BaseResult.Success -> Result.Success(response().toPinResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toTimeoutOnlyResult())
        }
    }

    /**
     * Sends the PinRequest through the remote reset call and maps failures with
     * toTimeoutOnlyResult.
     */
    override suspend fun activateCard(request: PinRequest): Result<UseCaseEmpty> =
        when (val response = remoteDataSource.resetPin(request)) {
            is BaseResult.Success -> Result.Success(response().toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(response.error?.toTimeoutOnlyResult())
        }

    /**
     * Clears the card's movements cache and then reads it back. The result is true when the lookup
     * returns null or holds null movements. It never calls the network, so the answer describes
     * only the cache after clearing.
     */
    override suspend fun hasNoMovements(cardHashId: String): Result<Boolean> {
        cardsCacheDataSource.clearMovements(cardHashId)
        return Result.Success(cardsCacheDataSource.getCardMovements(cardHashId)?.movements == null)
    }

    /**
     * Acts only on the local deferred-purchases cache, with no remote call. It clears the entry
     * and reports whether a lookup now returns null for that card.
     */
    override suspend fun removeCard(cardHashId: String): Result<Boolean> {
        cardsCacheDataSource.clearSpecialPurchases(cardHashId)
        return Result.Success(cardsCacheDataSource.getSpecialPurchases(cardHashId) == null)
    }

    /**
     * The domain movement is converted to its DTO form first, because the cache stores the same
     * DTO type that network responses are saved in.
     */
    override fun saveMovement(cardHashId: String, movement: CardMovement) {
        cardsCacheDataSource.addMovement(cardHashId, movement.toCardMovementDto())
    }

    /**
     * Delegates directly to the card session and does not touch the network or the movement cache.
     */
    override fun hasPreferences(): Boolean =
        preferencesDataSource.isActive()

    /**
     * Resets only the session state. Cached movements and deferred purchases are left in place.
     */
    override fun clearPreferences() =
        preferencesDataSource.reset()
}
