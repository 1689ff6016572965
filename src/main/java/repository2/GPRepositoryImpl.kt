/*
 * Serves the global position, which covers accounts, cards, favorites, loans, investments and
 * insurance, from an in-memory cache, fetching missing parts from a remote source and mapping DTOs
 * to domain models. The preference globalPositionVersion picks one of two pipelines: Pending uses
 * the v1 global position DTO and Completed uses the v2 DTO. Most public methods branch on it.
 * Fetchers write each successful response into the cache before emitting, so later reads such as
 * getSettings, getCards or getLoans see it. Edits to accounts and cards follow one order: read
 * getSettings, copy the result with the change, then pass it to saveEntry, which writes it into
 * the active version's cache slot.
 */
package repository2

import account.Account
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.bank.source.CardLookup
import app.bank.source.LoanSource
import app.bank.source.SessionSource as RemoteDataSource
import app.banking.model.ActionBase
import app.banking.model.StepState
import app.banking.model.FlowAction
import app.banking.model.Result
import app.banking.model.ViewState
import app.cache.api.GlobalPositionViewModel
import app.offer.QuaviRaRequest as FavoriteTransfer
import app.offer.ThemeColor
import app.data.mapper2.toBrarotoBoolean
import app.data.mapper2.toResultState
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseErrorData
import app.errordata.BaseResult
import app.favorite2.applyAccountFilters
import app.favorite2.applyCardFilters
import app.favorite2.cardPocketFromDTO
import app.favorite2.globalPositionFromDTO
import app.favorite2.globalPositionRequestFromModel
import app.favorite2.globalPositionToDTO
import app.favorite2.globalPositionToV2DTO
import app.favorite2.globalPositionV2FromDTO
import app.favorite2.insurancesResponseFromDTO
import app.favorite2.investmentsFromDTO
import app.favorite2.loanFromDTO
import app.favorite2.quaviRaRequestFromModel
import app.favorite2.planFromDTO
import app.favorite2.stocksFromDTO
import app.favorite2.stocksFromV2
import app.finance.Loan
import app.globalposition.GlobalPosition
import app.globalposition.GlobalPositionRequest
import app.insurance2.FlatRateInfo
import app.network.bank.GlobalPositionRemoteSource
import app.network.bank.getGlobalPosition
import app.network.bank.getGlobalPositionV2
import app.network.bank.getQuaviRa
import app.network2.BaseCommand
import app.portfolio.Investments
import app.portfolio.Plan
import app.portfolio.Stocks
import app.preauthorize.PreauthorizeAccount
import app.preferences2.AbstractAppPreferences
import app.session3.SessionStateStore
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2RequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.fund.FundDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsurancesResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.plan.PlanDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockV2DTO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.model.PaymentPlan
import usecases.UseCase3.UseCaseEmpty

/**
 * Keeps no data of its own beyond the four injected references. All state lives in the cache, the
 * session store and the preferences, and the class implements its five interfaces over that state.
 */
