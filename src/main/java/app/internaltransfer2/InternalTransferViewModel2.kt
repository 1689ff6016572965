package app.internaltransfer2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.account2.AccountKind
import app.actions.InternalTransferViewModel
import app.actions.InternalTransferViewModel.InternalTransferEvent
import app.analytics2.AnalyticsEventFactory
import app.banking.model.Result
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.mapping3.transformDetails
import app.obvanix.TransferRequest
import app.obvanix.TransferRequest.Parameters
import app.offer.Amount
import app.offer.Operations
import app.transfer.mapper.toRequestForm
import app.transfer2.PeriodicSendingVO
import app.transfer2.Periodicity
import app.transfer2.SendMoneyPocket
import app.transfer2.TransferOperation
import app.transfer2.TransferableAccount
import app.transfer2.TransferableWrapper
import app.usecase4.ClientContractUseCase
import app.usecase4.InternalTransferUseCase
import app.usecase4.MinimumAmountUseCase
import app.usecases.OverviewPositionUseCase
import app.usecases.PaymentPeriodicitiesUseCase
import usecases.UseCase
import usecases.UseCase3
import app.util2.CurrencyUtils
import app.action.BaseViewModel.UiEvent
import ui.errordialog.Event

/**
 * ViewModel for internal account transfers.
 *
 * This class manages the state and interactions required for performing transfers between
 * a user's own accounts (internal transfers). It handles:
 *
 * - Fetching origin and destination accounts
 * - Preselection based on notification or user choice
 * - Pocket-based account logic (for multi-account structures)
 * - Periodic / scheduled transfers
 * - Input validation and amount handling
 * - Analytics tracking of the selected origin
 * - Triggering calculation or navigation based on the user's input
 */
