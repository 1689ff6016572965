/*
 * Runs a transfer form screen around one mutable TransferForm, which every setter changes and
 * every request is built from; after most changes it re-checks whether the continue action may be
 * enabled. Origin accounts are built synchronously from the position use case. Destinations load
 * asynchronously for the selected origin's IBAN, so the origin must be in the form before they are
 * requested. The commission result becomes one TransferNavigation variant on the base navigation
 * stream. Executing then either publishes a TransferOperation, or records fee error details and
 * fires the dismiss event. Analytics events go out at selection, commission and execution steps.
 */
package transfer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import analytics.transfer.TransferEventFactory
import analytics.transfer.standardSendEvent
import app.accountselector.AccountCardSelectorVO
import app.banking.model.Result
import app.date.LanguageManager
import app.error.mapping.toForm
import app.error.mapping.toResult
import app.error.mapping.toSummary
import app.error.mapping.toTransferRequest
import app.errors.ErrorRetryPolicy as ErrorHandler
import app.mapping3.transformDetails
import app.model2.TransferCommission as ModelTransferCommission
import app.model2.ServerResponse as TransferInmediateErrorResponse
import app.model2.TransferResponse
import app.offer.Amount
import app.offer.Operations
import app.account2.AccountKind as ProductType
import app.transfer2.Notices
import app.transfer2.OperationReference
import app.transfer2.PeriodicSendingVO
import app.transfer2.Periodicity
import app.transfer2.TransferOperation
import app.transfer2.TransferableAccount
import app.transfer2.TransferableWrapper
import app.transfer2.transformForSelector
import app.transfer3.InstantTransferResult
import app.transfer3.TransferInmediateError
import app.transfer3.TransferState
import app.transfer3.TransferState.TransferForm
import app.usecases.OverviewPositionUseCase
import app.usecases.PaymentPeriodicitiesUseCase
import app.util2.CurrencyUtils
import app.action.BaseViewModel
import card.Account
import app.account2.AccountCardStyle
import transfer.usecase.GetToTransferableList
import transfer.usecase.TransferExecute
import transfer.usecase.TransferUseCase
import ui.errordialog.Event
import usecases.UseCase3

/**
 * ViewModel encargado de orquestar el proceso de transferencia.
 *
 * Coordina la carga de cuentas origen/destino, el cálculo de comisiones, la gestión de periodicidades y
 * el registro analítico de cada paso. También administra los estados expuestos por [BaseViewModel]
 * para reflejar loaders, errores y navegación.
 */
