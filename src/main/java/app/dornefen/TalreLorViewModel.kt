/*
 * Drives a step-by-step payment form for one receipt item. loadSteps builds an ordered list of
 * NavigationState steps, and each text entry from the screen is written into a field of the shared
 * receipt object before the flow moves to the next step. Screens observe the LiveData getters for
 * labels, summary, origin status and the continue-button state, and they receive step changes as
 * content events through setNavigation. Commission for the chosen account or card is looked up
 * when the steps load and again on changeOrigin. continueFromCommission then either shows the
 * commission step or goes straight to submitPayment, which calls the payment use case and emits
 * GoToSuccess or GoToError. loadSteps must run first, because talreLorSource and
 * currentNavigationState are lateinit.
 */
package app.dornefen

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.params.ParamMapBuilder
import analytics.tracking.AnalyticsMetric.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.accountselector.ItemType
import app.action.BaseViewModel
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.mapper.toTalreLorModel
import app.mapper4.toAccountVO
import app.mapper4.toBalance
import app.mapper4.toDetailModel
import app.mapper4.toNavigationModel
import app.mapper4.toNavigationTarget
import app.mapper4.toScreenState
import app.payment.model.AmountRange
import app.payment.model.DetailLabel
import app.payment.model.ListItem
import app.payment.model.ListItem.DetailedListItem
import app.payment.model.TalreLorAmountDirectDebitVO
import app.payment.model.TalreLorSource
import app.payment.model.TalreLorSummaryVO
import app.payment.model.StatusMessage
import app.payment.model.StatusMessage.FailureStatus
import app.payment.model.StatusMessage.InfoStatus
import app.payment.model.StatusMessage.SuccessStatus
import app.payment.model.StatusMessage.WarningStatus
import app.payment4.ErrorResponse
import app.payment4.Receipt
import app.payment4.ReceiptRejectReason
import app.dornefen.TalreLorViewModel.NavigationState
import app.dornefen.TalreLorViewModel.NavigationState.AutoLiquidationStep
import app.dornefen.TalreLorViewModel.NavigationState.AutoLiquidationStep.DateStep
import app.dornefen.TalreLorViewModel.NavigationState.AutoLiquidationStep.FileStep
import app.dornefen.TalreLorViewModel.NavigationState.AutoLiquidationStep.IssuerStep
import app.dornefen.TalreLorViewModel.NavigationState.AutoLiquidationStep.NifStep
import app.dornefen.TalreLorViewModel.NavigationState.AutoLiquidationStep.ProofStep
import app.dornefen.TalreLorViewModel.NavigationState.AutoLiquidationStep.SpecificDataStep
import app.dornefen.TalreLorViewModel.NavigationState.CommissionStep
import app.dornefen.TalreLorViewModel.NavigationState.GoToError
import app.dornefen.TalreLorViewModel.NavigationState.GoToSuccess
import app.dornefen.TalreLorViewModel.NavigationState.MoreDataStep
import app.dornefen.TalreLorViewModel.NavigationState.ReceiptStep
import app.dornefen.TalreLorViewModel.NavigationState.ReceiptStep.IdentificationStep
import app.dornefen.TalreLorViewModel.NavigationState.ReceiptStep.ReceiptIssuerStep
import app.dornefen.TalreLorViewModel.NavigationState.ReceiptStep.ReferenceStep
import app.dornefen.TalreLorViewModel.NavigationState.ScanSummaryStep
import app.dornefen.TalreLorViewModel.ReferenceState.EmptyReference
import app.dornefen.TalreLorViewModel.ReferenceState.FilledReference
import app.receipt3.ReceiptScreenRouter
import app.receipts.filter.ReceiptFilter
import app.success.OperationVO
import app.usecase.core.CommissionFeeUseCase
import app.usecase.core.FetchStatusUseCase
import app.usecase.core.OverviewUseCase
import app.util2.formatAmountWithCurrency
import app.util2.formatAmountWithoutSymbol
import resources.ResourceIds
import ui.errordialog.Event
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

/**
 * Holds one receipt and one origin item for its whole life. The update methods change receipt in
 * place, and toDetailModel later converts it for the step lookup and for the payment request, so
 * the order of updates decides what gets submitted.
 */
class TalreLorViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val talreLorUC: FetchStatusUseCase,
    private val localeWrapper: LanguageManager,
    private val getAccountsCardsSelector: OverviewUseCase,
    private val getCommissionPayReceiptsUC: CommissionFeeUseCase,
    private val receipt: ListItem,
    private val source: AccountCardSelectorItem
) : BaseViewModel<NavigationState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Carries the label for the step being shown; handleAutoLiquidationStep and handleReceiptStep
     * set it from the receipt field that belongs to the current step.
     */
    private val receiptEvent = MutableLiveData<DetailLabel>()
    private val summary = MutableLiveData<TalreLorAmountDirectDebitVO>()
    /**
     * Assigned in loadSteps with the origin item and its commission in cents; changeOrigin later
     * replaces both fields on the same instance.
     */
    private lateinit var talreLorSource: TalreLorSource
    /**
     * Written by setNavigation and goBackStep; goToNextStep finds it in navigationSteps with
     * indexOf, so it must be one of the list's entries for the next index to be right.
     */
    private lateinit var currentNavigationState: NavigationState
    private val originLabel = MutableLiveData<StatusMessage>()
    /**
     * Default list before loadSteps runs; loadSteps and updateProof both replace it, and
     * goToNextStep and goBackStep only move within whichever list is current.
     */
    private var navigationSteps: List<NavigationState> = listOf(
        AutoLiquidationStep.IssuerStep,
        AutoLiquidationStep.ProofStep
    )
    private val suffixState = MutableLiveData<SuffixState>()
    private val originsEvent = MutableLiveData<Event<AccountCardSelectorVO>>()
    private val sourceWithLocale = MutableLiveData<Pair<TalreLorSource, Locale>>()
    /**
     * Drives the continue button; set through setContinueEnabled by the amount, text and date
     * checks, and turned off each time a summary is emitted.
     */
    private val continueEnabled = MutableLiveData<Boolean>()
    private val receiptText = MutableLiveData<String>()
    private val receiptWithLocale = MutableLiveData<Pair<TalreLorSummaryVO, Locale>>()
    /**
     * Fixed at construction from receipt.description: null or empty selects FilledReference and
     * anything else selects EmptyReference. The result then decides suffix display, amount range,
     * the extra scan steps and analytics routes.
     */
    val receiptType = if (receipt.description.isNullOrEmpty()) FilledReference else EmptyReference
    /**
     * Acts only when receipt is a DetailedListItem; for any other item type nothing is emitted.
     * Each step publishes the receipt field it edits, and AmountStep shows the summary instead of
     * a label.
     */
    private fun handleAutoLiquidationStep(processAutoLiquidationSetUp: AutoLiquidationStep, receipt: ListItem) {
        if (receipt is DetailedListItem) {
            when (processAutoLiquidationSetUp) {
                is AutoLiquidationStep.IssuerStep -> receiptEvent.value =
                    DetailLabel.StandardLabel.DoingStartLabel(receipt.title)

                is AutoLiquidationStep.NifStep -> receiptEvent.value =
                    DetailLabel.StandardLabel.DoingEndLabel(receipt.label)

                is AutoLiquidationStep.ProofStep -> receiptEvent.value =
                    DetailLabel.StandardLabel.KoStartLabel(receipt.reference)

                is AutoLiquidationStep.DateStep -> {
                    // The date is stored in amount, so the label shows it as text and continue is
                    // enabled only once a date exists; a null amount keeps the button off.
                    receiptEvent.value = DetailLabel.StandardLabel.PendingLabel(receipt.amount?.toString())
                    setContinueEnabled(receipt.amount!=null)
                }

                is AutoLiquidationStep.FileStep -> receiptEvent.value =
                    DetailLabel.StandardLabel.KoEndLabel(receipt.tag)

                is AutoLiquidationStep.SpecificDataStep -> receiptEvent.value =
                    DetailLabel.StandardLabel.ErrorLabel(receipt.note)

                is AutoLiquidationStep.AmountStep -> emitSummary()

            }
        }
    }

    private fun emitOrigin() {
        // Picks the status from item type and commission. ACCOUNT with 250 cents gives InfoStatus
        // with the formatted amount, and ACCOUNT with 0 gives SuccessStatus. CARD with 250 gives
        // WarningStatus, while CARD with 0, or a null or other type, gives FailureStatus. A
        // negative commission is handled like zero because the checks use > 0.
        originLabel.value = when (talreLorSource.cardSelectorItem?.itemType) {
            ItemType.ACCOUNT -> {
                if (talreLorSource.commissionCents > 0) {
                    InfoStatus(
                        formatAmountWithCurrency(
                            localeWrapper.getLocale(),
                            talreLorSource.commissionCents,
                            talreLorSource.cardSelectorItem?.hostCoin
                        )
                    )
                } else SuccessStatus
            }

            ItemType.CARD -> {
                if (talreLorSource.commissionCents > 0) {
                    WarningStatus(
                        formatAmountWithCurrency(
                            localeWrapper.getLocale(),
                            talreLorSource.commissionCents,
                            talreLorSource.cardSelectorItem?.hostCoin
                        )
                    )
                } else {
                    FailureStatus
                }
            }

            else -> FailureStatus
        }
        // Published after originLabel so observers of both see the same source; the locale is read
        // again from localeWrapper at this moment.
        sourceWithLocale.value = talreLorSource to localeWrapper.getLocale()
    }

    /**
     * Counterpart of handleAutoLiquidationStep for SimpleListItem receipts: the issuer, reference
     * and identification steps publish title, primary and secondary, and the amount step shows the
     * summary.
     */
    private fun handleReceiptStep(process: ReceiptStep, receipt: ListItem) {
        if (receipt is ListItem.SimpleListItem) {
            when (process) {
                is ReceiptStep.ReceiptIssuerStep -> receiptEvent.value =
                    DetailLabel.NumericLabel.FirstNumericLabel(receipt.title)

                is ReceiptStep.ReferenceStep -> receiptEvent.value =
                    DetailLabel.NumericLabel.SecondNumericLabel(receipt.primary)

                is ReceiptStep.IdentificationStep ->
                    receiptEvent.value =
                        DetailLabel.NumericLabel.ThirdNumericLabel(receipt.secondary)

                is ReceiptStep.ReceiptAmountStep -> emitSummary()
            }
        }
    }

    /**
     * Uses postValue, so the list is delivered on the main thread even when this is called from
     * elsewhere. The current origin is passed as preselected, which requires loadSteps to have set
     * talreLorSource.
     */
    fun loadAccounts() {
        originsEvent.postValue(
            Event(
                AccountCardSelectorVO(
                    dataList = getAccountsCardsSelector.execute(Any()),
                    preSelectedItem = talreLorSource.cardSelectorItem
                )
            )
        )
    }

    /**
     * Both calendars use the same locale and the default time zone, and only the clock fields of
     * the second are moved to 22:00:00.000 of the current day. before is strict, so 21:59:59
     * returns true and exactly 22:00:00.000 returns false.
     */
    fun isBeforeHour22(): Boolean {
        val currentCalendar = Calendar.getInstance(localeWrapper.getActualLocale())
        val hour22Calendar = Calendar.getInstance(localeWrapper.getActualLocale()).apply {
            set(Calendar.HOUR_OF_DAY, 22)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return currentCalendar.time.before(hour22Calendar.time)
    }

    /**
     * Continue is turned off before the summary goes out, so the amount screen starts disabled
     * until updateAmount reports a positive value. The subtitle is present only before 22:00, and
     * the range is Unbounded for EmptyReference and Bounded otherwise. The amount is parsed back
     * from receipt.icon: "1250" gives 1250, and a null or non-numeric value gives null.
     */
    private fun emitSummary() {
        setContinueEnabled(false)
        summary.value =
            TalreLorAmountDirectDebitVO(
                ResourceIds.talreLorTitle,
                ResourceIds.directDebitSubtitle.takeIf { isBeforeHour22() },
                if (receiptType == EmptyReference) AmountRange.Unbounded else AmountRange.Bounded(),
                receipt.icon?.toLongOrNull(),
                receipt.selected
            )
    }

    fun updateAmount(amountCents: Long) {
        // Cents are stored as a plain decimal string, for example 1250 becomes "1250". emitSummary
        // reads the value back through toLongOrNull.
        receipt.icon = amountCents.toString()
        // Validity follows the number just stored, so 0 or a negative value disables continue.
        updateAmountValidity(amountCents)
    }

    private fun updateAmountValidity(amountCents: Long) {
        setContinueEnabled(amountCents > 0)
    }

    /**
     * Null or 0 disables continue; any length of 1 or more enables it.
     */
    fun updateTextValidity(textLength: Int?) {
        setContinueEnabled(textLength != null && textLength >= 1)
    }

    /**
     * Null or empty input stores "000" as the subtitle; updateSuffixState falls back to the same
     * value when subtitle is null.
     */
    fun updateSuffix(text: String?) {
        receipt.subtitle = if (text.isNullOrEmpty()) "000" else text
    }

    /**
     * The receipt parameter shadows the class property, and onTextChanged passes the property.
     * Unlike the other update methods, this one assigns without a type check, so it advances for
     * both item kinds.
     */
    fun updateBankIssuer(bankIssuer: String, receipt: ListItem) {
        receipt.title = bankIssuer
        goToNextStep()
    }

    fun updateNif(nif: String, receipt: ListItem) {
        if (receipt is DetailedListItem) {
            receipt.label = nif
            goToNextStep()
        }
    }

    /**
     * Besides storing the proof, this rebuilds the step list. Current steps are turned into
     * navigation models, dropping any that have none, then merged with the proof receipt and
     * mapped back. The cast requires toDetailModel to return a Receipt.ProofReceipt here;
     * otherwise ClassCastException is thrown before the step changes.
     */
    fun updateProof(proof: String, receipt: ListItem) {
        if (receipt is DetailedListItem) {
            receipt.reference = proof
            navigationSteps =
                ReceiptFilter.INSTANCE.mergeWithOriginal(navigationSteps.mapNotNull { it.toNavigationModel() },
                    receipt.toDetailModel(source) as Receipt.ProofReceipt).map { it.toNavigationTarget() }
            // Runs against the rebuilt list; if ProofStep is no longer in it, indexOf gives -1 and
            // the flow moves to the list's first entry.
            goToNextStep()
        }
    }

    fun updateFile(record: String, receipt: ListItem) {
        if (receipt is DetailedListItem) {
            receipt.tag = record
            goToNextStep()
        }
    }

    fun updateSpecificData(specificData: String, receipt: ListItem) {
        if (receipt is DetailedListItem) {
            receipt.note = specificData
            goToNextStep()
        }
    }

    /**
     * The Long date is kept in the receipt's amount field, which the DateStep label and continue
     * check read back.
     */
    fun updateDate(date: Long, receipt: ListItem) {
        if (receipt is DetailedListItem) {
            receipt.amount = date
            goToNextStep()
        }
    }

    fun updateIdentification(identification: String, receipt: ListItem) {
        if (receipt is ListItem.SimpleListItem) {
            receipt.secondary = identification
            goToNextStep()
        }
    }

    fun updateReference(reference: String, receipt: ListItem) {
        if (receipt is ListItem.SimpleListItem) {
            receipt.primary = reference
            goToNextStep()
        }
    }

    /**
     * Moves to the entry after the current one: in [IssuerStep, ProofStep], at IssuerStep the
     * index 0 leads to ProofStep. A current state missing from the list yields -1 and so the first
     * entry. At the last entry the index is past the end and the list access throws
     * IndexOutOfBoundsException, so callers must not advance from there.
     */
    private fun goToNextStep() {
        val currentStep = navigationSteps.indexOf(currentNavigationState)
        setNavigation(navigationSteps[currentStep + 1])
    }

    /**
     * Steps back by one without emitting the earlier step. At index 0, or when indexOf gives -1,
     * the state is left as is. FinishedStep is emitted in every case, and navigateToCurrent can
     * then replay the restored step.
     */
    private fun goBackStep() {
        var currentStep = navigationSteps.indexOf(currentNavigationState)
        if (currentStep > 0) {
            currentNavigationState = navigationSteps[--currentStep]
        }
        mutableContentEvents.value = Event(NavigationState.FinishedStep)
    }

    fun onBack() {
        goBackStep()
    }

    /**
     * A suffix is shown only for FilledReference on either issuer step, using the stored subtitle
     * or "000"; every other combination gives NoSuffix.
     */
    fun updateSuffixState() {
        suffixState.value = if (receiptType == FilledReference) {
            when (currentNavigationState) {
                ReceiptStep.ReceiptIssuerStep, AutoLiquidationStep.IssuerStep ->
                    SuffixState.Suffix(receipt.subtitle ?: "000")
                else -> SuffixState.NoSuffix
            }
        } else {
            SuffixState.NoSuffix
        }
    }

    /**
     * Sends the completion screen only when the router returns a route; a null route sends
     * nothing. EmptyReference uses the payment route, while FilledReference picks the
     * auto-liquidation route for a DetailedListItem and the receipt route for other items.
     */
    fun trackCompleted() {
        when (receiptType) {

            EmptyReference -> {
                ReceiptScreenRouter.INSTANCE.getPaymentRoute("pago_recibo_completado", source.itemType)?.also {
                    registerScreenEvent(
                        event = it.name,
                        params = it.params,
                        enviroment = Environment.BUSINESS
                    )
                }
            }

            FilledReference -> {
                val navigation = if (receipt is DetailedListItem)
                    ReceiptScreenRouter.INSTANCE.getAutoliquidacionRoute("pago_recibo_completado", source.itemType)
                else
                    ReceiptScreenRouter.INSTANCE.getReceiptRoute("pago_recibo_completado", source.itemType)

                navigation?.also {
                    registerScreenEvent(
                        event = it.name,
                        params = it.params,
                        enviroment = Environment.BUSINESS
                    )
                }
            }
        }
    }

    private fun setContinueEnabled(enable: Boolean) {
        continueEnabled.value = enable
    }

    /**
     * Order matters: the new item and its commission are stored before emitOrigin reads them, so
     * the status label and sourceWithLocale reflect the new choice.
     */
    fun changeOrigin(originSelected: AccountCardSelectorItem) {
        talreLorSource.cardSelectorItem = originSelected
        talreLorSource.commissionCents = getCommissionFor(originSelected.itemType)
        registerActionEvent("PagoRecibosComisionCambioMedio")
        emitOrigin()
    }


    /**
     * A null commission from the use case counts as 0 cents, which later skips CommissionStep in
     * continueFromCommission.
     */
    private fun getCommissionFor(accountCardType: ItemType) =
        getCommissionPayReceiptsUC.execute(accountCardType) ?: 0L


    /**
     * Feeds the text through onTextChanged, so it fills and advances whichever step is current,
     * just as typed input would.
     */
    fun loadTextDefault(text: String = "") {
        onTextChanged(text)
    }

    /**
     * Posted rather than set, so this may be called off the main thread; loadSource sets the same
     * value synchronously.
     */
    fun postReceiptText() {
        receiptText.postValue(receipt.description.truncate())
    }

    fun loadSource() {
        receiptText.value = receipt.description.truncate()
        receiptWithLocale.value =
            TalreLorSummaryVO(
                receipt,
                talreLorSource,
                AmountRange.Bounded(),
                localeWrapper.getLocale()
            ) to localeWrapper.getLocale()
    }

    // Only descriptions longer than 17 characters are shown
    private fun String?.truncate(): String {
        // drop(17) keeps what follows the first 17 characters: a 20-character description yields
        // its last 3, and a null or 17-character one yields an empty string.
        return this?.takeIf { it.length > 17 }?.drop(17) ?: ""
    }

    /**
     * This must run before any method that reads talreLorSource or currentNavigationState,
     * because both are lateinit and assigned only here or through setNavigation.
     */
    fun loadSteps(comesFromDeepLink: Boolean) {

        // The commission is fetched once for the initial item; changeOrigin refreshes it later.
        talreLorSource =
            TalreLorSource(source, getCommissionFor(source.itemType))
        // Steps come from the filter for this receipt and the deep-link flag. For EmptyReference,
        // MoreDataStep is put first only if the list is not empty, and ScanSummaryStep is always
        // added last. So [IssuerStep, AmountStep] becomes [MoreDataStep, IssuerStep, AmountStep,
        // ScanSummaryStep], and an empty list becomes [ScanSummaryStep]. The first entry becomes
        // the current step; with an empty list nothing is set and currentNavigationState stays
        // unassigned.
        navigationSteps = ReceiptFilter.INSTANCE.getTypesForReceipt(
            receipt.toDetailModel(source),
            comesFromDeepLink
        ).map { it.toNavigationTarget() }.toMutableList()
            .apply {
                if (receiptType == EmptyReference) {
                    if (isNotEmpty()) {
                        add(0, NavigationState.MoreDataStep)
                    }
                    add(NavigationState.ScanSummaryStep)
                }
            }
            .also { steps -> steps.firstOrNull()?.also { setNavigation(it) } }
    }

    /**
     * A positive commission sends the user to CommissionStep, where navigate calls emitOrigin to
     * show it; 0 cents pays at once.
     */
    fun continueFromCommission() {
        if (talreLorSource.commissionCents > 0) {
            setNavigation(CommissionStep)
        } else {
            submitPayment()
        }
    }

    /**
     * Loading is turned on before the request. The use case runs in viewModelScope and calls back
     * with a result that is split into success and failure.
     */
    fun submitPayment() {
        setLoading(true)
        val talreLorModel = receipt.toDetailModel(source).toTalreLorModel()
        talreLorUC(
            scope = viewModelScope,
            params = talreLorModel
        ) {
            // Success events are sent only when an origin item is set. GoToSuccess carries the
            // origin, the balance built from the paid amount and, only for a positive commission,
            // the commission balance.
            it.doIfSuccess {
                talreLorSource.cardSelectorItem?.also { source ->
                    source.toAccountVO(localeWrapper)
                    mutableContentEvents.value = Event(
                        GoToSuccess(
                            receipt.toScreenState(
                                origin = source.toAccountVO(localeWrapper),
                                finalBalance = source.toBalance(talreLorModel.amountCents.toLong()),
                                commission = if (talreLorSource.commissionCents > 0) source.toBalance(
                                    talreLorSource.commissionCents
                                ) else null
                            )
                        )
                    )
                    trackAnalyticEvent("PagoRecibosFinOk")
                    trackCompleted()
                }
                // Sent outside the origin check, so it is registered even when cardSelectorItem is
                // null; with an origin, trackAnalyticEvent has already sent an event of the same
                // name and parameter.
                registerScreenEvent(
                    "PagoRecibosFinOk",
                    ParamMapBuilder.INSTANCE.singleParamMap(
                        "tipo",
                        if (receipt is DetailedListItem) "AUTOLIQ" else "RECIBO"
                    )
                )
            }.doIfFailure { error ->
                handleError(error) {
                    // Inside handleError's callback, loading is turned off and the KO screen event
                    // is sent before the nested handleError runs, so the analytics go out before
                    // any GoToError event.
                    setLoading(false)
                    registerScreenEvent(
                        "PagoRecibosFinKO",
                        params = with(ParamMapBuilder.INSTANCE) {
                            // motivo maps three known reject codes to their short values; any
                            // other code, or an error that is not an ErrorResponse, gives
                            // ERROR_HOST.
                            toParamMap(listOf(
                                "tipo" to if (receipt is DetailedListItem) "AUTOLIQ" else "RECIBO",
                                "motivo" to
                                        ((error as? ErrorResponse)?.let { errorResponse ->
                                            when (errorResponse.errorCode) {
                                                ReceiptRejectReason.FECHA_LIMITE_EXCEDIDA -> "F_EXCEDIDA"
                                                ReceiptRejectReason.RECIBO_PAGADO -> "F_PAGADO"
                                                ReceiptRejectReason.NO_ENTIDAD_COLABORADORA -> "N_COLABORADORA"
                                                else -> "ERROR_HOST"
                                            }
                                        } ?: "ERROR_HOST")
                            ))
                        }
                    )
                    // Only an ErrorResponse produces GoToError; other error types emit no
                    // navigation event here.
                    handleError(error) {
                        (it as? ErrorResponse)?.also { errorResponse ->
                            mutableContentEvents.value =
                                Event(GoToError(errorResponse))
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows the content for a step: the two step families emit their labels or the summary,
     * CommissionStep refreshes the origin status, and every other state does nothing.
     */
    fun navigate(process: NavigationState) {
        when (process) {
            is AutoLiquidationStep -> handleAutoLiquidationStep(process, receipt)
            is ReceiptStep -> handleReceiptStep(process, receipt)
            is CommissionStep -> emitOrigin()
            else -> Unit
        }
    }

    /**
     * The default argument is read at call time, so calling without an argument requires
     * currentNavigationState to be assigned.
     */
    fun navigateToCurrent(
        paymentNavigation: NavigationState = currentNavigationState
    ) {
        navigate(paymentNavigation)
    }

    /**
     * The state is stored before the event is emitted, so an observer that reacts by calling
     * navigateToCurrent or the tracking methods already sees the new step.
     */
    private fun setNavigation(navigation: NavigationState) {
        currentNavigationState = navigation
        mutableContentEvents.value = Event(navigation)
    }

    /**
     * Routes entered text to the update method of the current step; each of those stores the text
     * and advances. MoreDataStep ignores the text and simply advances, and DateStep parses it with
     * toLong, which throws NumberFormatException for non-numeric text. Other states ignore the
     * text.
     */
    fun onTextChanged(text: String) {
        when (currentNavigationState) {

            is MoreDataStep -> goToNextStep()
            is ReceiptIssuerStep, is IssuerStep -> updateBankIssuer(text, receipt = receipt)

            is NifStep -> updateNif(text, receipt)

            is ProofStep -> updateProof(text, receipt)

            is FileStep -> updateFile(text, receipt)

            is SpecificDataStep -> updateSpecificData(text, receipt)

            is DateStep -> updateDate(text.toLong(), receipt)

            is ReferenceStep -> updateReference(text, receipt)

            is IdentificationStep -> updateIdentification(text, receipt)

            else -> Unit
        }
    }

    fun updateSelected(selected: Boolean) {
        receipt.selected = selected
    }

    fun getSuffixState(): LiveData<SuffixState> = suffixState

    fun getContinueEnabled(): LiveData<Boolean> = continueEnabled

    fun getSourceWithLocale(): LiveData<Pair<TalreLorSource, Locale>> = sourceWithLocale

    fun getReceiptText(): LiveData<String> = receiptText

    fun getOriginsEvent(): LiveData<Event<AccountCardSelectorVO>> = originsEvent

    fun getReceiptWithLocale(): LiveData<Pair<TalreLorSummaryVO, Locale>> = receiptWithLocale

    fun getSummaryState(): LiveData<TalreLorAmountDirectDebitVO> = summary

    fun getOriginLabel(): LiveData<StatusMessage> = originLabel

    fun getReceiptEvent(): LiveData<DetailLabel> = receiptEvent

    /**
     * Formats with getActualLocale, the same locale isBeforeHour22 uses, and without a currency
     * symbol.
     */
    fun formatAmount(amountCents: Long): String {
        return formatAmountWithoutSymbol(
            localeWrapper.getActualLocale(),
            amountCents
        )
    }

    /**
     * Returns the route name used by trackNavigation; states without an entry, such as
     * ScanSummaryStep or MoreDataStep, return null and so produce no navigation event.
     */
    private fun getAnalyticsName(paymentNavigation: NavigationState) =
        when (paymentNavigation) {
            is AutoLiquidationStep.IssuerStep, is ReceiptStep.ReceiptIssuerStep -> "emisor"

            is AutoLiquidationStep.AmountStep, is ReceiptStep.ReceiptAmountStep -> "importe"

            is AutoLiquidationStep.NifStep -> "nif_cif"

            is AutoLiquidationStep.ProofStep -> "justificante"

            is AutoLiquidationStep.DateStep -> "fecha_devengo"

            is AutoLiquidationStep.FileStep -> "expediente"

            is AutoLiquidationStep.SpecificDataStep -> "datos_especificos"

            is ReceiptStep.ReferenceStep -> "referencia"

            is ReceiptStep.IdentificationStep -> "identificacion"

            is CommissionStep -> "comision_pago_recibo_tarjeta"

            else -> null
        }

    /**
     * ScanSummaryStep uses the payment route, and the two step families use their own routes with
     * the step's name. CommissionStep uses the completed payment route for EmptyReference;
     * otherwise it uses the commission name on the route that matches the item kind. A null route
     * at any point sends nothing.
     */
    fun trackNavigation() {
        val screen = when (currentNavigationState) {
            is ScanSummaryStep -> ReceiptScreenRouter.INSTANCE.getPaymentRoute(
                "pagar_recibo",
                source.itemType
            )

            is AutoLiquidationStep -> getAnalyticsName(currentNavigationState)?.let {
                ReceiptScreenRouter.INSTANCE.getAutoliquidacionRoute(
                    it,
                    source.itemType
                )
            }

            is ReceiptStep -> getAnalyticsName(currentNavigationState)?.let {
                ReceiptScreenRouter.INSTANCE.getReceiptRoute(
                    it,
                    source.itemType
                )
            }

            is CommissionStep -> {
                if (receiptType == EmptyReference) ReceiptScreenRouter.INSTANCE.getPaymentRoute(
                    "pago_recibo_completado",
                    source.itemType
                )
                else getAnalyticsName(currentNavigationState)?.let {
                    if (receipt is DetailedListItem) ReceiptScreenRouter.INSTANCE.getAutoliquidacionRoute(
                        it,
                        source.itemType
                    )
                    else ReceiptScreenRouter.INSTANCE.getReceiptRoute(
                        it,
                        source.itemType
                    )
                }
            }

            else -> null
        }

        screen?.also {
            registerScreenEvent(
                event = it.name,
                params = it.params,
                enviroment = Environment.BUSINESS
            )
        }
    }

    /**
     * Sends a plain screen name without parameters for each listed step; FinishedStep, GoToSuccess
     * and GoToError map to null and send nothing.
     */
    fun trackPageView() {
        val screen = when (currentNavigationState) {
            is AutoLiquidationStep.IssuerStep, is ReceiptStep.ReceiptIssuerStep -> "PagoRecibosManualEmisora"

            is AutoLiquidationStep.AmountStep, is ReceiptStep.ReceiptAmountStep -> "PagoRecibosManualImporte"

            is AutoLiquidationStep.NifStep -> "PagoRecibosManualNif"

            is AutoLiquidationStep.ProofStep -> "PagoRecibosManualJustif"

            is AutoLiquidationStep.DateStep -> "PagoRecibosManualFecha"

            is AutoLiquidationStep.FileStep -> "PagoRecibosManualExped"

            is AutoLiquidationStep.SpecificDataStep -> "PagoReicbosManualDatoEsp"

            is ReceiptStep.ReferenceStep -> "PagoRecibosManualRef"

            is ReceiptStep.IdentificationStep -> "PagoRecibosManualIdent"

            is CommissionStep -> "PagoRecibosComision"

            is ScanSummaryStep -> "PagoRecibosScanResumen"

            is MoreDataStep -> "PagoRecibosScanMasDatos"

            else -> null
        }
        screen?.also {
            registerScreenEvent(
                event = it
            )
        }
    }

    /**
     * Sends both the plain page view and the routed navigation event for the current step, so
     * loadSteps must have assigned a step first.
     */
    fun onStart() {
        trackPageView()
        trackNavigation()
    }

    /**
     * tipo is AUTOLIQ for a DetailedListItem receipt and RECIBO otherwise, the same rule the
     * payment result events use.
     */
    private fun trackAnalyticEvent(analyticName: String) {
        registerScreenEvent(
            event = analyticName,
            params = ParamMapBuilder.INSTANCE.singleParamMap(
                "tipo",
                if (receipt is DetailedListItem) "AUTOLIQ" else "RECIBO"
            )
        )
    }

    /**
     * Tells the screen whether to show a suffix; Suffix carries the value and returns it from
     * isShowEmptyState.
     */
    sealed class SuffixState {
        object NoSuffix : SuffixState()
        class Suffix(val suffixValue: String = "000") : SuffixState() {
            fun isShowEmptyState() = suffixValue
        }
    }
    /**
     * Fixed per view model by receiptType, and used to choose the amount range, the extra scan
     * steps and the analytics routes.
     */
    sealed class ReferenceState{
        object EmptyReference : ReferenceState()
        object FilledReference : ReferenceState()
    }
    /**
     * Each step is a singleton object, so indexOf and the when checks in the view model match by
     * identity. The same type also carries FinishedStep, GoToSuccess and GoToError as one-off
     * content events.
     */
    sealed class NavigationState : BaseViewModel.UiError(), Serializable {

        object FinishedStep : NavigationState()
        object ScanSummaryStep : NavigationState()
        object CommissionStep : NavigationState()
        object MoreDataStep : NavigationState()

        sealed class ReceiptStep : NavigationState() {


            object ReceiptAmountStep : ReceiptStep()

            object IdentificationStep : ReceiptStep()

            object ReferenceStep : ReceiptStep()

            object ReceiptIssuerStep : ReceiptStep()
        }

        sealed class AutoLiquidationStep : NavigationState() {

            object DateStep : AutoLiquidationStep()

            object AmountStep : AutoLiquidationStep()

            object NifStep : AutoLiquidationStep()

            object ProofStep : AutoLiquidationStep()

            object FileStep : AutoLiquidationStep()

            object SpecificDataStep : AutoLiquidationStep()

            object IssuerStep : AutoLiquidationStep()

        }

        /**
         * Equality and hash depend only on summarySuccess, so two results with equal summaries
         * compare equal.
         */
        class GoToSuccess(private val summarySuccess: OperationVO) : NavigationState() {
            fun isShowEmptyState(): OperationVO {
                return summarySuccess
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GoToSuccess) return false

                if (summarySuccess != other.summarySuccess) return false

                return true
            }

            override fun hashCode(): Int {
                return summarySuccess.hashCode()
            }

            override fun toString(): String {
                return "GoToSuccess(summarySuccess=$summarySuccess)"
            }

        }

        /**
         * Has no equals override, so two instances are equal only when they are the same object.
         */
        class GoToError(private val error: ErrorResponse) : NavigationState() {
            fun isShowEmptyState(): ErrorResponse {
                return error
            }
        }

    }
}