class InternalTransferViewModel2(
    checkInternalTransferCommissionUC: InternalTransferUseCase,
    executeInternalTransferUC: ClientContractUseCase,
    localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    private val getPeriodicitySendingUC: PaymentPeriodicitiesUseCase,
    private val getTransferableListUC: OverviewPositionUseCase,
    private val getExpressMoneyMinAmountUC: MinimumAmountUseCase, // ObvaNix
    registerScreenEvent: SendScreenUseCase
) : InternalTransferViewModel<InternalTransferEvent, UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    localeWrapper,
    executeInternalTransferUC,
    checkInternalTransferCommissionUC,
    registerActionEvent,
    registerScreenEvent) {

    /**
     * LiveData exposed to the UI for the pair (TransferRequest.Form, LanguageManager).
     */
    private val selectedTransferPair = MutableLiveData<Pair<TransferRequest.Form, LanguageManager>>()
    /** Destination ([transferables]) and origin ([filteredTransferables]) wrappers */
    private var transferables: TransferableWrapper = TransferableWrapper(emptyList(), null)
    private var filteredTransferables: TransferableWrapper = TransferableWrapper(emptyList(), null)
    private val transferablesUpdates = MutableLiveData<TransferableWrapper>()
    private val filteredUpdates = MutableLiveData<TransferableWrapper>()
    private val screenState = MutableLiveData<Event<PeriodicSendingVO>>()
    private val transferableSelected = MutableLiveData<TransferableAccount>()
    private val transferableDisposed = MutableLiveData<TransferableAccount>()
    private val calculateEnabled = MutableLiveData<Boolean>()
    private val continueEnabled = MutableLiveData<Boolean>()
    override val uiEvent = MutableLiveData<Event<TransferOperation>>()
    private val transferableFallback = MutableLiveData<TransferableWrapper>()
    private val pocketFallback = MutableLiveData<TransferableWrapper>()
    private val transferableWithPocket = MutableLiveData<Pair<TransferableAccount, SendMoneyPocket>>()

    /**
     * Runs only once an origin is already in transferState; otherwise the loaded account is
     * dropped. The destination list is loaded only when the origin needs no further pocket choice.
     */
    private val onTransferableUpdated: (TransferableAccount) -> Unit = { transferableVO ->
        val origin = transferState.sourceAccountVO
        if (origin != null) {
            // An account flagged multi-pocket with a null or empty pocket list is turned into a
            // single account, so no pocket selector is required for it.
            if (transferableVO.isQuaviRa) {
                transferableVO.quaviRaList.let { pockets ->
                    if (pockets.isNullOrEmpty()) {
                        transferableVO.isQuaviRa = false
                    }
                }
            }

            applyTransferable(transferableVO)

            // The destination list is loaded when the origin is a single account or already has a
            // pocket. A multi-pocket origin with no pocket waits for a pocket choice.
            if (!transferableVO.isQuaviRa || transferableVO.preSelectedPocket != null) {
                loadTransferables()
            }
        }
    }

    /**
     * Removes the account picked as origin from the destinations by number, so one account cannot
     * be both sides. With no origin preselected the compared number is null, so destinations with
     * a null number are dropped.
     */
    private val onTransferableListLoaded: (List<TransferableAccount>, Boolean) -> Unit = { transferableList, show ->
        val preSel = filteredTransferables.preSelectedItem
        transferables.dataList = transferableList.filterNot { it.number == preSel?.number }
        if (show) transferablesUpdates.postValue(transferables)
    }

    /**
     * The minimum-amount check applies only to card-to-account transfers. If the minimum or the
     * amount is missing, or the amount is below the minimum, the transfer runs directly. Otherwise
     * ShowTransferable is posted. With a minimum of 1000 cents, 500 runs the transfer and 1500
     * posts the event.
     */
    fun validateExpressAmount() {
        if (transferState.isCardToAccountTransfer) {
            val obvaNixMinAmount = getExpressMoneyMinAmountUC.executeSync(UseCase.UseCaseEmpty()).cents
            val transferAmount = transferState.amount.cents

            if ((obvaNixMinAmount == null || transferAmount == null) || obvaNixMinAmount > transferAmount) {
                executeInternalTransfer()
            } else {
                mutableContentEvents.postValue(Event(InternalTransferEvent.ShowTransferable(transferState)))
            }
        } else {
            executeInternalTransfer()
        }
    }

    /**
     * Loads periodic/scheduled transfer configuration.
     *
     * Uses the PaymentPeriodicitiesUseCase
     * and maps the result into a PeriodicSendingVO that contains a list of Periodicity.
     */
    fun loadDetailFields() {
        // Success maps each pair to a Periodicity. Redirect posts an empty configuration so the
        // screen can still open. Other results post nothing. setValue is used, so this callback
        // must run on the main thread.
        getPeriodicitySendingUC.execute(viewModelScope, UseCase3.UseCaseEmpty()) { resultScreen ->
            when (resultScreen) {
                is Result.Success -> {
                    val periodicities = resultScreen.data.map { Periodicity(it.first, it.second) }
                    val screenResult = PeriodicSendingVO(periodicities = periodicities)
                    screenState.value = Event(screenResult)
                }
                is Result.Redirect -> {
                    val screen = PeriodicSendingVO()
                    screenState.value = Event(screen)
                }
                else -> {}
            }
        }
    }

    /**
     * LiveData that indicates whether the "Continue" action is enabled in the UI.
     */
    fun getContinueEnabled(): LiveData<Boolean> = continueEnabled
    /**
     * LiveData that indicates whether the "Calculate" action is enabled in the UI.
     */
    fun getCalculateEnabled(): LiveData<Boolean> = calculateEnabled

    /**
     * Resets the user's selected origin transferable, clearing pocket selections and reloading state.
     *
     * @param transferableVO The transferable that was selected.
     */
    fun resetSelection(transferableVO: TransferableAccount) {
        // Clears the origin pocket and months so a previous multi-pocket choice does not stay on a
        // single-account origin.
        transferState.pocketOrigin = null
        transferState.originPocketMonths = null
        transferableVO.postSelectedTransferable()
    }

    /**
     * Forces the calculate button to be disabled in the UI.
     */
    fun disableCalculate() {
        calculateEnabled.postValue(false)
    }

    /**
     * Updates the amount in the user-entered transfer state.
     * Updates `calculateEnabled` after amount change.
     *
     * @param cents Entered amount in cents.
     */
    fun setAmount(cents: Long) {
        // Zero or negative cents are stored as null, which canCalculate treats as no amount:
        // setAmount(0) disables calculate and setAmount(1250) keeps 1250. Both coins take the
        // origin's hostCoin.
        transferState.amount = Amount(
            cents = (cents.takeIf { it > 0 }),
            amount = cents.takeIf { it > 0 }?.let { it / 100.0 },
            code = (filteredTransferables.preSelectedItem?.hostCoin)
        )

        updateCalculateEnabled()
    }

    /**
     * Applies the origin transferable to the transfer state.
     * - Sync pocket selections.
     * - Tracks the origin type when it is the first selection or when requested.
     *
     * @param transferableVO Optional transferable object selected by the user.
     * @param params Optional preloaded transfer parameters.
     * @param updateAnalytics Whether to track the origin even if one was already selected.
     * @param notifHashId Notification hash used to find the transferable when none is given.
     */
    fun applyTransferable(
        transferableVO: TransferableAccount? = null,
        params: Parameters? = null,
        updateAnalytics: Boolean = false,
        notifHashId: String? = null
    ) {
        // Resolution order: the given account, then the origin entry with the same notification
        // hash, then an empty TransferableAccount.
        val transferable = transferableVO
            ?: filteredTransferables.dataList.firstOrNull { it.notificationHashId == notifHashId }
            ?: TransferableAccount()

        // Must be read before sourceAccountVO is overwritten below. Afterwards it would never be
        // null and the first selection would not be tracked.
        val shouldTrackSelectedItem = transferState.sourceAccountVO == null || updateAnalytics

        filteredTransferables.preSelectedItem = transferable
        transferState.sourceAccountVO = transferable

        // A pocket already chosen on the account wins. Without one, a pocket is taken from params,
        // or the selector fallback is posted.
        if (transferable.isQuaviRa) {
            val preSelected = transferable.preSelectedPocket

            if (preSelected != null) {
                applyPocketSelection(preSelected, transferable)
            } else {
                selectDefaultPocket(transferable, params)
            }
        } else {
            resetSelection(transferable)
        }
        if (shouldTrackSelectedItem) {
            trackOrigin(transferable)
        }
    }

    /**
     * Applies destination transferable to the transfer state.
     * - Sync pocket selections.
     * - Posts the pocket fallback when no pocket can be selected.
     *
     * @param transferableVO Optional transferable object selected by the user.
     * @param pocket Optional pocket identifier (to select a sub-account if multi-pocket).
     * @param notifHashId Notification hash used to find the transferable when none is given.
     */
    fun applyTransferableWithPocket(transferableVO: TransferableAccount? = null, pocket: Int? = null, notifHashId: String? = null) {
        // Same resolution order as for the origin, but searched in the destination list.
        val transferable = transferableVO ?: transferables.dataList.firstOrNull {
            it.notificationHashId == notifHashId
        }
        ?: TransferableAccount()

        transferables.preSelectedItem = transferable

        transferState.destinationAccountVO = transferable

        when {
            !transferable.isQuaviRa -> {
                transferState.pocketDestination = null

                transferable.postTransferableDisposed()
            }
            // A pocket already chosen on the account takes precedence over the pocket argument.
            transferable.preSelectedPocket != null -> {
                transferable.preSelectedPocket?.let {
                    transferState.pocketDestination = it.pocket.toString()
                    transferable.postTransferableDisposed()
                }
            }
            else -> {
                // Looks up the pocket argument by id. A null argument only matches a pocket whose
                // id is null.
                transferable.quaviRaList?.firstOrNull { it.pocket == pocket }?.let {
                    transferable.preSelectedPocket = it

                    transferState.pocketDestination = it.pocket.toString()

                    transferable.postTransferableDisposed()

                    // Returns from the whole method, so the fallback below is posted only when no
                    // pocket matched.
                    return
                }

                // Pocket not found, trigger fallback logic (e.g., show selector)
                pocketFallback.postValue(transferables)
            }
        }
    }

    /**
     * Automatically selects a default pocket if the user has not chosen one manually.
     *
     * @param transferableVO The transferable whose pockets will be scanned.
     * @param params Optional transfer parameters with the pocket and installment to apply.
     */
    fun selectDefaultPocket(transferableVO: TransferableAccount, params: Parameters?) {
        val pockets = transferableVO.quaviRaList
        // A missing or non-numeric pocketOrigin gives null and ends in the fallback below.
        val pocketSelectedId = params?.pocketOrigin?.toIntOrNull()

        if (pockets != null && pocketSelectedId != null) {
            val preselectedPocket = pockets.firstOrNull { it.pocket == pocketSelectedId }

            if (preselectedPocket != null) {
                // Months are kept only if the pocket offers that deadline. With deadlines 3, 6 and
                // 12, "6" keeps 6, while "5" or "abc" give null.
                val months = params?.installmentNumber?.toIntOrNull()
                val monthsSelected = preselectedPocket.repaymentDeadlines
                    .firstOrNull { it.value == months }
                    ?.value

                preselectedPocket.purchaseDeadlinesSelected = monthsSelected
                transferableVO.preSelectedPocket = preselectedPocket
                transferState.pocketOrigin = preselectedPocket.pocket.toString()
                transferState.originPocketMonths = monthsSelected?.toString()
                transferState.sourceAccountVO = transferableVO
                transferState.sourceAccountVO?.let {
                    it.postSelectedTransferable()

                    // Returns from the whole method, so the fallback below is skipped after a
                    // successful preselection.
                    return
                }
            }
        }
        // If we couldn't preselect anything, notify fallback
        transferableFallback.postValue(filteredTransferables)
    }

    /**
     * Applies a previously selected pocket from the UI
     *
     * @param it The pocket to apply.
     * @param transferableVO Selected transferable to receive this pocket.
     */
    fun applyPocketSelection(it: SendMoneyPocket, transferableVO: TransferableAccount) {
        transferState.pocketOrigin = it.pocket.toString()

        val selectedMonths = it.purchaseDeadlinesSelected
        transferState.originPocketMonths = selectedMonths?.toString()
        transferableVO.postSelectedTransferable()
    }

    /**
     * Posts the selected transferable through LiveData to notify the UI.
     */
    fun TransferableAccount.postSelectedTransferable() {
        // A new origin can change the card rule and the calculate requirements, so both button
        // states are recomputed from transferState.
        transferableSelected.postValue(this)

        updateContinueEnabled()
        updateCalculateEnabled()
    }

    /**
     * Posts the selected destination transferable through LiveData to notify the UI.
     */
    fun TransferableAccount.postTransferableDisposed() {
        transferableDisposed.postValue(this)

        updateContinueEnabled()
        updateCalculateEnabled()
    }

    /**
     * Loads the destination transferables and posts them to the UI.
     */
    fun loadTransferables() {
        fetchTransferablesList(show = true)
    }

    /**
     * Posts the full set of transferables to allow the UI to fallback to manual display.
     */
    fun postPocketFallback() {
        pocketFallback.postValue(transferables)
    }

    /**
     * Posts the filtered set of transferable options to fallback UI display.
     */
    fun postTransferableFallback() {
        transferableFallback.postValue(filteredTransferables)
    }

    /**
     * Triggers the load of periodic screen UI data, presenting schedule options.
     */
    fun loadScreen() {
        // An inactive configuration is replaced by one that keeps only its periodicities and is
        // stored back. With no configuration, the options are fetched again.
        val periodicSending = transferState.periodicSendingVO

        if (periodicSending != null) {
            var updatedPeriodicSending = periodicSending

            if (!periodicSending.isActive) {
                updatedPeriodicSending = PeriodicSendingVO(periodicities = periodicSending.periodicities)
                transferState.periodicSendingVO = updatedPeriodicSending
            }

            screenState.postValue(Event(updatedPeriodicSending))
        } else {
            loadDetailFields()
        }
    }

    /**
     * Re-initializes the origin transferables and posts them to the UI.
     */
    fun reloadTransferables() {
        fetchTransferables()
    }

    /**
     * Handles the external input for an internal transfer (`InternalTransferVO`), either as full
     * object or parameter map. Delegates to:
     * - applyTransferVO() if using the object form.
     * - applyTransferParams() if using a params map.
     *
     * @param internalTransferVO Input model used to prefill the transfer.
     */
    fun handleInternalTransfer(internalTransferVO: TransferRequest?) {
        // TransferRequest types other than Form and Parameters are ignored.
        when(internalTransferVO){
            is TransferRequest.Form -> {
                applyTransferVO(internalTransferVO)
            }
            is Parameters -> {
                applyTransferParams(internalTransferVO)
            }
            // Kotlin 1.7+ wants the null case named on a sealed subject; it is ignored.
            null -> Unit
        }
    }

    /**
     * Tracks the selected origin account category via analytics.
     */
    fun trackOrigin(transferableVO: TransferableAccount) {
        // Account type selected/read
        val originType = when (transferableVO.type){
            // These strings are sent as the analytics category, so changing them changes the
            // reported values.
            AccountKind.CARD -> "tarjetas"
            AccountKind.ACCOUNT -> "cuentas"
            else -> {
                "origen_no_seleccionado"
            }
        }
        AnalyticsEventFactory.INSTANCE.configurationEvent(originType).also {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    /**
     * Applies a transfer model (Form) and optionally updates specific source account.
     *
     * @param internalTransferVO Object model to apply directly into the form.
     */
    fun applyTransferVO(internalTransferVO: TransferRequest.Form) {
        // Ignored once calculate is enabled, so a form that is already complete is not
        // overwritten.
        if (calculateEnabled.value == null || calculateEnabled.value == false) {
            // Must be set before the fetch, which looks up the origin to apply by this item's
            // notification hash.
            filteredTransferables.preSelectedItem = internalTransferVO.sourceAccountVO
            // The origin list is posted only when the form brings no source account for the user
            // to start from.
            loadTransferablesFor(show = internalTransferVO.sourceAccountVO == null)

            internalTransferVO.sourceAccountVO?.let {
                applyTransferable(it)
            }
        }
    }

    /**
     * Parses parameter-based transfer data and maps to real objects.
     * Triggers pocket/transferable preloading.
     *
     * @param parameters Transfer parameters to prefill the form with.
     */
    fun applyTransferParams(parameters: Parameters) {
        val transferRequest = parameters.toRequestForm()

        // The state is set before the pair is posted, so observers reading transferState see the
        // prefilled form.
        transferState = transferRequest
        selectedTransferPair.value = Pair(transferRequest, localeWrapper)

        // Without an origin hash, the origin list is shown so the user can pick one.
        val isUseLocalData = parameters.originHashId == null

        loadTransferablesFor(parameters.originHashId, isUseLocalData) { transferableVO ->
            if (transferableVO.isQuaviRa) {
                val pockets = transferableVO.quaviRaList
                if (pockets.isNullOrEmpty()) {
                    transferableVO.isQuaviRa = false
                }
            }
            // Params are passed so a default pocket and installment can be taken from them.
            applyTransferable(transferableVO, parameters)
        }

        // The IBAN and account numbers are compared with spaces removed on both sides, so "AB12
        // 34" matches "AB1234".
        fetchTransferablesList(show = parameters.destinationIban == null) { list, show ->
            onTransferableListLoaded(list, show)
            list.firstOrNull { item ->
                val target = parameters.destinationIban?.removeSpaces()
                item.number?.removeSpaces() == target
            }?.let {
                transferables.preSelectedItem = it
                applyTransferableWithPocket(it, parameters.pocketDestination?.toIntOrNull())
            }
        }
    }

    /**
     * Updates the transfer concept and forces the calculate state to refresh.
     */
    fun updateConcept(concept: String) {
        transferState.concept = concept
        // The default is also true, so any concept change re-posts the calculate state.
        updateCalculateEnabled(true)
    }

    /**
     * Removes only the ASCII space character, not tabs or other whitespace.
     */
    private fun String.removeSpaces(): String = replace(" ", "")

    /**
     * Formats a transferable into a readable balance label with locale and coin.
     *
     * @param transferableVO The account object.
     * @param useDisposed Whether to format the disposed credit amount instead of the available one.
     */
    fun formatTransferable(transferableVO: TransferableAccount, useDisposed: Boolean = false): String =
        CurrencyUtils.formatAmountWithCurrency(
            localeWrapper.locale,
            if (useDisposed) {
                transferableVO.creditCardDisposedAmount
            } else {
                transferableVO.availableAmount
            },
            transferableVO.hostCoin
        )

    /**
     * Fetches the list of transferable accounts and selects a default one if needed.
     *
     * @param notifHashId Notification hash for origin preselection.
     * @param show Whether to post the data to the UI.
     * @param continueWith Optional callback to execute after preselection.
     */
    private fun fetchTransferables(
        notifHashId: String? = null,
        show: Boolean = true,
        continueWith: ((TransferableAccount) -> Unit)? = null
    ) {
        val params = OverviewPositionUseCase.PositionParams(
            operationType = Operations.PaymentOperation.AccountTransfersOperation,
        )
        val positions = getTransferableListUC.buildPositions(params)
        val accountsFiltered = positions.map { it.transformDetails() }
        val hashId = notifHashId ?: transferables.preSelectedItem?.notificationHashId
        // Leaves out of the origin list the account matching the notification hash, or the chosen
        // destination when no hash is given.
        filteredTransferables.dataList = accountsFiltered.filter { it.notificationHashId != hashId }

        // post filtered data
        if (show) filteredUpdates.postValue(filteredTransferables)

        val hashId2 = notifHashId ?: filteredTransferables.preSelectedItem?.notificationHashId
        // Searched in the unfiltered positions, so an account left out of the list above can still
        // be selected. When nothing matches, continueWith is not called.
        val selectedTransferableVO = positions.firstOrNull { it.notificationHashId == hashId2 }?.transformDetails()

        selectedTransferableVO?.let {
            continueWith?.invoke(it)
        }
    }

    /**
     * Wrapper to trigger `fetchTransferables` and apply callback.
     */
    private fun loadTransferablesFor(
        notifHashId: String? = null,
        show: Boolean,
        continueWith: (TransferableAccount) -> Unit = onTransferableUpdated
    ) {
        fetchTransferables(notifHashId, show, continueWith)
    }

    /**
     * Returns the selected transfer form paired with the locale wrapper.
     */
    fun getSelectedTransferPair(): LiveData<Pair<TransferRequest.Form, LanguageManager>> = selectedTransferPair
    /**
     * LiveData for the transferable selected by the user
     */
    fun getTransferableSelected(): LiveData<TransferableAccount> = transferableSelected
    /**
     * LiveData for the transferable selected as disposed.
     */
    fun getTransferableDisposed(): LiveData<TransferableAccount> = transferableDisposed
    /**
     * LiveData for the full updated list.
     */
    fun getTransferablesUpdates(): LiveData<TransferableWrapper> = transferablesUpdates
    /**
     * Fallback LiveData for pocket selection.
     */
    fun getPocketFallback(): LiveData<TransferableWrapper> = pocketFallback
    /**
     * LiveData for the filtered updated list.
     */
    fun getFilteredUpdates(): LiveData<TransferableWrapper> = filteredUpdates
    /**
     * Fallback LiveData for transferable selection.
     */
    fun getTransferableFallback(): LiveData<TransferableWrapper> = transferableFallback
    /**
     * Live data for screen periodic sending.
     */
    fun getScreenState(): LiveData<Event<PeriodicSendingVO>> = screenState
    /**
     * Returns filtered set of transferables.
     */
    fun getFilteredTransferables(): TransferableWrapper = filteredTransferables
    /**
     * LiveData for a transferable paired with its pocket.
     */
    fun getTransferableWithPocket(): LiveData<Pair<TransferableAccount, SendMoneyPocket>> = transferableWithPocket

    /**
     * Loads transferables list depending on operation context.
     *
     * @param show Whether to post updates to UI
     * @param continueWith Optional callback after load
     */
    private fun fetchTransferablesList(
        show: Boolean = true,
        continueWith: (List<TransferableAccount>, Boolean) -> Unit = onTransferableListLoaded
    ) {
        val params = OverviewPositionUseCase.PositionParams(
            operationType = Operations.PaymentOperation.AccountTransfersOperation,
            includeFilter = true
        )
        // includeFilter = true is what sets the destination list apart from the origin list built
        // in fetchTransferables.
        val result = getTransferableListUC.buildPositions(params).map { it.transformDetails() }

        continueWith(result, show)
    }

    /**
     * Updates LiveData to indicate whether user can continue to the next step.
     */
    fun updateContinueEnabled() {
        val originType = transferState.sourceAccountVO?.type
        val destinationType = transferState.destinationAccountVO?.type

        // A card on either side disables continue and clears scheduled sending. A CARD origin with
        // an ACCOUNT destination posts false and sets periodicSendingVO to null.
        val shouldDisablePeriodicSending =
            originType == AccountKind.CARD ||
                    destinationType == AccountKind.CARD

        if (shouldDisablePeriodicSending) {
            transferState.periodicSendingVO = null // Disable scheduled sending
        }

        continueEnabled.postValue(!shouldDisablePeriodicSending)
    }

    /**
     * Updates LiveData indicating whether the calculate button is enabled.
     *
     * @param forceCalculate If true, forces recalculation status
     */
    fun updateCalculateEnabled(forceCalculate: Boolean = true) {
        // A failed canCalculate always posts false. Otherwise a non-forced update leaves an
        // enabled button as it is, and any other case posts true.
        when {
            !canCalculate() -> {
                calculateEnabled.postValue(false)
            }
            // value shows only delivered updates, so a postValue still pending is not seen here.
            !forceCalculate && calculateEnabled.value == true -> {}
            else -> {
                calculateEnabled.postValue(true)
            }
        }
    }

    /**
     * Performs validation logic to determine if transfer can be calculated.
     *
     * @return True if all required fields are filled and the amount is not zero
     */
    fun canCalculate(): Boolean = transferState.sourceAccountVO?.let {
        // Needs both accounts, a non-empty concept and non-null, non-zero cents. Concept "x" with
        // 0 cents gives false.
        transferState.destinationAccountVO?.let {
            val isConceptNotEmpty = transferState.concept.isNotEmpty()
            val isAmountNotEmpty = transferState.amount.cents != null

            isConceptNotEmpty && isAmountNotEmpty && transferState.amount.cents != 0L
        }
    } ?: false
}
