/*
 * Drives a screen that moves one card movement to another pocket, or changes its number of
 * instalments, and shows the commission for that change. On creation it loads the movement and its
 * card model through the card detail loader; refreshAll then builds the pocket list, copies the
 * movement's amounts and flags onto the pockets, and records the movement's own pocket as
 * currentPocket and also as selectedPocket. A user pick goes through onPocketSelected into
 * selectedPocket. Whether both selectedPocket and currentPocket are instalment pockets decides
 * which use cases are called for the commission quote and for the final change. Results reach the
 * view through read-only LiveData and one-shot ViewAction events, and movementVOSelected and
 * cardModel are lateinit, so any method reading them throws until a successful load has set them.
 */
package selrelio.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.Result
import app.card.CardMovement
import app.card.QuaviRaChangeCommission
import app.card.QuaviRaChangeInstalmentRequest
import app.card.QuaviRaChangePocketRequest
import app.card.model.PocketVO
import card.operations.CancelCardUseCase
import card.operations.CardDetailLoader
import card.operations.ChangeMultiPocketsUseCase
import card.operations.ChangePocketCommissionUseCase
import card.operations.ChangePocketUseCase
import card.operations.GetCardHistoryUseCase
import card.operations.RemoveCardMovementsUseCase
import app.card.screens.CardScreenMapper
import app.card.vo.ChangePocketMain
import app.card.vo.ChangePocketSuccess
import app.card.vo.ChangePocketSummary
import app.card.vo.ChangePocketWrapper
import app.card.vo.PocketChangeSuccessDetail
import app.color.mapping.toCardDetailVO
import app.color.mapping.toTransactionVO
import app.date.DateFormatter
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.offer.Instalment
import app.util2.CurrencyUtils
import com.braroto.drarivan.presentation.views.quavira.QuaviRaPaymentOptionView
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import kotlin.math.abs
import analytics.tracking.AnalyticsMetric
import app.concept.MovementModels
import payment.model.InstalmentType
import app.deeplink.ui.DeeplinkController
import ui.errordialog.Event
import yu.StringResources

/**
 * movementKey and cardHashId name the movement to load, and if either is null the screen gets
 * ShowError at once. The instalment commission and instalment change calls go through a
 * GetCardHistoryUseCase and a CancelCardUseCase, so their names here are the only hint of their
 * role.
 */