class GPRepositoryImpl(
    gpManagerRemoteDataSourceImpl: GlobalPositionRemoteSource,
    cache: GlobalPositionViewModel,
    sessionInterface: SessionStateStore,
    corePreferencesInterface: AbstractAppPreferences
) : BankObjectRepository, BankDataGateway, RemoteDataSource, LoanSource, CardLookup {

    /**
     * The cache holds the v1 and v2 DTOs in separate slots. Which slot is read or written is
     * decided by corePreferences.globalPositionVersion on every call, never once at construction.
     */
    private val remoteDataSource = gpManagerRemoteDataSourceImpl
    private val cache = cache
    private val sessionInterface = sessionInterface
    private val corePreferences = corePreferencesInterface

    /**
     * v1 — fetches once to populate cache.
     * Does nothing if the cache is already filled or the session reports being logged in.
     */
    suspend fun fetchGPv1(request: GlobalPositionRequest) {
        // When either guard holds, no request is made and isLocked is left as it was, so repeated
        // calls after a successful fetch do nothing.
        if (cache.globalPosition != null || sessionInterface.isLogged) return
        // isLocked is set before the request, and both outcome branches below clear it again.
        sessionInterface.isLocked = true
        val response = remoteDataSource.getGlobalPosition(globalPositionRequestFromModel(request))
        if (response is BaseResult.Success) {
            sessionInterface.isLocked = false
            cache.globalPosition = response.data
        } else if (response is BaseResult.Failure) {
            sessionInterface.isLocked = false
            // A null error is replaced with an exit-action error, so the CACHE_OVERVIEW entry
            // always receives a non-null value.
            cache.setError(
                "CACHE_OVERVIEW",
                response.error ?: BaseErrorData(BaseCommand.ScreenAction.EXIT_ACTION)
            )
        }
    }

    /**
     * v2 — fetches once to populate cache.
     * Does nothing if the cache is already filled or the session reports being logged in.
     */
    suspend fun fetchGPv2() {
        if (cache.globalPositionV2 != null || sessionInterface.isLogged) return

        // Only these four sections are requested; every other field of the request DTO keeps its
        // default.
        val request = GlobalPositionV2RequestDTO(
            accounts = true.toBrarotoBoolean(),
            cards = true.toBrarotoBoolean(),
            favorites = true.toBrarotoBoolean(),
            preauthorize = true.toBrarotoBoolean()
        )
        // Unlike fetchGPv1, this method does not set isLocked to true before the request, but both
        // outcomes set it to false.
        val response = remoteDataSource.getGlobalPositionV2(request)
        if (response is BaseResult.Success) {
            sessionInterface.isLocked = false
            cache.globalPositionV2 = response.data
        } else if (response is BaseResult.Failure) {
            sessionInterface.isLocked = false
            // The same null-error fallback as in v1 applies here, stored under
            // CACHE_GLOBAL_POSITION_V2.
            cache.setError(
                "CACHE_GLOBAL_POSITION_V2",
                response.error ?: BaseErrorData(BaseCommand.ScreenAction.EXIT_ACTION)
            )
        }
    }

    /**
     * Builds the request used by fetchBalances. Stocks are requested only under Completed, because
     * under Pending updateStocks keeps the v1 stocks already taken from the cache. The when has no
     * else branch, so StepState has just these two cases.
     */
    private fun buildGPv2Request() : GlobalPositionV2RequestDTO = when (corePreferences.globalPositionVersion) {
        StepState.Pending -> {
            GlobalPositionV2RequestDTO(
                funds = true.toBrarotoBoolean(),
                plans = true.toBrarotoBoolean()
            )
        }

        StepState.Completed -> {
            GlobalPositionV2RequestDTO(
                funds = true.toBrarotoBoolean(),
                plans = true.toBrarotoBoolean(),
                stocks = true.toBrarotoBoolean()
            )
        }
    }

    /**
     * Returns stocks from the active pipeline's cache.
     * Which pipeline is active is determined by the global position version in the preferences.
     */
    fun getStocks(): Stocks? = when (corePreferences.globalPositionVersion) {
        // Returns null whenever the active version's stock slot in the cache is null.
        StepState.Pending -> cache.stocks?.let(::stocksFromDTO)
        StepState.Completed -> cache.stocksV2?.let(::stocksFromV2)
    }

    /**
     * v1 keeps the given stocks; v2 maps the received ones and stores them in the cache.
     */
    private fun updateStocks(
        stocksV1: Stocks?,
        stocksV2: List<StockV2DTO>?
    ): Stocks? = when (corePreferences.globalPositionVersion) {
        // Under Pending the freshly received v2 stocks are ignored, and the snapshot taken before
        // the request is returned.
        StepState.Pending -> stocksV1
        StepState.Completed -> {
            val stocks = stocksV2?.let(::stocksFromV2)
            // A null list is cached as empty. This call therefore returns null, while the next
            // getStocks maps an empty list instead of finding a missing slot.
            cache.stocksV2 = stocksV2 ?: emptyList()
            stocks
        }

    }

    /**
     * v1 — maps the cached v1 global position, adding the loans and investments
     * read from the cache when this method is called.
     */
    fun observeGPv1(): Flow<ViewState<GlobalPosition>> {
        // Loans and investments are read once, when observeGPv1 is called, not on each emission.
        // Cache changes made later to loans, plans, funds or stocks do not appear in this flow
        // until observeGPv1 is called again.
        val loans = cache.loans?.map(::loanFromDTO) ?: emptyList()
        val investments = investmentsFromDTO(
            planDataDTO = cache.planData,
            fundDataDto = cache.fundData,
            stocks = cache.stocks?.let(::stocksFromDTO)
        )

        return flow {
            // Each Success is remapped with the captured loans and investments, while Loading and
            // Failure pass through unchanged. The flow stays active as long as globalPositionState
            // keeps emitting.
            cache.globalPositionState.collect { state ->
                when (state) {
                    is ViewState.Loading -> emit(state)
                    is ViewState.Success -> emit(
                        ViewState.Success(
                            data = globalPositionFromDTO(
                                globalPositionDTO = state.data,
                                loans = loans,
                                initialInvestment = investments
                            )
                        )
                    )

                    is ViewState.Failure -> emit(state)
                }
            }
        }
    }

    /**
     * v2 — transforms the cached DTO into the domain model.
     * Loading states are not forwarded.
     */
    fun observeGPv2(): Flow<ViewState<GlobalPosition>> = flow {
        // Success is mapped with the one-argument globalPositionV2FromDTO, whereas getSettings
        // also passes the session's biometric flag.
        cache.globalPositionV2State.collect { state ->
            when (state) {
                is ViewState.Success -> emit(ViewState.Success(globalPositionV2FromDTO(state.data)))
                is ViewState.Failure -> emit(state)
                else -> {

                }
            }
        }
    }


    /**
     * v1 — requests GP v1 (accounts) and then GP v2 (plans only).
     * Both must succeed before updating the cache and returning Success.
     * Otherwise returns a Failure without error details.
     */
    suspend fun refreshAccountsAndPlansV1(): Result<UseCaseEmpty> {
        // The two requests run one after the other, and the v2 request is sent even when the v1
        // request has already failed.
        val globalPositionCall = remoteDataSource.getGlobalPosition(
            GlobalPositionRequestDTO(supportCreditAccounts = true.toBrarotoBoolean())
        )
        val globalPositionV2Call = remoteDataSource.getGlobalPositionV2(
            GlobalPositionV2RequestDTO(plans = true.toBrarotoBoolean())
        )

        // The cache is written only when both calls succeed. If just one succeeds, neither slot
        // changes, and the Failure carries no error from either response.
        return if (globalPositionCall is BaseResult.Success && globalPositionV2Call is BaseResult.Success) {
            cache.globalPosition = globalPositionCall.data
            // Replaces planData with whatever the v2 response holds, including null.
            cache.planData = globalPositionV2Call.data.plans
            Result.Success(UseCaseEmpty())
        } else {
            Result.Failure()
        }
    }

    /**
     * v2 — one request covers accounts and plans; both are updated in the cache.
     */
    suspend fun refreshAccountsPlansV2(): Result<UseCaseEmpty> {
        val response = remoteDataSource.getGlobalPositionV2(
            GlobalPositionV2RequestDTO(
                accounts = true.toBrarotoBoolean(),
                plans = true.toBrarotoBoolean()
            )
        )
        return if (response is BaseResult.Success) {
            val v2 = response.data
            // Accounts go through cache.setAccounts, and a null list becomes empty. Plans are
            // assigned as-is and may be null.
            cache.setAccounts(v2.accounts ?: emptyList())
            cache.planData = v2.plans
            Result.Success(UseCaseEmpty())
        } else {
            // Any non-Success response is cast to Failure. A null error yields a Failure with a
            // null state.
            Result.Failure((response as BaseResult.Failure).error?.let(::toResultState))
        }
    }


    /**
     * Does nothing when no global position is cached for the active version. Otherwise it replaces
     * only the accounts and writes the whole copy back through saveEntry.
     */
    fun updateGlobalPosition(accounts: List<Account>) {
        getSettings()?.let {
            val newSetting = it.copy(
                accounts = accounts
            )
            saveEntry(newSetting)
        }
    }

    /**
     * Both versions refresh accounts and plans. Pending needs two requests, Completed needs one.
     */
    override suspend fun fetchProfile(): Result<UseCaseEmpty> =
        when (corePreferences.globalPositionVersion) {
            StepState.Pending -> refreshAccountsAndPlansV1()
            StepState.Completed -> refreshAccountsPlansV2()
        }

    /**
     * Writes only the active version's slot and leaves the other slot untouched. Under Completed a
     * null biometric flag is stored as false.
     */
    override fun saveEntry(globalPosition: GlobalPosition) {
        when (corePreferences.globalPositionVersion) {
            StepState.Pending -> cache.globalPosition = globalPositionToDTO(globalPosition)
            StepState.Completed -> cache.globalPositionV2 =
                globalPositionToV2DTO(
                    globalPosition,
                    sessionInterface.biometricEnabled ?: false
                )
        }
    }

    /**
     * The result reflects only the last tag visited across all accounts.
     */
    override val isFirstLogin: Boolean
        get() {
            // The flag is overwritten on every tag, so only the last tag seen counts. For example,
            // an account tagged ["Syteza", "Other"] gives false, and ["Other", "Syteza"] gives true.
            // With no accounts or no tags the result is false.
            var isSyteza = false
            // Reads through getBankAccounts, so it sees the active version's accounts after
            // filters are applied.
            getBankAccounts().forEach { account ->
                account.tags?.forEach { tag -> isSyteza = tag.name == "Syteza" }
            }
            return isSyteza
        }


    /**
     * Returns the first favorite whose id matches. It returns null when there are no settings, the
     * favorites list is null, or nothing matches.
     */
    override fun findFavorite(id: String): Favorite? =
        getSettings()?.favorites?.find { it.id == id }


    /**
     * Each call rebuilds the accounts from the cache through getSettings and runs
     * applyAccountFilters on every account with the session errors and the favorites. Missing
     * settings or a null accounts list give an empty list.
     */
    override fun getBankAccounts(): List<Account> {
        val globalPos = getSettings() ?: return emptyList()
        val accounts = globalPos.accounts ?: return emptyList()
        val favorites = globalPos.favorites
        val errors = sessionInterface.errors
        return accounts.map {
            applyAccountFilters(
                acc = it,
                errors = errors,
                favorites = favorites
            )
            it
        }
    }

    /**
     * A Success with null cardPockets becomes a Failure with DOMAIN_ACTION, while an empty pocket
     * list still gives Success with an empty list.
     */
    override suspend fun fetchMovements(params: FavoriteTransfer): Result<List<PaymentPlan>> {
        val response = remoteDataSource.getQuaviRa(quaviRaRequestFromModel(params))
        return if (response is BaseResult.Success)
            response.data.cardPockets?.let { pocketsDTO -> Result.Success(pocketsDTO.map(::cardPocketFromDTO)) }
                ?: Result.Failure(ActionBase(FlowAction.DOMAIN_ACTION))
        else
            Result.Failure((response as BaseResult.Failure).error?.let(::toResultState))
    }


    /**
     * Returns the observing flow of the active version. Under Completed, Loading states are never
     * emitted.
     */
    override suspend fun getObserveSettings(): Flow<ViewState<GlobalPosition>> =
        when (corePreferences.globalPositionVersion) {
            StepState.Pending -> observeGPv1()
            StepState.Completed -> observeGPv2()
        }

    /**
     * Returns the value that corePreferences keeps for this nuc, the same entry that setUserId
     * writes.
     */
    override fun getCardAlias(nuc: String) = corePreferences.getTimezoneInsurance(nuc)

    override suspend fun submitOperation(
        accountNumber: String,
        alias: String?,
        color: ThemeColor?,
        visible: Boolean,
        favoriteOperation: String?
    ) {
        // Changes are made on the list built by getBankAccounts and only take effect when
        // updateGlobalPosition writes it back. For example, with three accounts and visible=false
        // for one of them, the saved list has two. With no matching number, the list is saved
        // unchanged.
        val accounts = getBankAccounts().toMutableList()
        accounts.find { it.accountNumber == accountNumber }?.let {
            if (visible) {
                it.customizedColor = color
                // A null alias keeps the current one, but color is assigned even when null, which
                // clears any customized color.
                alias?.let { newAlias ->
                    it.accountAlias = newAlias
                }
                it.isVisible = visible
                it.favoriteOperation = favoriteOperation
            } else
                accounts.remove(it)
        }
        // Runs even when no account matched, writing back the filtered list.
        updateGlobalPosition(accounts)

    }

    /**
     * Returns null, not an empty list, when no loans are cached.
     */
    override fun getLoans(): List<Loan>? = cache.loans?.map(::loanFromDTO)

    /**
     * Returns an empty list when planData or its items are null.
     */
    override fun getProducts(): List<Plan> =
        cache.planData?.items?.map(::planFromDTO) ?: emptyList()

    /**
     * Only an Available mapping is returned. A null insurance cache or any other mapped result
     * gives Unavailable.
     */
    override fun getSession(): FlatRateInfo =
        cache.insurances?.
            let(::insurancesResponseFromDTO) as? FlatRateInfo.Available ?: FlatRateInfo.Unavailable

    /**
     * Under Pending the v1 DTO is mapped with no loans and null investments, which only
     * observeGPv1 adds. Under Completed the session's biometric flag is passed, with null treated
     * as false.
     */
    override fun getSettings(): GlobalPosition? = when (corePreferences.globalPositionVersion) {
        StepState.Pending -> {
            cache.globalPosition?.let {
                globalPositionFromDTO(it, emptyList(), null)
            }
        }

        StepState.Completed -> {
            cache.globalPositionV2?.let {
                globalPositionV2FromDTO(it, sessionInterface.biometricEnabled ?: false)
            }
        }
    }

    /**
     * Mirrors getBankAccounts for cards: it returns an empty list when settings or cards are
     * missing and runs applyCardFilters on each card.
     */
    override fun getCards(): List<CardModel> {
        val globalPos = getSettings() ?: return emptyList()
        val cards = globalPos.cards ?: return emptyList()
        val favorites = globalPos.favorites
        val errors = sessionInterface.errors
        return cards.map {
            applyCardFilters(
                card = it,
                errors = errors,
                favorites = favorites
            )
            it
        }
    }

    /**
     * The cache is read when this method is called. Only fundData decides whether the cache is
     * used, so cached funds with null planData emit a Success without plans and make no request.
     */
    override suspend fun fetchBalances(): Flow<ViewState<Investments>> {

        val planDataDTO = cache.planData
        val fundDataDto = cache.fundData
        val initialStock = getStocks()

        return flow {
            if (fundDataDto != null) {
                emit(
                    ViewState.Success(
                        investmentsFromDTO(
                            planDataDTO = planDataDTO,
                            fundDataDto = fundDataDto,
                            stocks = initialStock
                        )
                    )
                )

            } else {
                // Loading is emitted before the request, so collectors always see it ahead of the
                // result or the failure.
                emit(ViewState.Loading(true))

                val response = remoteDataSource.getGlobalPositionV2(buildGPv2Request())

                if (response is BaseResult.Success) {
                    val v2 = response.data
                    // Null sections are cached as defaults, so the next call is served from the
                    // cache. The investments emitted here still use the raw, possibly null, v2
                    // funds and plans.
                    cache.fundData = v2.funds ?: FundDataDTO.createDefault()
                    cache.planData = v2.plans ?: PlanDataDTO.empty

                    emit(
                        ViewState.Success(
                            data = investmentsFromDTO(
                                planDataDTO = v2.plans,
                                fundDataDto = v2.funds,
                                stocks = updateStocks(
                                    stocksV1 = initialStock,
                                    stocksV2 = (response as BaseResult.Success).data.stocks
                                )
                            )
                        )
                    )
                } else if (response is BaseResult.Failure) {
                    // If the response is neither Success nor Failure, the flow ends after Loading.
                    emit(ViewState.Failure(response.error?.let(::toResultState)))
                }
            }
        }
    }

    /**
     * Under Completed the request argument is ignored, and fetchGPv2 builds its own request.
     */
    override suspend fun updateSettings(request: GlobalPositionRequest) {
        when (corePreferences.globalPositionVersion) {
            StepState.Pending -> fetchGPv1(request)
            StepState.Completed -> fetchGPv2()
        }
    }

    /**
     * Follows the same copy-and-save pattern as updateGlobalPosition, and does nothing when no
     * global position is cached.
     */
    override fun saveCards(cardList: List<CardModel>) {
        getSettings()?.let {
            val newSetting = it.copy(
                cards = cardList
            )
            saveEntry(newSetting)
        }
    }

    /**
     * rememberMe is always stored in the session, and the authorized flag is set only when
     * settings and a preauthorize account exist. It always returns Success.
     */
    override fun fetchAccounts(rememberMe: Boolean): Result<UseCaseEmpty> {
        sessionInterface.setRememberMe(rememberMe)
        getSettings()?.preauthorize?.account?.authorized = rememberMe
        return Result.Success(UseCaseEmpty())
    }

    /**
     * Only the matching card is passed through applyCardFilters. The result is null when there are
     * no settings, no cards, or no matching hashId.
     */
    override fun findCard(hashId: String): CardModel? {
        val globalPos = getSettings() ?: return null
        val cards = globalPos.cards ?: return null
        val favorites = globalPos.favorites
        val errors = sessionInterface.errors
        return cards.find {
            it.hashId == hashId
        }?.also {
            applyCardFilters(
                card = it,
                errors = errors,
                favorites = favorites
            )
        }
    }

    /**
     * Returns the session's deviceId.
     */
    override fun getUserId() = sessionInterface.deviceId

    /**
     * The cache is read when this method is called, and any non-null insurance cache is served
     * without a request. Unlike the other fetchers, it emits Loading() with no argument and maps
     * errors with toTimeoutOnlyResult.
     */
    override suspend fun refreshSession(): Flow<ViewState<FlatRateInfo>> {

        val insuranceCached = cache.insurances

        return flow {
            if (insuranceCached != null) {
                emit(ViewState.Success(insurancesResponseFromDTO(insuranceCached)))

            } else {
                emit(ViewState.Loading())

                val response = remoteDataSource.getGlobalPositionV2(GlobalPositionV2RequestDTO(insurances = true.toBrarotoBoolean()))

                if (response is BaseResult.Success) {
                    // A null insurance section is cached as an empty DTO, so this call emits
                    // Unavailable while the next call maps the empty DTO from the cache.
                    cache.insurances = response.data.insurance ?: InsurancesResponseDTO.empty()

                    emit(
                        ViewState.Success(
                            response.data.insurance?.
                                let { insurancesResponseFromDTO(it) } ?: FlatRateInfo.Unavailable
                        )
                    )
                } else if (response is BaseResult.Failure) {
                    emit(ViewState.Failure(response.error?.let(::toTimeoutOnlyResult)))
                }
            }
        }
    }

    /**
     * Returns null when there are no settings or no preauthorize section.
     */
    override fun getConfig(): PreauthorizeAccount? = getSettings()?.preauthorize?.account

    /**
     * Stores the nuc through setTimezoneInsurance, and getCardAlias reads the same entry back.
     */
    override fun setUserId(nuc: String) {
        corePreferences.setTimezoneInsurance(nuc)
    }

    override suspend fun fetchLoans(): Flow<ViewState<List<Loan>>> {

        // The cache is read when this method is called, and any non-null list counts as cached,
        // including an empty one.
        val loansCached = cache.loans

        return flow {
            if (loansCached != null) {
                emit(ViewState.Success(loansCached.map(::loanFromDTO)))

            } else {
                emit(ViewState.Loading(true))

                val request = GlobalPositionV2RequestDTO(loans = true.toBrarotoBoolean())
                val response = remoteDataSource.getGlobalPositionV2(request)

                if (response is BaseResult.Success) {
                    // A null loans section is cached as an empty list. Later calls then emit an
                    // empty Success without making a request.
                    cache.loans = response.data.loans ?: emptyList()

                        emit(
                            ViewState.Success(
                                response.data.loans?.map(::loanFromDTO) ?: emptyList()
                            )
                        )


                } else if (response is BaseResult.Failure) {
                    // The error is mapped with toResultState, and a null error gives a Failure
                    // with a null state.
                    emit(ViewState.Failure(response.error?.let(::toResultState)))
                }
            }
        }
    }


}
