/*
 * Drives a screen for choosing card statement movements and an installment count, before handing
 * the choice to a confirmation step. Construction posts the card header and title, then loads the
 * default statement through the use case. A successful response is stored in the shared mutable
 * state, then a default installment count and preselection are derived from it, and the header and
 * movement list are posted. User actions mutate the same state object and re-post a rebuilt
 * header. Any handler that reads the response does nothing until a load has succeeded.
 */
package app.renratra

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
import app.date.LanguageManager
import app.elletia.ElleTiaLogicData
import app.elletia.RenraTraConfirmationInit
import app.elletia.RenraTraMovement
import app.errors.ErrorRetryPolicy
import app.color.mapping.MovementMappers
import resources.StringResources
import app.card.screens.CardScreenMapper
import app.session.AppConfig
import statement.RenraTraMovementsResponse
import statement.StatementType
import analytics.tracking.AnalyticsMetric
import app.usecase.CardNumberStatementUseCase
import app.util2.CurrencyUtils
import app.card.vo.ElleTiaMovementCardInfo
import app.card.vo.ElleTiaMovementsHeader
import app.card.vo.ElleTiaSliderLimit
import app.card.vo.Option
import app.card.vo.PanelState

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

class ElleTiaViewModel(
    private val cardModel: CardModel,
    private val startedFromPush: Boolean,
    private val localeWrapper: LanguageManager,
    private val configurationProvider: AppConfig,
    private val renraTraMovementsUC: CardNumberStatementUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
) : BaseViewModel<ElleTiaViewModel.Event, BaseViewModel.UiState>(
    errorHandler = errorHandler,
    isLoggedUC = isLoggedUC,
    isSessionExpiredUC = isSessionExpiredUC,
    clearCacheSessionUC = clearCacheSessionUC,
    registerActionEvent = registerActionEvent,
    registerScreenEvent = registerScreenEvent
) {
    /**
     * Copied into every built header; loads set it from their argument and openDetails sets it to
     * Expanded.
     */
    private var viewType: PanelState = PanelState.Collapsed
    /**
     * Single mutable holder for the response, selection, installment count and statement type;
     * every handler reads and changes this same object, and setState can swap it out.
     */
    private var state = ElleTiaLogicData()
    private val _titleResource = MutableLiveData<Int>()
    val titleResource: LiveData<Int> get() = _titleResource
    private val _headerData = MutableLiveData<ElleTiaMovementCardInfo>()
    val headerData: LiveData<ElleTiaMovementCardInfo> get() = _headerData
    private val _summaryData = MutableLiveData<ElleTiaSliderLimit>()
    val summaryData: LiveData<ElleTiaSliderLimit> get() = _summaryData
    private val _itemsData = MutableLiveData<List<RenraTraMovement>>()
    val itemsData: LiveData<List<RenraTraMovement>> get() = _itemsData
    private val _detailsData = MutableLiveData<ViewState>()
    val detailsData: LiveData<ViewState> get() = _detailsData
    private val _selectedInstallment = MutableLiveData<Int>()
    val selectedInstallment: LiveData<Int> get() = _selectedInstallment
    private val _stateData = MutableLiveData<ElleTiaLogicData>()
    val stateData: LiveData<ElleTiaLogicData> get() = _stateData

    init {
        // The credit limit becomes an empty string when the card has no limit or no cents value.
        _headerData.postValue(
            ElleTiaMovementCardInfo(
                /* cardHolder = */ cardModel.cardHolder,
                /* pan = */ cardModel.pan,
                /* creditLimit = */ cardModel.creditLimit?.cents?.let { formatAmount(it) }.orEmpty()
            )
        )
        updateTitle()
        // Uses the default statement type of the fresh state and the Collapsed panel.
        loadStatement(state.cardStatementType, viewType)
    }

    // Installments that the movements' total allows, kept within the response's limits
    private fun calculateInstallments(response: RenraTraMovementsResponse): Int {
        // Movements with no amount count as zero, and a missing list gives a total of zero.
        val total = response.movements?.sumOf { it.billAmountCents ?: 0L } ?: 0L
        val calculated =
            if (total != 0L) total.div(response.minAmountDeferredCents).toInt() else 0
        // The max check runs first. For example, a total of 30000 with a minimum deferred amount
        // of 5000 gives 6, which stays 6 within limits of 2 to 12. A zero total gives 0, which is
        // raised to the minimum.
        return when {
            calculated > response.maxPaymentInstallments -> response.maxPaymentInstallments
            calculated < response.minPaymentInstallments -> response.minPaymentInstallments
            else -> calculated
        }
    }

    private fun applyResponse(response: RenraTraMovementsResponse) {
        state.apply {
            // When opened from a push, nothing is preselected and the count is 0, which later
            // formulas treat as a single payment of the whole total.
            installmentNumber = if (!startedFromPush) calculateInstallments(response) else 0
            movementSelectedList =
                if (!startedFromPush) selectedIds(
                    response,
                    installmentNumber
                ) else linkedSetOf()
        }
    }

    private fun formatAmount(cents: Long) = CurrencyUtils.formatAmountWithCurrency(
        localeWrapper.getLocale(),
        cents,
        cardModel.currency
    )

    private fun formatTotal() = formatAmount(selectedTotal())

    private fun formatAmountPerInstallment(installments: Int) =
        formatAmount(if (installments > 0) selectedTotal() / installments else selectedTotal())

    private fun amountPerInstallment(installments: Int) =
        if (installments > 0) selectedTotal() / installments else selectedTotal()

    // Preselects the first movements, as many as there are installments
    private fun selectedIds(
        response: RenraTraMovementsResponse,
        installments: Int
    ): MutableSet<String> {
        // The cut is capped at the list size. With 5 movements and 3 installments the first 3 keys
        // are taken, and with 2 movements only 2. Repeated keys collapse into one entry of the
        // insertion-ordered set.
        val maxItems = response.movements?.size ?: 0
        return response.movements?.subList(
            0,
            if (maxItems < installments) maxItems else installments
        )?.map { it.collectionKey }?.toMutableSet() ?: linkedSetOf()
    }

    private fun selectedTotal(): Long {
        // Sums only the movements whose key is selected, so keys with no matching movement add
        // nothing.
        return state.response?.movements?.filter { state.movementSelectedList.contains(it.collectionKey) }
            ?.sumOf { it.billAmountCents ?: 0L } ?: 0L
    }

    fun loadStatement(statementType: StatementType, viewType: PanelState) {
        this.viewType = viewType
        // postValue only keeps the latest value before it is delivered, so a fast result can
        // replace this loading state before observers see it.
        _detailsData.postValue(ViewState.LoadingState)
        // Cleared before the request, so a failing load leaves no selection from the previous
        // statement.
        state.movementSelectedList = linkedSetOf()
        renraTraMovementsUC.invokeIn(
            viewModelScope, params = CardNumberStatementUseCase.Params(
                /* cardPAN = */ cardModel.pan,
                /* statementType = */ statementType
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // Must be stored before renderItems, because buildHeader gets its totals from
                    // state.response rather than from its argument.
                    state.response = result.data
                    applyResponse(result.data)
                    renderItems(result.data)
                }

                is Result.Failure -> handleError(result.error) {
                    // On failure the stored response is kept as it was, and only the list is
                    // emptied through the block given to handleError.
                    _itemsData.postValue(
                        emptyList()
                    )
                }
            }
        }
    }

    fun openDetails() {
        registerActionEvent("ComprasAplazadasAltaPersonalizar")
        // Set before buildHeader runs, so the posted header carries the Expanded view type.
        this.viewType = PanelState.Expanded
        // Does nothing until a statement has loaded. The slider starts at 1 within the response
        // limits, positioned at the current count.
        state.response?.let { response ->
            _summaryData.postValue(
                ElleTiaSliderLimit(
                    /* first = */ 1,
                    /* min = */ response.minPaymentInstallments,
                    /* max = */ response.maxPaymentInstallments,
                    /* value = */ state.installmentNumber
                )
            )

            _detailsData.postValue(
                ViewState.Header(
                    elleTiaMovementsHeaderVO = buildHeader(
                        response
                    )
                )
            )
        }
    }

    fun selectInstallment(installment: Int) {
        _selectedInstallment.postValue(installment)
        // Posts a partial UpdateInstallment, not a full Header, so observers can tell a slider
        // change from a reload.
        state.installmentNumber = installment
        state.response?.let { publishInstallmentUpdate(it) }
    }

    fun changeStatementType(newTypeSelected: StatementType) {
        // Types are compared by param, so choosing a type whose param is already active neither
        // reloads nor changes the title.
        if (state.cardStatementType.param != newTypeSelected.param) {
            state.cardStatementType = newTypeSelected
            updateTitle()
            loadStatement(state.cardStatementType, PanelState.Collapsed)
        }
    }

    fun goToConfirmation() {
        // Per-installment cents use integer division, so 10000 over 3 gives 3333 and the remainder
        // is dropped. A count of 0 gives the full total.
        val data = RenraTraConfirmationInit(
            /* numberOfInstallments = */ state.installmentNumber,
            /* valueMovementsList = */ state.response?.movements.orEmpty().filter {
                state.movementSelectedList.contains(it.collectionKey)
            },
            /* statementType = */ state.cardStatementType,
            /* amountPerInstallment = */ formatAmountPerInstallment(state.installmentNumber),
            /* total = */ formatAmount(selectedTotal()),
            /* totalCents = */ selectedTotal(),
            /* amountPerInstallmentCents = */ amountPerInstallment(state.installmentNumber),
            /* interestRate = */ state.response?.interestRate.orEmpty()
        )
        mutableContentEvents.postValue(
            ui.errordialog.Event(
                Event.GoToConfirmation(data)
            )
        )
        // Posts the live state object itself, so later changes to it are visible through any
        // reference an observer kept.
        publishState()
    }

    fun toggleItem(itemId: String, selected: Boolean) {
        // Set semantics make re-adding a selected key or removing an absent one a no-op.
        if (selected) state.movementSelectedList.add(itemId) else state.movementSelectedList.remove(
            itemId
        )
        state.response?.let { publishInstallmentUpdate(it) }
    }

    fun openChangeExtractSheet() {
        mutableContentEvents.postValue(
            ui.errordialog.Event(
                Event.OpenChangeExtractBottomSheet(
                    itemSelected = state.cardStatementType
                )
            )
        )
    }

    /**
     * Checks run in order and the first match wins: empty selection, too many movements, selected
     * total below its minimum, per-installment amount below the deferral minimum, and otherwise
     * the interest rate.
     */
    private fun buildPercentageLabel(response: RenraTraMovementsResponse) = when {
        state.movementSelectedList.isEmpty() -> Option.EmptyOption
        response.maxMovementSelectable < state.movementSelectedList.size -> Option.Subheader(
            "${response.maxMovementSelectable}",
        )

        response.selectedMovementsMinAmountCents > selectedTotal() -> Option.Caption(
            formatAmount(response.selectedMovementsMinAmountCents)
        )

        // For example, a total of 20000 over 3 installments gives 6666. A minimum of 7000 then
        // yields the Footer with that formatted minimum.
        response.minAmountDeferredCents > if (state.installmentNumber > 0) selectedTotal() / state.installmentNumber else selectedTotal() -> Option.Footer(
            formatAmount(response.minAmountDeferredCents)
        )

        else -> {
            Option.Header("${state.response?.interestRate}%")
        }
    }

    private fun updateTitle() {
        _titleResource.postValue(
            when (state.cardStatementType) {
                StatementType.CURRENT_STATEMENT -> StringResources.currentStatementTitle
                StatementType.PREVIOUS_STATEMENT -> StringResources.previousStatementTitle
            }
        )
    }

    fun openHelpScreen() {
        // Only sends a screen event when the mapper returns a config for this key.
        CardScreenMapper.mapDeferredConfig("listado_compras_a_aplazar")?.let {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    private fun publishState() = _stateData.postValue(state)

    private fun publishDetails(response: RenraTraMovementsResponse) =
        _detailsData.postValue(ViewState.Header(buildHeader(response)))

    private fun renderItems(response: RenraTraMovementsResponse) {
        // The header goes out before the list. The current selection is passed to each mapped item
        // so it can show whether the item is chosen.
        publishDetails(response)
        _itemsData.postValue(response.movements?.map { movement ->
            MovementMappers.toElleTiaVO(
                /* movement = */ movement,
                /* locale = */ localeWrapper.getLocale(),
                /* appType = */ configurationProvider.getAppId(),
                /* selectedList = */ state.movementSelectedList
            )
        } ?: emptyList())
    }

    private fun buildHeader(response: RenraTraMovementsResponse) =
        ElleTiaMovementsHeader(
            /* status = */ buildPercentageLabel(response),
            /* placeholder = */ if (response.movements?.isNotEmpty() != true) null else Pair(
                localeWrapper.getActualLocale(), formatAmountPerInstallment(state.installmentNumber)
            ),
            /* total = */ formatTotal(),
            /* installments = */ state.installmentNumber,
            /* viewType = */ viewType
        )

    private fun publishInstallmentUpdate(response: RenraTraMovementsResponse) =
        _detailsData.postValue(ViewState.UpdateInstallment(buildHeader(response)))

    fun setState(value: ElleTiaLogicData) {
        // Replaces the whole state without a new request. It re-renders only when the new state
        // has a response.
        state = value
        value.response?.let { renderItems(it) }
    }

    /**
     * LoadingState is posted while a statement loads. Header replaces the summary, and
     * UpdateInstallment signals a change of count or selection.
     */
    sealed class ViewState {
        data class Header(val elleTiaMovementsHeaderVO: ElleTiaMovementsHeader) : ViewState()
        data class UpdateInstallment(val elleTiaMovementsHeaderVO: ElleTiaMovementsHeader) : ViewState()
        object LoadingState : ViewState()
    }

    /**
     * Both navigation events reach observers through mutableContentEvents, each wrapped in
     * ui.errordialog.Event.
     */
    sealed class Event : BaseViewModel.UiError() {
        data class GoToConfirmation(val data: RenraTraConfirmationInit) : Event()
        data class OpenChangeExtractBottomSheet(val itemSelected: StatementType) : Event()
    }
}