class QuaviRaViewModel(
    val localeWrapper: LanguageManager,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    private val quaviRaChangeInstalmentCommissionUC: GetCardHistoryUseCase,
    private val quaviRaChangeInstalmentUC: CancelCardUseCase,
    private val quaviRaChangePocketUC: ChangePocketUseCase,
    private val quaviRaChangePocketCommissionUC: ChangePocketCommissionUseCase,
    private val removeCardMovementsUC: RemoveCardMovementsUseCase,
    private val changeMultiPocketsUC: ChangeMultiPocketsUseCase,
    private val deeplinkController: DeeplinkController,
    private val getCardMovementCardModelForChangePocketUC: CardDetailLoader,
    private val movementKey: String?,
    private val cardHashId: String?
) :
    BaseViewModel<QuaviRaViewModel.ViewAction, BaseViewModel.UiEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {

    /**
     * Set only when submitCommissionInstalment or submitChangePocketCommission succeeds;
     * buildCommissionState reads it and throws if neither has succeeded yet.
     */
    private lateinit var quaviRaChangePocketCommission: QuaviRaChangeCommission

    /**
     * Starts as currentPocket once refreshAll runs saveCurrentPocket, then is replaced by each
     * pick in selectPocket; the private setter keeps every change inside this class.
     */
    var selectedPocket: PocketVO? = null
        private set
    /**
     * The pocket the movement sits in now, matched by numRefExt; stays null when numRefExt is null
     * or no pocket matches.
     */
    private var currentPocket: PocketVO? = null
    /**
     * Rebuilt by loadPocketList on each refresh; the other refresh steps change its elements in
     * place rather than replacing them.
     */
    private var pockets: List<PocketVO>? = null

    /**
     * Assigned only in loadCardData's success branch, from the first element of the loaded pair.
     */
    lateinit var movementVOSelected: MovementModels.CardMovementVO
    /**
     * Set by loadCardData and later replaced by the result of loadCardModel.
     */
    private lateinit var cardModel: CardModel

    private val pocketListLiveData = MutableLiveData<ChangePocketMain>()

    /**
     * True when the pick differs from the current pocket in pocket number, method of payment or
     * instalment.
     */
    private val pocketChangedLiveData = MutableLiveData<Boolean>()
    /**
     * Tracks the current pocket's method, not the picked one.
     */
    private val isInstalmentLiveData = MutableLiveData<Boolean>()
    private val amortizeLiveData = MutableLiveData<ChangePocketSuccess>()
    private val commissionLiveData = MutableLiveData<PocketChangeSuccessDetail>()
    private val changeSummaryLiveData = MutableLiveData<ChangePocketSummary>()
    /**
     * Carries the card's hashId and the movement key once removeCardMovements succeeds.
     */
    private val pairLiveData = MutableLiveData<Pair<String, String?>>()


    /**
     * The screen only gets the read-only LiveData type, so only this view model sets values.
     */
    fun getPocketListLiveData(): LiveData<ChangePocketMain> = pocketListLiveData
    fun getChangeSummaryLiveData(): LiveData<ChangePocketSummary> = changeSummaryLiveData
    fun getPairLiveData(): LiveData<Pair<String, String?>> = pairLiveData
    fun getPocketChangedLiveData(): LiveData<Boolean> = pocketChangedLiveData
    fun getCommissionLiveData(): LiveData<PocketChangeSuccessDetail> = commissionLiveData
    fun getAmortizeLiveData(): LiveData<ChangePocketSuccess> = amortizeLiveData
    fun getInstalmentLiveData(): LiveData<Boolean> = isInstalmentLiveData


    /**
     * Loading is switched on before the first request; only the success branch of loadCardData
     * switches it off, while the error paths post ShowError.
     */
    init {

        setLoading(true)

        loadCardData()

    }


    /**
     * Called from selectPocket; submitCommissionChange picks the request type.
     */
    fun loadPocketCommission() {
        submitCommissionChange()

    }

    /**
     * Reads cardModel, so it needs loadCardData to have succeeded; loadCardModel repeats the card
     * number check inside.
     */
    fun loadCardModelIfAvailable() {
        if (cardModel.cardNumber != null) {
            loadCardModel()

        }
    }

    /**
     * A detail is built only when the stored commission has annualInterest and the picked pocket
     * has a method of payment; otherwise null is posted, and ShowCommission is sent either way. A
     * pick with instalment value 6 gives feeNumber 6, and a missing instalment gives 0.
     */
    fun buildCommissionState() {
        val commissionLiveData: PocketChangeSuccessDetail? = quaviRaChangePocketCommission.annualInterest?.let {
            this.selectedPocket?.methodOfPayment?.let { it1 ->
                PocketChangeSuccessDetail(
                    feeNumber = selectedPocket?.instalment?.value?.toLong() ?: 0,
                    commissionPercentage = quaviRaChangePocketCommission.commissionPercent,
                    commissionAmount = CurrencyUtils.formatAmountWithCurrency(
                        localeWrapper.locale,
                        quaviRaChangePocketCommission.commissionCents,
                        movementVOSelected.currencyHost
                    ),
                    firstDateFee = DateFormatter.formatWithPattern(
                        quaviRaChangePocketCommission.dateFirstFee?.time,
                        "dd/MM/yyyy"
                    ),
                    equivalentAnnualTax = it,
                    methodOfPayment = it1,
                )
            }
        }
        // The local value shadows the field of the same name, so the field needs this.
        this.commissionLiveData.value = commissionLiveData
        mutableContentEvents.value = Event(ViewAction.ShowCommission)

    }

    /**
     * Order matters: the list must exist first, the amount steps run before updateSelectedPocketVO
     * so the pocket taken for currentPocket already has them, and updatePocketListState runs
     * before saveCurrentPocket so on first load findSelectedPocketIndex still sees selectedPocket
     * null and matches by numRefExt. Because loadPocketList builds a new list each time, the flag
     * flips below start from the mapped values on every refresh.
     */
    private fun refreshAll() {
        loadPocketList()
        updateEndMonthPockets()
        toggleOtherPockets()
        updateInstalmentPockets()
        updateSelectedPocketVO()
        updateInstalmentPocketSelection()
        updatePocketListState()
        saveCurrentPocket()
        updateMovementSelection()
    }

    /**
     * Hides the full-screen progress via the inherited setFullScreen.
     */
    fun hideProgress() {
        setFullScreen(false)
    }

    fun showProgress() {
        setFullScreen(true)
    }


    /**
     * Entry point for the view when the user taps a pocket.
     */
    fun onPocketSelected(selectedPocket: PocketVO) {
        selectPocket(selectedPocket)
    }

    /**
     * Returns -1 when nothing matches; before any pick it falls back to the movement's own pocket
     * number.
     */
    private fun findSelectedPocketIndex(listPocket: List<PocketVO>): Int =
        if (this.selectedPocket != null) {
            listPocket.indexOfFirst { it.pocket == this.selectedPocket?.pocket }
        } else {
            listPocket.indexOfFirst { it.pocket == movementVOSelected.numRefExt }
        }

    /**
     * Runs after loadCardModel succeeds; loading is switched off before the result is checked, so
     * it clears on both outcomes.
     */
    private fun removeCardMovements(cardNumber: String) {
        removeCardMovementsUC.execute(
            viewModelScope,
            RemoveCardMovementsUseCase.RemoveCardMovementsParams(cardNumber)
        ) {

            setLoading(false)

            when (it) {
                is Result.Redirect -> handleError(it.destination)
                is Result.Success -> {

                    pairLiveData.value = Pair(cardModel.hashId, movementVOSelected.movementKey)

                }
            }

        }
    }



    /**
     * A null numRefExt makes the let yield null, which is not true, so no pocket matches and
     * currentPocket becomes null.
     */
    fun updateSelectedPocketVO() {

        currentPocket =
            pockets?.find { movementVOSelected.numRefExt?.let { numRefExt -> it.pocket == numRefExt } == true }
                ?.copy()


    }


    /**
     * Only instalment pockets, matched by enum name, get the movement's deadlines, instalment
     * count, monthly fee and currency.
     */
    fun updateInstalmentPockets() {

        pockets?.filter { it.methodOfPayment?.name == InstalmentType.PaymentInInstalments.name }?.forEach { pocket ->

            pocket.apply {
                instalments =
                    getMovementsForPocket(pocket)
                // A null periodOpe leaves the pocket's existing instalment untouched; a periodOpe
                // of 12 sets Instalment(12).
                movementVOSelected.periodOpe?.toInt()?.let {
                    instalment = Instalment(it)
                }
                settledDeadlines =
                    movementVOSelected.periodFac
                amountPayment =
                    movementVOSelected.monthlyFeeCents
                currencyHost =
                    movementVOSelected.currencyHost
            }

        }


    }

    /**
     * For an instalment pocket the tag is the per-instalment share of the absolute amount:
     * amountCents -12000 over 4 instalments gives 3000, formatted with currency, and 0 instalments
     * divides by 1. Other pockets, and pockets with no instalment value, show actualFeeCents in
     * whole units.
     */
    fun buildPocketDescription(vo: PocketVO): String? =
        vo.instalment?.value?.let { instalments ->

            if (vo.methodOfPayment == InstalmentType.PaymentInInstalments)
                CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    vo.amountCents?.let { quote ->
                        abs(quote) / if (instalments > 0) instalments else 1
                    },
                    vo.currencyHost
                )
            else CurrencyUtils.formatAmountWholeUnits(
                localeWrapper.locale,
                vo.actualFeeCents,
                vo.currencyHost
            )
        } ?: CurrencyUtils.formatAmountWholeUnits(
            localeWrapper.locale,
            vo.actualFeeCents,
            vo.currencyHost
        )


    /**
     * Same figure as buildPocketDescription but unformatted; with no instalment value it returns
     * actualFeeCents directly.
     */
    fun buildPocketAmount(vo: PocketVO): Long? {
        val instalments = vo.instalment?.value ?: return vo.actualFeeCents

        return if (vo.methodOfPayment == InstalmentType.PaymentInInstalments) {

            vo.amountCents?.let { quote ->

                abs(quote) / if (instalments > 0) instalments else 1
            }
        } else vo.actualFeeCents
    }


    /**
     * A typeFac of 7 selects the pocket's repaymentDeadlines; any other value, null included,
     * selects purchaseDeadlines.
     */
    private fun getMovementsForPocket(pocket: PocketVO): List<Instalment> {


        return when (movementVOSelected.typeFac) {
            7 -> {
                pocket.repaymentDeadlines
            }
            else -> {
                pocket.purchaseDeadlines
            }
        }

    }


    /**
     * The filter keeps every pocket whose method name is not EndMonth, including pockets with a
     * null method, and gives each the movement's monthly fee, currency and amount.
     */
    fun updateEndMonthPockets() {
        pockets?.filter { it.methodOfPayment?.name != InstalmentType.EndMonth.name }?.forEach {
            it.amountPayment =
                movementVOSelected.monthlyFeeCents
            it.currencyHost =
                movementVOSelected.currencyHost
            it.amountCents =
                movementVOSelected.amount?.cents
        }
    }

    /**
     * Formats every summary field with the movement's currency; amountPendingCents falls back to 0
     * when the picked pocket has no disposed amount.
     */
    private fun updatePocketSummary(cardCommission: QuaviRaChangeCommission) {

        changeSummaryLiveData.value =
            ChangePocketSummary(
                /* totalValueOfThePurchaseCents = */ CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    movementVOSelected.amount?.cents?.let { abs(it) },
                    movementVOSelected.currencyHost
                ),
                /* conceptUpdated = */ movementVOSelected.concept,
                /* typeUpdated = */ movementVOSelected.typeFacDesc,
                /* firstFeeCents = */ CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    cardCommission.centsFirstFeeAmount,
                    movementVOSelected.currencyHost
                ),
                /* otherFeeCents = */ CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    cardCommission.centsOtherFeeAmount,
                    movementVOSelected.currencyHost
                ),
                /* movementAmount = */ CurrencyUtils.formatAmountWholeUnits(
                    localeWrapper.locale,
                    if (currentPocket?.methodOfPayment != InstalmentType.FixedFee) {
                        // The picked pocket's fee is shown unless the current pocket is FixedFee,
                        // in which case the current pocket's fee is kept.
                        selectedPocket?.actualFeeCents
                    } else currentPocket?.actualFeeCents,
                    movementVOSelected.currencyHost
                ),
                /* feeNumberUpdated = */ selectedPocket?.instalment,
                /* methodOfPaymentCurrent = */ currentPocket?.methodOfPayment,
                /* methodOfPaymentUpdated = */ selectedPocket?.methodOfPayment,
                /* commissionPercentageUpdated = */ "${cardCommission.commissionPercent}%",
                /* commissionCentsSelectedCard = */ CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    cardCommission.commissionCents, movementVOSelected.currencyHost
                ),
                /* commissionCentsUpdated = */ CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    movementVOSelected.amount?.cents?.let {
                        // Both parts are taken as absolute values: an amount of -5000 and a
                        // commission of 150 give 5150.
                        abs(abs(it) + abs(cardCommission.commissionCents))
                    }, movementVOSelected.currencyHost
                ),
                /* annualInterest = */ cardCommission.annualInterest,
                /* delayedPaymentInterest = */ cardCommission.delayInterest,
                /* amountPending = */ CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    selectedPocket?.amountDisposedCents, movementVOSelected.currencyHost
                ),
                /* amountPendingCents = */ selectedPocket?.amountDisposedCents ?: 0,
                /* totalBilledAccumulated = */ CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    selectedPocket?.amountDisposedCents?.let {
                        // Only computed when the picked pocket has a disposed amount: 20000
                        // disposed plus an amount of -5000 gives 25000; a null amount adds 0.
                        it + (movementVOSelected.amount?.cents?.let { abs(it) } ?: 0)
                    }, movementVOSelected.currencyHost
                )
                )


    }

    private fun loadPocketList() {

        // sortedWith is stable, so within each group pockets keep the order cardModel.multiCardPocketList
        // returned. A null V() leaves pockets null and every later step does nothing.
        pockets = cardModel.multiCardPocketList?.map { it.toTransactionVO() }?.sortedWith(PocketOrderComparator())?.toMutableList()

    }

    // Pockets numbered 0 or below come before the numbered ones.
    class PocketOrderComparator : Comparator<PocketVO> {

        /**
         * Only the sign matters, so pockets 3 and 7 compare equal and keep their incoming order.
         */
        override fun compare(o1: PocketVO, o2: PocketVO): Int {

            return compareValues(
                o1.pocket > 0, o2.pocket > 0
            )

        }
    }

    /**
     * The caller supplies the formatted cents; initialMethodOfPayment comes from currentPocket so
     * the view can compare an option with the movement's present method.
     */
    fun buildPaymentOption(cents: Long, vo: PocketVO) =
        QuaviRaPaymentOptionView.AmountVO(
            amount = CurrencyUtils.formatAmountWithCurrency(
                localeWrapper.locale,
                cents,
                vo.currencyHost,
            ),
            amountTag = buildPocketDescription(vo),
            amountCents = vo.actualFeeCents,
            currentMethodOfPayment = vo.methodOfPayment,
            initialMethodOfPayment = currentPocket?.methodOfPayment
        )

    /**
     * On success cardModel is replaced and removeCardMovements runs for the new card number, whose
     * callback switches loading off; a Redirect goes to handleError without switching loading off
     * here, and neither does a new model with no card number.
     */
    fun loadCardModel() {
        setLoading(true)

        cardModel.cardNumber?.let { mobilityType ->
            changeMultiPocketsUC.execute(viewModelScope, ChangeMultiPocketsUseCase.ChangeMultiPocketsParams(mobilityType)) {

                when (it) {
                    is Result.Redirect -> {
                        handleError(it.destination)
                    }
                    is Result.Success -> {
                        cardModel = it.data
                        cardModel.cardNumber?.let {
                            removeCardMovements(it)
                        }

                    }
                }

            }

        }


    }

    /**
     * Leaves selectedPocket as it was when no current pocket was found.
     */
    fun saveCurrentPocket() {
        currentPocket?.let { selectedPocket = it }

    }

    /**
     * Posts nothing while the list is null, so the view keeps its previous state.
     */
    fun updatePocketListState() {
        pockets?.let {
            pocketListLiveData.value =
                ChangePocketMain(
                    it,
                    localeWrapper,
                    currentPocket,
                    findSelectedPocketIndex(it)
                )
        }
    }

    /**
     * A commission request is sent only when the pick is not an instalment pocket and its number
     * differs from the current one. The changed flag is false only for the same pocket, same
     * method and same instalment: current pocket 2 with 6 instalments and a pick of pocket 2 with
     * 6 gives false, while 12 gives true.
     */
    private fun selectPocket(pocket: PocketVO) {
        selectedPocket = pocket
        updateInstalmentFlag()

        if (pocket.methodOfPayment != InstalmentType.PaymentInInstalments) {

            if (pocket.pocket != currentPocket?.pocket) {
                loadPocketCommission()
            }

        }

        pocketChangedLiveData.value =
            if (pocket.pocket == currentPocket?.pocket) {
                if (pocket.methodOfPayment == currentPocket?.methodOfPayment)
                    pocket.instalment != currentPocket?.instalment
                else true
            } else true
    }

    /**
     * Reflects the current pocket, so picking an instalment pocket does not change it.
     */
    private fun updateInstalmentFlag() {
        isInstalmentLiveData.value =
            currentPocket?.methodOfPayment == InstalmentType.PaymentInInstalments
    }

    /**
     * Only when the movement allows amortization: every pocket gets the movement's amountDue, and
     * the pocket matching the current one has isEnabledAmortizacion flipped.
     */
    fun updateMovementSelection() {
        if (this.movementVOSelected.indicatorMovementAmortization) {
            pockets?.forEach {

                it.amountPendiente =
                    movementVOSelected.amountDue

                if (it.pocket == currentPocket?.pocket)
                    it.isEnabledAmortizacion = !it.isEnabledAmortizacion
            }
        }
    }

    /**
     * isEnabledInstalments is flipped on instalment pockets only when the movement has no period
     * change allowed and the current pocket is also an instalment pocket.
     */
    fun updateInstalmentPocketSelection() {
        pockets?.filter { it.methodOfPayment?.name == InstalmentType.PaymentInInstalments.name }
            ?.forEach {
                if (!movementVOSelected.indicatorPeriodChange && it.methodOfPayment == InstalmentType.PaymentInInstalments && currentPocket?.methodOfPayment == InstalmentType.PaymentInInstalments)
                    it.isEnabledInstalments = !it.isEnabledInstalments
            }
    }

    /**
     * When the movement has no pocket change allowed, every pocket other than the movement's own
     * has isEnabled flipped; this relies on the freshly built list from loadPocketList.
     */
    fun toggleOtherPockets() {
        if (!movementVOSelected.indicatorPocketChange) {
            pockets?.filter { it.pocket != movementVOSelected.numRefExt }
                ?.forEach { pocketVO ->
                    pocketVO.isEnabled = !pocketVO.isEnabled
                }
        }
    }

    /**
     * Loading is switched off before refreshAll so the list state is posted after loading ends;
     * both error paths use postValue.
     */
    private fun loadCardData() {
        if (cardHashId != null && movementKey != null) {
            getCardMovementCardModelForChangePocketUC.execute(
                viewModelScope,
                CardDetailLoader.CardMovementParams(cardHashId, movementKey)
            ) {
                when (it) {
                    is Result.Success -> {
                        movementVOSelected = it.data.first.toCardDetailVO()
                        cardModel = it.data.second
                        setLoading(false)
                        refreshAll()
                    }
                    is Result.Redirect -> {
                        mutableContentEvents.postValue(Event(ViewAction.ShowError))
                    }
                }
            }
        } else {
            mutableContentEvents.postValue(Event(ViewAction.ShowError))
        }
    }


    /**
     * Returns null when the selected pocket has no instalment, and callers then send nothing and
     * turn loading off. A missing pocket becomes -1, missing extract and movement numbers become 0,
     * and a null r() becomes the text "null".
     */
    private fun buildChangePocketRequest(): QuaviRaChangeInstalmentRequest? =
        selectedPocket?.instalment?.let { instalment ->


            QuaviRaChangeInstalmentRequest(
                cardModel.cardNumber.toString(),
                selectedPocket?.pocket ?: -1,
                movementVOSelected.numExtract ?: 0,
                movementVOSelected.numMovement ?: 0,
                instalment

            )

        }

    /**
     * The origin is the current pocket number, or -1, and the target is the picked pocket number
     * as text, which becomes "null" with no pick; a missing entity code becomes 0.
     */
    private fun buildAmortizeRequest() = QuaviRaChangePocketRequest(
        cardModel.cardNumber.toString(),
        movementVOSelected.entityCode ?: 0,
        currentPocket?.pocket ?: -1,
        movementVOSelected.numExtract ?: 0,
        movementVOSelected.numMovement ?: 0,
        selectedPocket?.pocket.toString(),
        selectedPocket?.instalment
    )

    /**
     * Does nothing unless both ids are present; otherwise both are placed into the path of a
     * fixed-scheme URI handed to the deeplink controller.
     */
    fun openMovementDeeplink(
        cardHashID: String?,
        movementKey: String?
    ) {

        if (cardHashID != null && movementKey != null) {
            val uri =
                Uri.parse("examplebank://tarjetas/$cardHashID/movimiento/$movementKey")
            deeplinkController.handleUri(uri)
        }


    }

    /**
     * Used when both picked and current pockets are instalment pockets; with no instalment on the
     * pick no request is made and loading is switched off at once. On success the result screen
     * data is posted before AmortizeReady so the view can read it when the event arrives.
     */
    fun submitInstalmentChange() {

        setLoading(true, CodeRange(1, StringResources.loadingMessage))
        buildChangePocketRequest()?.let { _request ->

            quaviRaChangeInstalmentUC.execute(viewModelScope, CancelCardUseCase.CancelCardRequest(_request)) {

                setLoading(false)

                when (it) {
                    is Result.Redirect -> {
                        handleError(it.destination)
                    }
                    is Result.Success -> {
                        amortizeLiveData.value =
                            ChangePocketSuccess(
                                movementVOSelected.concept,
                                CurrencyUtils.formatAmountWithCurrency(
                                    localeWrapper.locale,
                                    movementVOSelected.amount?.cents?.let { abs(it) },
                                    movementVOSelected.currencyHost
                                ),
                                currentPocket?.methodOfPayment,
                                selectedPocket?.methodOfPayment,
                                movementVOSelected.typeFac,
                                CurrencyUtils.formatAmountWholeUnits(
                                    localeWrapper.locale,
                                    if (currentPocket?.methodOfPayment != InstalmentType.FixedFee) {
                                        selectedPocket?.actualFeeCents
                                    } else currentPocket?.actualFeeCents,
                                    movementVOSelected.currencyHost
                                ))
                        mutableContentEvents.value = Event(ViewAction.AmortizeReady)
                    }
                }
            }
        } ?: setLoading(false)
    }

    /**
     * On success the quote is stored for buildCommissionState, the summary is rebuilt from it, and
     * Finished is posted.
     */
    fun submitCommissionInstalment() {
        setLoading(true)

        buildChangePocketRequest()?.let { _request ->

            quaviRaChangeInstalmentCommissionUC.execute(
                viewModelScope,
                GetCardHistoryUseCase.CardHistoryRequest(_request)
            ) {

                setLoading(false)

                when (it) {
                    is Result.Redirect -> {
                        handleError(it.destination)
                    }
                    is Result.Success -> {
                        quaviRaChangePocketCommission = it.data
                        updatePocketSummary(quaviRaChangePocketCommission)
                        mutableContentEvents.value = Event(ViewAction.Finished)
                    }
                }
            }
        } ?: setLoading(false)
    }

    /**
     * Unlike the instalment path, the request is always built and sent, even with no picked
     * pocket.
     */
    fun submitChangePocket() {
        setLoading(true, CodeRange(1, StringResources.loadingMessage))

        quaviRaChangePocketUC.execute(viewModelScope, ChangePocketUseCase.ChangePocketParams(buildAmortizeRequest())) {
            setLoading(false)
            when (it) {
                is Result.Redirect -> {
                    handleError(it.destination)
                }
                is Result.Success -> {
                    amortizeLiveData.value =
                        ChangePocketSuccess(
                            movementVOSelected.concept,
                            CurrencyUtils.formatAmountWithCurrency(
                                localeWrapper.locale,
                                movementVOSelected.amount?.cents?.let { abs(it) },
                                movementVOSelected.currencyHost
                            ),
                            currentPocket?.methodOfPayment,
                            selectedPocket?.methodOfPayment,
                            movementVOSelected.typeFac,
                            CurrencyUtils.formatAmountWholeUnits(
                                localeWrapper.locale,
                                if (currentPocket?.methodOfPayment != InstalmentType.FixedFee) {
                                    selectedPocket?.actualFeeCents
                                } else currentPocket?.actualFeeCents,
                                movementVOSelected.currencyHost
                            ))
                    mutableContentEvents.value = Event(ViewAction.AmortizeReady)
                }
            }
        }
    }

    /**
     * Same flow as submitCommissionInstalment, but the request is built by buildAmortizeRequest
     * and always sent.
     */
    fun submitChangePocketCommission() {

        setLoading(true)

        quaviRaChangePocketCommissionUC.execute(viewModelScope, ChangePocketCommissionUseCase.ChangePocketCommissionParams(this.buildAmortizeRequest())) {
            setLoading(false)
            when (it) {
                is Result.Redirect -> {
                    handleError(it.destination)
                }
                is Result.Success -> {
                    quaviRaChangePocketCommission = it.data

                    updatePocketSummary(quaviRaChangePocketCommission)

                    mutableContentEvents.value = Event(ViewAction.Finished)

                }
            }
        }
    }

    /**
     * The instalment quote is used only when both pockets are instalment pockets; any other mix,
     * nulls included, takes the pocket path. Calls from selectPocket always take the pocket path,
     * since it only calls here for non-instalment picks.
     */
    fun submitCommissionChange() {

        if (selectedPocket?.methodOfPayment == InstalmentType.PaymentInInstalments && currentPocket?.methodOfPayment == InstalmentType.PaymentInInstalments) {
            submitCommissionInstalment()
        } else {
            submitChangePocketCommission()
        }
    }

    /**
     * A screen event is sent only when the mapper returns data for the tag and the picked method.
     */
    fun openModalityInfo(tag: String) {
        CardScreenMapper.mapManagePayment(tag, selectedPocket?.methodOfPayment)?.let { _screenMetricsData ->
            registerScreenEvent(
                _screenMetricsData.name,
                _screenMetricsData.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    /**
     * Sends a fixed screen name through the inherited registerScreenEvent.
     */
    fun showInstalmentInfoModal() {
        registerScreenEvent("GestionPagoMultibolsilloInfoModalidad")
    }


    /**
     * Nothing is sent when no pocket is picked.
     */
    fun showChangePocketAmortize() {
        selectedPocket?.let { _selectedPocket ->

            mutableContentEvents.value = Event(
                ViewAction.GoToAmortize(
                    ChangePocketWrapper(
                        movementVOSelected,
                        cardModel,
                        _selectedPocket,
                        localeWrapper
                    )
                )
            )
        }
    }

    /**
     * Reads cardModel, so the first load must have succeeded.
     */
    fun showPersonalizeCard() {
        mutableContentEvents.value = Event(
            ViewAction.GoToPersonalizeCard(
                cardModel
            )
        )
    }


    /**
     * Same choice as submitCommissionChange, so the final change uses the same kind of request as
     * the quote.
     */
    fun submitChangePocketChoice() {
        if (selectedPocket?.methodOfPayment == InstalmentType.PaymentInInstalments && currentPocket?.methodOfPayment == InstalmentType.PaymentInInstalments) {
            submitInstalmentChange()
        } else {
            submitChangePocket()
        }
    }

    /**
     * Sealed, so a when over these actions in the view can be exhaustive; each is delivered
     * wrapped in an Event.
     */
    sealed class ViewAction : BaseViewModel.UiError() {
        object Finished : ViewAction()
        data class GoToAmortize(val changePocketWrapperVO: ChangePocketWrapper) : ViewAction()
        object AmortizeReady : ViewAction()
        object ShowCommission : ViewAction()
        data class GoToPersonalizeCard(val cardModel: CardModel) : ViewAction()
        object ShowError : ViewAction()
    }

}