class TransferViewModel(
    private val calculateTransferCommission: TransferUseCase,
    private val getTransferableListUC: OverviewPositionUseCase,
    private val getToTransferableList: GetToTransferableList,
    private val transferExecute: TransferExecute,
    private val localeWrapper: LanguageManager,
    private val getPeriodicitySendingUC: PaymentPeriodicitiesUseCase,
    errorHandler: ErrorHandler,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<TransferViewModel.TransferNavigation, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Fee error details from the last failed execution whose error was a
     * TransferInmediateErrorResponse. It is read only by updateFeeState and stays null, which
     * gives CancelledResult, until such a failure happens.
     */
    private var feeInfo: TransferInmediateError? = null
    /**
     * Digits of the last positive amount given to setAmountCents, or empty. updateCalculateEnabled
     * checks it together with the form, so it has to change together with the form's centsAmount.
     */
    private var amountText: String = ""
    /**
     * The working form. applyNewTransferVO and setTransferForm replace it whole, so a form
     * obtained earlier through getTransferForm no longer receives later edits.
     */
    private var transferFormState: TransferForm = TransferForm(locale = localeWrapper.getLocale())

    /**
     * Emitted by applyNewTransferVO with the newly built form and the language manager, so the
     * screen can fill its fields.
     */
    private val initLiveData = MutableLiveData<Event<Pair<TransferForm, LanguageManager>>>()
    private val inputEnabled = MutableLiveData<Boolean>()
    private val calculateEnabled = MutableLiveData<Boolean>()
    private val namesLiveData = MutableLiveData<Event<List<String>>>()
    private val displayText = MutableLiveData<String>()
    private val detailsLiveData = MutableLiveData<Event<Notices>>()
    private val summaryLiveData = MutableLiveData<Event<PeriodicSendingVO>>()
    private val internationalLiveData = MutableLiveData<Boolean>()
    /**
     * Holds a second form, separate from the working form. Only setImmediateDeposit writes to it,
     * and only its immediateDeposit flag.
     */
    private val formLiveData = MutableLiveData(TransferForm(locale = localeWrapper.getLocale()))
    private val transferLiveData = MutableLiveData<Event<TransferOperation>>()
    /**
     * The origin holder starts with an empty list and no preselected item. loadOriginTransferables
     * fills the list and selectTransferable sets the preselected item. The analytics methods read
     * that item's type.
     */
    private var originSelection: TransferableWrapper? = TransferableWrapper(emptyList(), null)
    /**
     * The destination holder. loadDestinationTransferables fills its list and selectDestination
     * sets its preselected item.
     */
    private var destinationSelection: TransferableWrapper? = TransferableWrapper(emptyList(), null)
    private val selectedLiveData = MutableLiveData<TransferableAccount>()
    private val destinationLiveData = MutableLiveData<TransferableAccount>()
    /**
     * Carries the origin list in selector form when no origin could be matched by hash id, so the
     * screen can ask the user to pick one.
     */
    private val errorLiveData = MutableLiveData<Event<AccountCardSelectorVO?>>()
    /**
     * Emitted with the destination holder when destinations load and there is no IBAN to
     * preselect.
     */
    private val selectionLiveData = MutableLiveData<Event<TransferableWrapper?>>()
    private val transferFormLiveData = MutableLiveData<Event<TransferForm>>()
    private val refreshLiveData = MutableLiveData<Event<Any>>()
    /**
     * The latest outcome built by updateFeeState from feeInfo.
     */
    private val feeLiveData = MutableLiveData<InstantTransferResult>()

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * The recipient notices, starting as null. Only postNotices writes it.
     */
    private val noticesLiveData = MutableLiveData<Notices?>(null)
    private val navigationLiveData = MutableLiveData<Event<TransferOperation>>()
    private val dismissLiveData = MutableLiveData<Event<Unit>>()

    // region: Getters
    fun getTransferFormLiveData() = transferFormLiveData as LiveData<Event<TransferForm>>
    fun getRefreshLiveData() = refreshLiveData as LiveData<Event<Any>>
    fun getNamesLiveData() = namesLiveData as LiveData<Event<List<String>>>
    fun getSelectedLiveData() = selectedLiveData as LiveData<TransferableAccount>
    fun getNoticesLiveData() = noticesLiveData as LiveData<Notices?>
    fun getDestinationLiveData() = destinationLiveData as LiveData<TransferableAccount>
    fun getDetailsLiveData() = detailsLiveData as LiveData<Event<Notices>>
    fun getErrorLiveData() = errorLiveData as LiveData<Event<AccountCardSelectorVO?>>
    fun getSummaryLiveData() = summaryLiveData as LiveData<Event<PeriodicSendingVO>>
    fun getSelectionLiveData() = selectionLiveData as LiveData<Event<TransferableWrapper?>>
    /**
     * Returns the mutable holder itself rather than a read-only view, so callers can write to it,
     * as the screen does through enabledInput.
     */
    fun getEnabledLiveData() = inputEnabled
    fun getTransferLiveData() = transferLiveData as LiveData<Event<TransferOperation>>
    fun getNavigationLiveData() = navigationLiveData as LiveData<Event<TransferOperation>>
    fun getInitLiveData() = initLiveData as LiveData<Event<Pair<TransferForm, LanguageManager>>>
    fun getInternationalLiveData() = internationalLiveData as LiveData<Boolean>
    fun getCalculateEnabledLiveData() = calculateEnabled as LiveData<Boolean>
    fun getFeeLiveData() = feeLiveData as LiveData<InstantTransferResult>
    /**
     * Returns the working form object itself, so changes made through it also change what the next
     * commission or execution request sends.
     */
    fun getTransferForm() = transferFormState
    fun getAmount() = transferFormState.getAmount()
    fun getInmediateAmount() = transferFormState.getInmediateAmount()
    fun getDestinationSelection() = destinationSelection
    fun getDismissLiveData() = dismissLiveData as LiveData<Event<Unit>>

    /** Fires when a transfer fails: the screen then shows the failure (the dismiss event). */
    val closeLiveData: LiveData<Event<Unit>> get() = dismissLiveData

    /** Whether the form's fields take input, under the name the screen sets it by. */
    @get:JvmName("enabledInput")
    val enabledLiveData: MutableLiveData<Boolean> get() = inputEnabled

    /** The origin picked in the account selector, by its notification hash id. */
    fun selectOriginAccount(accountId: String?) = selectTransferable(notifHashId = accountId)

    /** The recipient picked in the contacts sheet. */
    fun onSelectedRecipient(noticesVO: Notices?) = postNotices(noticesVO)

    /** The destination typed or picked in the receiver sheet. */
    fun onSelectedTo(transferableVO: TransferableAccount, isInternational: Boolean) =
        selectDestination(transferableVO, isInternational)

    // endregion
    // region: State modifications
    fun setAmountCents(cents: Long) {
        // Zero or negative amounts count as no amount. For example, 1250 stores "1250" and 1250,
        // while 0 stores "" and null, which keeps continue disabled.
        amountText = if (cents > 0) cents.toString() else ""
        transferFormState.centsAmount = if (cents > 0) cents else null
        updateCalculateEnabled()
    }

    /**
     * The flag has to be set before executing, because executeTransfer builds its request from the
     * working form at that moment.
     */
    fun updateImmediateDeposit(withInmediate: Boolean) {
        setImmediateDeposit(withInmediate)
        executeTransfer()
    }

    fun navigateBack() {
        setScreenBlocked(false)
    }

    /**
     * Blocks the screen, then turns the stored fee details into a fee result for it.
     */
    fun confirmNavigation() {
        setScreenBlocked(true)
        updateFeeState()
    }

    fun lockScreen() {
        setScreenBlocked(true)
    }

    /**
     * Picks the account in this order: the account passed in, then the loaded origin whose hash id
     * matches, then an empty TransferableAccount. An id that is not in the list, or a list that
     * has not loaded yet, therefore ends in the empty account. The pick is then preselected,
     * stored in the form, posted, re-checked for continue and tracked.
     */
    fun selectTransferable(transferableVO: TransferableAccount? = null, notifHashId: String? = null) {
        val selection = transferableVO
            ?: originSelection?.dataList?.firstOrNull { it.notificationHashId == notifHashId }
            ?: TransferableAccount()
        originSelection?.setPreSelectedItem(selection)
        transferFormState.account = selection
        selectedLiveData.postValue(selection)
        updateCalculateEnabled()
        trackTransferableSelected(selection)
    }

    /**
     * Only publishes the recipient notices; the working form is left unchanged.
     */
    fun postNotices(noticesVO: Notices?) {
        noticesLiveData.postValue(noticesVO)
        updateCalculateEnabled()
    }

    /**
     * Only a destination that has an IBAN changes the form, the holder and the destination stream.
     * Without an IBAN, just the international flag is posted.
     */
    fun selectDestination(transferableVO: TransferableAccount, isInternational: Boolean) {
        transferableVO.iban?.let { iban ->
            destinationSelection?.setPreSelectedItem(transferableVO)
            transferFormState.destinationIban = iban
            transferFormState.swiftCode = transferableVO.swiftCode
            transferFormState.beneficiary = transferableVO.alias.orEmpty()
            destinationLiveData.postValue(transferableVO)
            updateCalculateEnabled()
        }
        internationalLiveData.postValue(!isInternational)
    }

    fun setConcept(concept: String) {
        transferFormState.concept = concept
        updateCalculateEnabled()
    }

    fun setRecipientName(name: String) {
        transferFormState.receiverName = name
        updateCalculateEnabled()
    }

    /**
     * Switches the immediate deposit off and unblocks the screen, without running the transfer.
     */
    fun clearImmediateDeposit() {
        setImmediateDeposit(false)
        setScreenBlocked(false)
    }

    /**
     * Builds the request from the working form using the current locale. A successful commission
     * result either asks for confirmation first or is mapped straight to navigation. A failure
     * always goes to handleTransferResult.
     */
    fun calculateCommission() {
        setLoading(true)
        val params = TransferUseCase.TransferParams(
            transferFormState.toTransferRequest(localeWrapper.getLocale())
        )
        calculateTransferCommission.execute(viewModelScope, params) { result ->
            if (result is Result.Success) {
                setLoading(false)
                // On the confirmation path, the raw result travels inside ConfirmNavigation
                // together with the form's location and address. The screen can then pass it back
                // through updateLocation once the address dialog has finished.
                if (result.data.toSummary().isConfirmationRequired()) {
                    getNavigation().postValue(
                        Event(
                            TransferNavigation.ConfirmNavigation(
                                getTransferForm().getAmount(),
                                getTransferForm().getFormattedCommission(),
                                getTransferForm().getFormattedInmediateAmount(),
                                result,
                                getTransferForm().location.orEmpty(),
                                getTransferForm().address.orEmpty(),
                            )
                        )
                    )
                } else {
                    handleTransferResult(result, getTransferForm())
                }
            } else if (result is Result.Failure) {
                handleTransferResult(result, getTransferForm())
            }
        }
    }

    /** The form's continue button (enabled while the form can be calculated): works out the commission. */
    fun onContinueClicked() = calculateCommission()

    fun disableCalculate() {
        calculateEnabled.postValue(false)
    }

    /**
     * Writes "S" when the deposit is available and "N" otherwise, into both the second form and
     * the working form. If the second form's value is null, it stays null.
     */
    fun setImmediateDeposit(availableImmediateDeposit: Boolean) {
        formLiveData.value = formLiveData.value?.apply {
            immediateDeposit = if (availableImmediateDeposit) "S" else "N"
        }
        transferFormState.immediateDeposit = if (availableImmediateDeposit) "S" else "N"
    }

    /**
     * The form is invalid, or amountText is empty or zero, then continue is disabled; otherwise it
     * is enabled. For example, with a valid form and "500" it posts true, and with "" it posts
     * false. When forceCalculate is false and the value already reads true, nothing is posted.
     * Because postValue applies its value later, that read can lag behind a post that is still
     * pending.
     */
    fun updateCalculateEnabled(forceCalculate: Boolean = true) {
        val enabled = when {
            !isFormValid() -> false
            amountText.toLongOrNull() == 0L || amountText.isEmpty() -> false
            isFormValid() -> {
                if (!forceCalculate && calculateEnabled.value == true) return
                true
            }
            else -> false
        }
        calculateEnabled.postValue(enabled)
    }

    /**
     * Stores the location and address from the address dialog, then maps the saved commission
     * result against the working form.
     */
    fun updateLocation(location: String, address: String, result: Result<ModelTransferCommission>) {
        transferFormState.location = location
        transferFormState.address = address
        handleTransferResult(result)
    }

    /**
     * Publishes the text, then re-checks whether continue may be enabled.
     */
    fun postDisplayText(text: String) {
        displayText.postValue(text)
        updateCalculateEnabled()
    }

    /**
     * Success stores the summary in the form's amountDetails and picks the navigation from two
     * tests. Immediate transfer supported with a nonzero summary amount gives ThreeAmount,
     * supported with zero gives TwoAmount, both with the origin event. Not supported with nonzero
     * gives CommissionAmount with the destination event, and not supported with zero gives Idle
     * with no event. Entered amounts come from the transferForm argument, but their currency
     * always comes from the working form's account.
     */
    fun handleTransferResult(
        transferNavigation: Result<ModelTransferCommission>,
        transferForm: TransferForm = transferFormState,
    ) {
        when (transferNavigation) {
            is Result.Success -> {
                setLoading(false)
                val summary = transferNavigation.data.toSummary()
                transferFormState.amountDetails = summary
                if (summary.isInmediateTransferSupported()) {
                    // The summary's amountCents is shown as the commission. For example, a summary
                    // of 150 cents and an entered 10000 cents gives both amounts, formatted for
                    // the current locale, in ThreeAmountNavigation.
                    if (summary.amountCents != 0L) {
                        trackOriginEvent()
                        getNavigation().postValue(
                            Event(
                                TransferNavigation.ThreeAmountNavigation(
                                    CurrencyUtils.formatAmountWithCurrency(
                                        localeWrapper.getLocale(),
                                        summary.amountCents,
                                        summary.currency
                                    ),
                                    CurrencyUtils.formatAmountWithCurrency(
                                        localeWrapper.getLocale(),
                                        transferForm.amountCents,
                                        transferFormState.account?.hostCoin
                                    ),
                                    transferForm.getInmediateAmount(),
                                )
                            )
                        )
                    } else {
                        trackOriginEvent()
                        getNavigation().postValue(
                            Event(
                                TransferNavigation.TwoAmountNavigation(
                                    CurrencyUtils.formatAmountWithCurrency(
                                        localeWrapper.getLocale(),
                                        transferForm.amountCents,
                                        transferFormState.account?.hostCoin
                                    ),
                                    transferForm.getInmediateAmount(),
                                )
                            )
                        )
                    }
                } else {
                    if (summary.amountCents != 0L) {
                        trackDestinationEvent()
                        getNavigation().postValue(
                            Event(
                                TransferNavigation.CommissionAmountNavigation(
                                    CurrencyUtils.formatAmountWithCurrency(
                                        localeWrapper.getLocale(),
                                        summary.amountCents,
                                        summary.currency
                                    ),
                                    CurrencyUtils.formatAmountWithCurrency(
                                        localeWrapper.getLocale(),
                                        transferForm.amountCents,
                                        transferFormState.account?.hostCoin
                                    ),
                                )
                            )
                        )
                    } else {
                        getNavigation().postValue(Event(TransferNavigation.IdleNavigation))
                    }
                }
            }

            is Result.Failure -> {
                // The destination event is sent before handleError. Only handleError's callback
                // posts the amount-only navigation.
                trackDestinationEvent()
                handleError(transferNavigation.error) {
                    getNavigation().postValue(
                        Event(
                            TransferNavigation.AmountNavigation(
                                CurrencyUtils.formatAmountWithCurrency(
                                    localeWrapper.getLocale(),
                                    transferForm.amountCents,
                                    getTransferForm().account?.hostCoin
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    fun setFeeInfo(f: TransferInmediateError?) {
        feeInfo = f
    }

    /**
     * Falls back to an empty Notices when the form has none, so the details event always fires.
     */
    fun postNoticeDetails() {
        val notices = transferFormState.noticesVo ?: Notices("", "")
        detailsLiveData.postValue(Event(notices))
    }

    /**
     * An Error or Rejected result needs all of these: stored details, a supportPhone, and a
     * non-empty phoneNumber and stateText. isAvailable then decides between Error and Rejected.
     * Anything else gives Cancelled; for example, a phone number with an empty stateText gives
     * CancelledResult.
     */
    fun updateFeeState() {
        val info = feeInfo
        val detail = info?.supportPhone
        val hasTexts = !detail?.phoneNumber.isNullOrEmpty() && !detail?.stateText.isNullOrEmpty()
        feeLiveData.postValue(
            if (info != null && detail != null && hasTexts) {
                if (detail.isAvailable) {
                    InstantTransferResult.ErrorResult(info)
                } else {
                    InstantTransferResult.RejectedResult(info)
                }
            } else {
                InstantTransferResult.CancelledResult
            }
        )
    }

    /**
     * Reloads without an IBAN, so the result is the selection event rather than a preselection.
     */
    fun reloadDestinations() {
        loadDestinationTransferables(null)
    }

    /**
     * Runs the transfer with the immediate deposit switched off.
     */
    fun navigateToConfirm() {
        setLoading(true)
        setImmediateDeposit(false)
        executeTransfer()
    }

    /**
     * An inactive periodic sending is replaced by a fresh PeriodicSendingVO that keeps only its
     * periodicities, and that replacement is stored back in the form. An active one is emitted as
     * it is. With none at all, the options are loaded from the use case.
     */
    fun loadNoticesState() {
        val periodicSending = transferFormState.periodicSending
        if (periodicSending != null) {
            val updatedPeriodicSending = if (!periodicSending.active) {
                PeriodicSendingVO(periodicities = periodicSending.periodicities).also {
                    transferFormState.periodicSending = it
                }
            } else periodicSending
            summaryLiveData.postValue(Event(updatedPeriodicSending))
        } else {
            loadPeriodicityOptions()
        }
    }

    /**
     * The international flag is "S" whenever the form has a swiftCode, even an empty one. Success
     * clears loading, publishes the response when it is non-null and records a completed event.
     */
    fun executeTransfer() {
        setLoading(true)
        transferExecute.execute(
            viewModelScope,
            TransferExecute.Input2(transferFormState.toTransferRequest(localeWrapper.getLocale()))
        ) { result ->
            when (result) {
                is Result.Success -> {
                    setLoading(false)
                    result.data?.let { publishTransferResponse(it) }
                    sendTransferAnalytics(
                        if (getTransferForm().swiftCode != null) "S" else "N",
                        "S",
                    )
                }

                is Result.Failure -> handleError(result.error) { error ->
                    if (error is TransferInmediateErrorResponse) {
                        setFeeInfo(error.toResult())
                    }
                    // The dismiss event fires for every failure that reaches this callback. When
                    // the error is of another type, the feeInfo from an earlier failure stays in
                    // place.
                    dismissLiveData.setValue(Event(Unit))
                    sendTransferAnalytics(
                        if (getTransferForm().swiftCode != null) "S" else "N",
                        "N",
                    )
                }
            }
        }
    }

    fun reloadOrigins() {
        loadOriginTransferables(null)
    }

    /**
     * The product is "cuentas" only when the preselected origin is an ACCOUNT, and "tarjetas"
     * otherwise, including when nothing is preselected. The label is the international one only
     * when internacional is "S". ok equal to "S" picks the completed event, and any other value,
     * null included, picks the error event.
     */
    fun sendTransferAnalytics(internacional: String?, ok: String?) {
        val tipoTransferencia =
            if (originSelection?.getPreSelectedItem()?.type == ProductType.ACCOUNT) "cuentas" else "tarjetas"
        var getOrigin = "transferencia_internacional"
        if (internacional != "S") getOrigin = "transferencia"
        val event: AnalyticsMetric =
            if (ok == "S") TransferEventFactory.INSTANCE.completedEvent(
                tipoTransferencia,
                getOrigin
            ) else TransferEventFactory.INSTANCE.errorEvent(tipoTransferencia, getOrigin)
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * Parameters build a new form, an existing form is reused, and null or any other state is
     * ignored.
     */
    fun applyTransferVO(transferVO: TransferState?) {
        when (transferVO) {
            is TransferState.TransferParameters -> applyNewTransferVO(transferVO)
            is TransferState.TransferForm -> setTransferForm(transferVO)
            else -> Unit
        }
    }

    /**
     * Records which product type was chosen as origin, with the same "cuentas"/"tarjetas" split
     * used by the other events.
     */
    fun trackTransferableSelected(transferableVO: TransferableAccount) {
        val type = if (transferableVO.type == ProductType.ACCOUNT) "cuentas" else "tarjetas"
        val event = TransferEventFactory.INSTANCE.configurationEvent(type)
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * The positions come back synchronously, so the holder is filled before any selection. A hash
     * id that matches selects that origin; a missing id or an unmatched id emits the selector data
     * instead. setValue requires the main thread.
     */
    fun loadOriginTransferables(transferableHashId: String? = null) {
        val processed = getTransferableListUC
            .buildPositions(
                OverviewPositionUseCase.PositionParams(
                    Operations.PaymentOperation.TransfersOperation
                )
            )
            .map { it.transformDetails() }
        originSelection?.setDataList(processed)
        transferableHashId?.let { id ->
            val transferableVO = processed.firstOrNull { it.notificationHashId == id }
            if (transferableVO != null) {
                // Passes the hash id, so selectTransferable finds the entry again in the list just
                // stored.
                selectTransferable(null, transferableVO.notificationHashId)
            } else {
                errorLiveData.setValue(Event(originSelection?.transformForSelector()))
            }
        } ?: errorLiveData.setValue(Event(originSelection?.transformForSelector()))
    }

    /**
     * Order matters here. The form is replaced first, then the origins are loaded and may select
     * an account, and only then are the destinations requested. That way the destination request
     * uses the newly selected origin's IBAN.
     */
    fun applyNewTransferVO(transferVO: TransferState.TransferParameters) {
        transferFormState = transferVO.toForm(localeWrapper.getLocale())
        initLiveData.setValue(Event(transferFormState to localeWrapper))
        loadOriginTransferables(transferVO.originHashId)
        loadDestinationTransferables(transferVO.destinationIban)
    }

    /**
     * A form that has an account reselects it and reloads its destinations. Without an account,
     * the origins load with no id, which ends in the selector event.
     */
    fun setTransferForm(form: TransferForm) {
        transferFormState = form
        val account = form.account
        if (account != null) {
            selectTransferable(account)
            reloadDestinations()
        } else {
            loadOriginTransferables()
        }
    }

    /**
     * The request is keyed by the origin IBAN stored in the form at call time. A matching IBAN
     * preselects that entry, treated as international when it has a non-empty swiftCode. An
     * unmatched IBAN preselects a new account with only that IBAN and the Default style, treated
     * as not international. With no IBAN, the holder is emitted for the user to choose.
     */
    fun loadDestinationTransferables(destinationIban: String? = null) {
        getToTransferableList.execute(
            viewModelScope,
            GetToTransferableList.Request(transferFormState.account?.iban)
        ) { result ->
            if (result is Result.Success) {
                val list = result.data.map { it.transformDetails() }
                getDestinationSelection()?.setDataList(list)
                if (!destinationIban.isNullOrEmpty()) {
                    val VO = list.firstOrNull { it.iban == destinationIban }
                    if (VO != null) {
                        selectDestination(VO, !VO.swiftCode.isNullOrEmpty())
                    } else {
                        selectDestination(
                            TransferableAccount(iban = destinationIban, typeAccount = AccountCardStyle.Default),
                            false
                        )
                    }
                } else {
                    selectionLiveData.setValue(Event(getDestinationSelection()))
                }
            } else if (result is Result.Failure) {
                handleError(result.error)
            }
        }
    }

    /**
     * Each call wraps a new object, so every refresh is a separate event.
     */
    fun emitRefresh() {
        refreshLiveData.setValue(Event(Any()))
    }

    /** The fail screen's retry: back to the form, whose continue works the commission out again. */
    fun refreshCommission() = emitRefresh()

    /**
     * Each pair becomes a Periodicity of its first and second values. A failure still emits an
     * empty PeriodicSendingVO, so the screen always gets an answer.
     */
    fun loadPeriodicityOptions() {
        getPeriodicitySendingUC.execute(viewModelScope, UseCase3.UseCaseEmpty()) { result ->
            if (result is Result.Success) {
                val formatted = result.data.map { Periodicity(it.first, it.second) }
                summaryLiveData.setValue(Event(PeriodicSendingVO(periodicities = formatted)))
            } else if (result is Result.Failure) {
                summaryLiveData.setValue(Event(PeriodicSendingVO()))
            }
        }
    }

    /**
     * Every condition must hold: the origin has an IBAN, the destination IBAN, concept and
     * receiver name are non-empty, and the amount is present and not zero.
     */
    fun isFormValid() =
        transferFormState.account?.iban != null
            && transferFormState.destinationIban.isNotEmpty()
            && !transferFormState.concept.isNullOrEmpty()
            && transferFormState.receiverName.isNotEmpty()
            && transferFormState.amountCents != null
            && transferFormState.amountCents != 0L

    fun publishTransferResponse(response: TransferResponse) {
        navigationLiveData.setValue(Event(buildTransferResult(response)))
    }

    /**
     * Everything except the operation reference comes from the working form, not from the
     * response. The icon is a Card style for CARD origins and Default otherwise, and a custom
     * account colour overrides both.
     */
    fun buildTransferResult(response: TransferResponse): TransferOperation {
        var bankIcon: AccountCardStyle = if (transferFormState.account?.type == ProductType.CARD) {
            AccountCardStyle.Card(transferFormState.account?.number)
        } else {
            AccountCardStyle.Default
        }
        transferFormState.account?.accountCustomizedColor?.let { color ->
            bankIcon = AccountCardStyle.Colored(color)
        }
        val operationReference = OperationReference(
            response.operationReference,
            Operations.PaymentOperation.TransfersOperation.name,
            transferFormState.reference,
        )
        // The transferred amount has no decimal value; it carries only the cents and the origin's
        // host coin.
        val amount = Amount(
            null,
            transferFormState.amountCents,
            transferFormState.account?.hostCoin,
            null
        )
        // The origin card shows the alias, swift code and balance formatted for the current
        // locale, and is marked as selected.
        val origin = Account(
            title = transferFormState.account?.alias,
            subtitle = transferFormState.account?.swiftCode,
            description = CurrencyUtils.formatAmountWithCurrency(
                localeWrapper.getLocale(),
                transferFormState.account?.balance,
                transferFormState.account?.hostCoin
            ),
            selected = true,
            style = bankIcon,
            hashId = transferFormState.account?.notificationHashId,
        )
        val destination = Account(
            title = transferFormState.destinationIban,
            subtitle = transferFormState.swiftCode,
            description = transferFormState.receiverName,
            selected = false,
            style = AccountCardStyle.create(
                transferFormState.destinationIban,
                transferFormState.swiftCode,
                isCard = false
            ),
        )
        // El importe de la comisión llega con coma decimal
        val commissionValue = transferFormState.amountDetails?.commissionValue
            ?.replace(",", ".")
            ?.toDoubleOrNull()
        // For example, a commissionValue of "1,50" becomes 1.5. A missing or unparseable value
        // gives null, while the cents and currency still come from amountDetails.
        val commission = Amount(
            commissionValue,
            transferFormState.amountDetails?.amountCents,
            transferFormState.amountDetails?.currencyCode,
            transferFormState.amountDetails?.currency
        )
        // A null concept becomes an empty string. The periodic sending is passed on as it is,
        // possibly null.
        return TransferOperation.TransferVO(
            transferFormState.concept.orEmpty(),
            amount,
            origin,
            destination,
            transferFormState.periodicSending,
            operationReference,
            commission,
            type = TransferOperation.TransferType.TRANSFER,
        )
    }

    /**
     * Immediate-send event, posted before the immediate-supported navigations.
     */
    fun trackOriginEvent() {
        val event = TransferEventFactory.INSTANCE.immediateSendEvent(
            if (originSelection?.getPreSelectedItem()?.type == ProductType.ACCOUNT) "cuentas" else "tarjetas"
        )
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * Standard-send event, posted for CommissionAmount and on commission failure.
     */
    fun trackDestinationEvent() {
        val event = TransferEventFactory.INSTANCE.standardSendEvent(
            if (originSelection?.getPreSelectedItem()?.type == ProductType.ACCOUNT) "cuentas" else "tarjetas"
        )
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }
    // endregion

    // region: Navigation
    sealed class TransferNavigation : BaseViewModel.Navigation() {
        /**
         * Posted when immediate transfer is not supported and the summary amount is zero.
         */
        object IdleNavigation : TransferNavigation()
        /**
         * Posted by handleError's callback on a failed commission, with only the entered amount.
         */
        class AmountNavigation(val amount: String) : TransferNavigation()
        class CommissionAmountNavigation(val commission: String, val amount: String) :
            TransferNavigation()

        /**
         * Carries the commission, the entered amount and the immediate amount, all as display
         * strings.
         */
        class ThreeAmountNavigation(
            val commission: String,
            val amount: String,
            val inmediateAmount: String,
        ) : TransferNavigation()

        class TwoAmountNavigation(val amount: String, val inmediateAmount: String) :
            TransferNavigation()

        /**
         * Carries the raw commission result, so updateLocation can finish the mapping after
         * confirmation.
         */
        class ConfirmNavigation(
            val amount: String,
            val commission: String?,
            val inmediateAmount: String?,
            val result: Result<ModelTransferCommission>,
            /** The form's location and address, which the address dialog starts from. */
            val location: String = "",
            val address: String = "",
        ) : TransferNavigation()
    }
    // endregion
}
