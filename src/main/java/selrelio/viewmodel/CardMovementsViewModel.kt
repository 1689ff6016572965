/*
 * Drives a card detail screen: it holds the selected card and publishes its image, alias, expiry,
 * button visibility, editability, operation state and movement list through LiveData, and it sends
 * one-shot navigation through mutableContentEvents from BaseViewModel. selectCard is the hub: it
 * stores the card and then calls updateEditable, loadCardInfo, loadExpirationDate and
 * emitCardSummary, so most other methods return early until a card has been selected.
 * loadMovements fetches movements, updateMovements accumulates them, and applyMovementFilter
 * resets them before a filtered fetch; reloadIfNeeded asks for more only while a date filter is
 * set and the last response requested a reload. Card switch changes call the turn-on or turn-off
 * use case and turn each result into an OperationState event.
 */
package selrelio.viewmodel

import android.net.Uri
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.card.CardMovement
import card.action.CardEvent
import app.card.screens.DeeplinkNavigator as CardScreenDeeplinkNavigator
import app.card.screens.CardScreenMapper
import app.card.vo.ButtonsVisibility
import app.card.vo.FilterMovementsVO
import app.card.vo.Status3
import app.banking.model.Result
import app.cards.repository.CardRepository
import app.color.mapping.toCardDetailVO
import app.concept.InitAdapterVO
import app.concept.MovementModels
import app.concept.MovementCallback
import app.date.DateFormatter
import movement.filter.DateRange
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.offer.Operations
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.IsEnabledUseCase
import analytics.CheckFlagUseCase
import analytics.tracking.AnalyticsMetric
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import ui.errordialog.Event
import payment.model.Choice
import card.operations.GetCardDetailsUC
import card.operations.GetCardMovementsUC
import card.operations.MovementService
import card.operations.ReceiptService
import card.operations.SaveCardMovementUseCase
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.braroto.core2.deeplinks.DeeplinkUri
import com.teldelix.widgets.components.movementfilter.MovementFilterFragment
import com.teldelix.widgets.domain.model.CardRepresentationVO
import com.android.volley.Response

/**
 * The switch use cases are typed ReceiptService and MovementService: onCardSwitchChanged calls
 * turnOnCardUseCase when checked and turnOffCardUseCase when unchecked. The five unnamed
 * parameters are only forwarded to BaseViewModel.
 */
class CardMovementsViewModel(
    private val getCardMovementsUseCase: GetCardMovementsUC,
    private val turnOnCardUseCase: ReceiptService,
    private val turnOffCardUseCase: MovementService,
    private val getCardFromHashUseCase: GetCardDetailsUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUseCase: IsEnabledUseCase,
    isSessionExpiredUseCase: CheckFlagUseCase,
    clearCacheSessionUseCase: VoidUseCase,
    registerActionEventUseCase: SendEventUseCase,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    private val localeWrapper: LanguageManager,
    private val registerScreenEventUseCase: SendScreenUseCase,
    private val saveCardMovementUseCase: SaveCardMovementUseCase,
) : BaseViewModel<CardEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUseCase,
    isSessionExpiredUseCase,
    clearCacheSessionUseCase,
    registerActionEventUseCase,
    registerScreenEventUseCase
) {

    private val _headerState = MutableLiveData<InitAdapterVO>()
    val headerState: LiveData<InitAdapterVO> get() =_headerState

    init {
        // Set at construction, so observers get the locale pair before any card is selected.
        _headerState.value = InitAdapterVO(localeWrapper.getActualLocale(), localeWrapper.getLocale())
    }

    var isExpanded: Boolean = false
    /**
     * Written by applyMovementFilter and read back by reloadIfNeeded and openFilterDialog, so
     * later requests and the filter dialog reuse the last chosen range.
     */
    var filterPeriod: DateRange? = null
    /**
     * Pending key: when a fetched movement has this key, loadMovements opens its detail once and
     * then clears the key.
     */
    var movementKey: String? = null
    /**
     * True from the start of loadMovements until its callback runs; reloadIfNeeded won't start a
     * second request while it is set.
     */
    var isLoading: Boolean = false
    /**
     * True only when the last applied filter result carried dates; without it reloadIfNeeded never
     * fetches more.
     */
    private var hasFilter: Boolean = false
    /**
     * Copied from every successful movements response and reset to false when a new filter is
     * applied.
     */
    var shouldReload: Boolean = false
    /**
     * Null means "not loaded yet"; loadMovementsIfEmpty relies on this, so updateMovements(null)
     * is how a fresh load is forced.
     */
    var movements: MutableList<CardMovement>? = null

    /**
     * Must be assigned from outside before loadCardInfo does anything; there is no fallback.
     */
    var cardInfoSource: CardRepository? = null
    private val _cardInfoData = MutableLiveData<CardRepository.CardResult>()
    val cardInfoData: LiveData<CardRepository.CardResult> get() = _cardInfoData
    var selectedCard: CardModel? = null
    val _cardData = MutableLiveData<CardModel>()
    val cardData: LiveData<CardModel> get() = _cardData

    val _cardAliasData = MutableLiveData<String>()
    val cardAliasData: LiveData<String> get() = _cardAliasData
    val _expirationDateData = MutableLiveData<Event<Long>>()
    val expirationDateData: LiveData<Event<Long>> get() = _expirationDateData
    val _operationStateData = MutableLiveData<Event<CardMovementsViewModel.OperationState>>()
    val operationStateData: LiveData<Event<CardMovementsViewModel.OperationState>> get() = _operationStateData

    fun loadCardInfo() {
        val currentCard = selectedCard ?: return
        val source = cardInfoSource ?: return
        // Fetch results arrive through Volley listeners, so every value here is sent with
        // postValue rather than value.
        source.fetchCard(
            currentCard.cardNumber,
            Response.Listener { vo: CardRepresentationVO? ->
                val bitmap = vo?.frontImageBig
                // Success needs both the VO and its frontImageBig; a missing VO, a missing image
                // or a failed request all post Idle.
                val result =
                    if (vo != null && bitmap != null) CardRepository.CardResult.Success(bitmap)
                    else CardRepository.CardResult.Idle
                _cardInfoData.postValue(result)
                // The alias LiveData receives frontTextColor, and only when it is non-null, so an
                // earlier alias stays visible otherwise.
                vo?.frontTextColor?.let { alias -> _cardAliasData.postValue(alias) }
            },
            Response.ErrorListener { _cardInfoData.postValue(CardRepository.CardResult.Idle) },
        )
    }

    fun loadExpirationDate() {
        val dateStr = selectedCard?.expiryDate ?: return
        // The expiry string must match "dd-MM-yyyy"; when parsing returns null nothing is posted.
        // The posted Event carries epoch milliseconds.
        val date = DateFormatter.parseDate(dateStr, "dd-MM-yyyy") ?: return
        _expirationDateData.postValue(Event(date.time))
    }

    /**
     * Computed only by updateEditable, which selectCard runs for each selected card.
     */
    val isEditableData = MutableLiveData<Boolean>()
    val isEditable: LiveData<Boolean> get() = isEditableData

    val _movementItemsData = MutableLiveData<List<MovementModels.CardMovementVO>>()
    val movementItemsData: LiveData<List<MovementModels.CardMovementVO>> get() = _movementItemsData

    /**
     * The first non-null list is stored as the same instance the caller passed; later lists are
     * appended to it. The LiveData gets only the new batch, so after batches of 20 and 10 the
     * stored list holds 30 while observers last saw 10.
     */
    fun updateMovements(value: MutableList<CardMovement>?) {
        if (value != null) {
            if (movements == null) {
                movements = value
            } else {
                movements?.addAll(value)
            }

            val movementList = value.map { it.toCardDetailVO() }
            _movementItemsData.value = movementList
        } else {
            // Clearing posts nothing; observers keep their current items until the next batch
            // arrives.
            movements = null
        }
    }

    /**
     * Screen states for the movement list; each is wrapped in an Event before being posted.
     */
    sealed class MovementsViewState {
        data class ShowNoMovements(var movementsState: Status3) : MovementsViewState()
        data class ShowLoadingMore(val loading: Boolean) : MovementsViewState()
    }

    val _movementsStateData = MutableLiveData<Event<MovementsViewState>>()
    val movementsStateData: LiveData<Event<MovementsViewState>> get() = _movementsStateData

    val _cardSummaryData = MutableLiveData<Pair<ButtonsVisibility, CardModel>>()
    val cardSummaryData: LiveData<Pair<ButtonsVisibility, CardModel>> get() = _cardSummaryData

    /**
     * Buttons are computed from the cardData argument but paired with selectedCard, and nothing is
     * emitted while no card is selected. Sending needs canSendMoney and isActive, the second flag
     * needs hasAvailableOperations and isActive, and the last flag is false when
     * ExpenseReportOperation is in blockedOperations.
     */
    fun emitCardSummary(cardData: CardModel) {
        this.selectedCard?.let { qualifier ->
            val isEnabled = cardData.canSendMoney() && cardData.isActive()
            _cardSummaryData.postValue(
                Pair(
                    ButtonsVisibility(
                        cardData.operations,
                        isEnabled,
                        cardData.hasAvailableOperations() && cardData.isActive(),
                        !cardData.blockedOperations.contains(Operations.CardOperation.ExpenseReportOperation.name)
                    ),
                    qualifier
                )
            )
        }
    }

    /**
     * Posted at the start of applyMovementFilter so the view can reset its filter widgets.
     */
    private val _clearFiltersData = MutableLiveData<Event<Unit>>()
    val clearFiltersData: LiveData<Event<Unit>> get() = _clearFiltersData

    private val cardsData = MutableLiveData<List<CardModel>>()
    private val selectedIndexData = MutableLiveData<Int>()

    fun updateCardsAndSelection(cards: ArrayList<CardModel>?, indexSelectedCard: Int?) {
        cards?.let { cardsData.postValue(it) }
        indexSelectedCard?.let { selectedIndexData.postValue(it) }

        if (cards != null && indexSelectedCard != null) {
            // Indexing throws if indexSelectedCard is outside the list, so callers must pass an
            // index valid for cards.
            val selected = cards[indexSelectedCard]
            selectCard(selected)
        }
    }

    fun selectCard(cardModel: CardModel) {
        // Uses value, so this must run on the main thread; selectedCard is set before the helpers
        // below because each of them reads it.
        _cardData.value = cardModel
        selectedCard = cardModel

        // A card whose state is "PENDIENTE" immediately shows the no-movements Success state and
        // an Idle switch.
        if (cardModel.state == "PENDIENTE") {
            _movementsStateData.postValue(Event(MovementsViewState.ShowNoMovements(Status3.Success)))
            _operationStateData.value = Event(OperationState.Idle)
        }
        updateEditable(cardModel)
        loadCardInfo()
        loadExpirationDate()
        emitCardSummary(cardModel)

    }

    // COMPARTIR MOVIMIENTOS
    fun shareMovements() {
        // Emits CardEvent.Idle and then logs the share action under a fixed name.
        mutableContentEvents.value = Event(CardEvent.Idle)
        registerActionEvent("TarjetaDetalleCompartirMovimientos")
    }

    fun openAllFavorites(favorites: List<Favorite>) {
        mutableContentEvents.value = Event(CardEvent.FavoritesLoaded(favorites))
    }
    fun openCardNumber() {
        val cardNumber = this.selectedCard?.cardNumber?: return
        mutableContentEvents.value = Event(CardEvent.CardNumberSelected(cardNumber))
    }

    /**
     * A null argument flips the flag, and a non-null one forces it: from false, null gives true
     * and false keeps false.
     */
    fun toggleExpanded(forcedValue: Boolean?) {
        isExpanded = forcedValue
            ?: !isExpanded
    }

    fun onCardSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        selectedCard ?: return
        // Only user presses proceed, so setting the switch from observed state doesn't start a
        // request.
        if (!buttonView.isPressed) return

        // Pending is emitted before the request; results other than Success or Redirect leave it
        // as the last state.
        _operationStateData.value = Event(OperationState.Pending)

        if (isChecked) {
            turnOnCardUseCase.invokeIn(viewModelScope, ReceiptService.Params(selectedCard!!)) { result ->
                when (result) {
                    is Result.Success -> {
                        // Posts the returned card, but refreshSummary below reads selectedCard,
                        // which this callback does not replace.
                        _cardData.postValue(result.data)
                        _operationStateData.value = Event(OperationState.InProgress)
                        refreshSummary()
                    }

                    is Result.Redirect -> {
                        // Re-posts the current card so observers receive the unchanged model
                        // again.
                        _cardData.postValue(cardData.value)
                        _operationStateData.value = Event(OperationState.Completed)
                    }

                    else -> {}
                }
            }
        } else {
            turnOffCardUseCase.invokeIn(viewModelScope, MovementService.Params(selectedCard!!)) { result ->
                when (result) {
                    is Result.Success -> {
                        // Turning off maps Success to Completed and Redirect to InProgress, the
                        // reverse of the turn-on branch above.
                        _cardData.postValue(result.data)
                        _operationStateData.value = Event(OperationState.Completed)
                        refreshSummary()
                    }

                    is Result.Redirect -> {
                        _cardData.postValue(cardData.value)
                        _operationStateData.value = Event(OperationState.InProgress)
                    }

                    else -> {}
                }
            }
        }
    }

    fun refreshSummary() {
        selectedCard?.let { emitCardSummary(it) }
    }

    fun selectMovementCard() {
        // run is called directly, so the lookup happens on the caller's thread and its result is
        // handled synchronously.
        val hashId = selectedCard?.hashId?: ""

        when (val response = getCardFromHashUseCase.run(GetCardDetailsUC.Params(hashId))) {
            is Result.Success -> {
                val cardFromHashResponse = response.data
                cardFromHashResponse.card?.let { card ->
                    if (cardFromHashResponse.cardList.indexOf(card) > -1) {
                        selectCard(card)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Editable only when paymentChoice is Dismissed and the operations list holds neither the
     * blocking nor the PIN request name; a Dismissed card listing PinRequestOperation gives false.
     */
    fun updateEditable(cardModel: CardModel) {
        isEditableData.value =
            if (cardModel.paymentChoice == Choice.Dismissed) {
                !(cardModel.operations.contains(Operations.CardOperation.CardBlockingOperation.name) ||
                        cardModel.operations.contains(Operations.CardOperation.PinRequestOperation.name))
            } else {
                false
            }
    }

    fun onAllFavoriteAction(actionView: AllFavoriteVOActionView) {
        when (actionView) {
            is AllFavoriteVOActionView.OnSelectedItem -> {
                openUri(actionView.favoriteUri)
            }

            is AllFavoriteVOActionView.OnDismiss -> {
                // Dismissing the favorites sheet fetches the selected card again by its hash.
                selectMovementCard()
            }

            is AllFavoriteVOActionView.OnLoading -> {
                // setLoading comes from BaseViewModel.
                setLoading(actionView.showLoading)
            }

            else -> {}
        }
    }

    /**
     * Cards that can be turned off show InProgress when active and not "PENDIENTE", otherwise
     * Completed; every other card shows Idle.
     */
    fun updateOperationState() {
        val cardModel = selectedCard ?: return
        _operationStateData.value = Event(
            when {
                cardModel.canBeTurnedOff -> {
                    if (cardModel.isActive() && cardModel.state != "PENDIENTE") OperationState.InProgress else OperationState.Completed
                }

                else -> OperationState.Idle
            }
        )
    }

    fun openUri(uri: Uri) {
        // Navegación via deeplink mediante controlador de la App
        deeplinkController.handleUri(uri = uri)
    }

    fun loadMovementsIfEmpty() {
        // Loads only while nothing is stored, with no date range and no loading-more indicator.
        if (movements == null) {
            selectedCard?.let {
                loadMovements(it, it.cardNumber, null, it.quaviRa)
            }
        }
    }

    fun loadMovements(
        card: CardModel,
        cardNumber: String,
        filterPeriod: DateRange? = null,
        quaviRa: String? = null,
        loadMore: Boolean? = null
    ) {
        // Any non-null loadMore, false included, shows the loading-more indicator, while the
        // request asks for more only when it is true; reloadIfNeeded passes true and the other
        // callers pass null.
        isLoading = true
        if (loadMore != null) {
            _movementsStateData.value = Event(MovementsViewState.ShowLoadingMore(true))
        }

        getCardMovementsUseCase.invokeIn(
            viewModelScope,
            GetCardMovementsUC.Params(
                cardNumber,
                filterPeriod?.dateInit,
                filterPeriod?.dateEnd,
                loadMore == true,
                quaviRa,
                filters = card.paymentPlans
            )
        ) { response ->
            if (response is Result.Success) {
                val cardMovements = response.data
                // The flag from this response decides whether reloadIfNeeded may ask for more.
                shouldReload = cardMovements.shouldReload

                this@CardMovementsViewModel.updateMovements(cardMovements.movements.toMutableList())

                // Checked on this batch only, so an empty page posts the no-movements state even
                // when earlier pages were stored; Dismissed cards get Warning, others Info.
                if (cardMovements.movements.isEmpty()) {
                    val noMovementsState =
                        if (card.paymentChoice == Choice.Dismissed) MovementsViewState.ShowNoMovements(Status3.Warning) else MovementsViewState.ShowNoMovements(
                            Status3.Info
                        )
                    _movementsStateData.postValue(Event(noMovementsState))
                }

                refreshSummary()

                // onMovementClicked is given a null callback, so it looks the movement up by
                // movementKey; the key is cleared only after that call for this reason.
                movementKey?.let { key ->
                    val movement = cardMovements.movements.firstOrNull { candidate -> candidate.movementKey == key }
                    if (movement != null) {
                        onMovementClicked(movement.toCardDetailVO(), null)
                        movementKey = null
                    }
                }
            } else if (response is Result.Redirect) {
                // A Redirect shows the Error state and passes the destination to handleError;
                // other failures only reset the loading flags below.
                _movementsStateData.postValue(Event(MovementsViewState.ShowNoMovements(Status3.Error)))
                handleError(response.destination)
            }

            // Runs for every response type, so isLoading and the indicator are always reset.
            isLoading = false
            if (loadMore != null) {
                _movementsStateData.value = Event(MovementsViewState.ShowLoadingMore(false))
            }
        }
    }

    // Abre la tarjeta seleccionada a partir de su hash
    fun openCardDeeplink() {
        if (selectedCard?.hashId != null) {
            // The card's hashId is appended to a fixed deeplink path, and the Redirected state is
            // posted after handing the URI to the controller.
            val uri = Uri.parse("examplebank://tarjetas/" + selectedCard?.hashId)
            deeplinkController.handleUri(uri = uri)
            _movementsStateData.postValue(Event(MovementsViewState.ShowNoMovements(Status3.Redirected)))
        }
    }

    /**
     * The detail is built from the stored domain movement whose key matches the callback
     * identifier, or the pending movementKey when there is no callback identifier. When no stored
     * movement matches, nothing is saved or opened.
     */
    fun onMovementClicked(cardMovementVO: MovementModels.CardMovementVO? = null, movementCallback: MovementCallback? = null) {
        // Recuperar el vo seleccionado
        val movement = movements?.firstOrNull { cardMovementResponse ->
            cardMovementResponse.movementKey == (movementCallback?.identifier ?: movementKey)
        } ?: return

        // Looks for the payment plan whose index equals numRefExt; with no match the pocket name
        // becomes null, replacing any earlier value on the stored movement.
        val pocketName =
            selectedCard?.paymentPlans?.find { it.index == movement.numRefExt }?.modifyPaymentMethod

        movement.pocketName = pocketName

        // Saves the stored movement without waiting for a result; the detail event below is sent
        // right away.
        saveCardMovementUseCase.invokeIn(
            viewModelScope,
            SaveCardMovementUseCase.Params(movement, movement.cardNumber)
        )

        // Preparar la información para la pantalla de detalle
        val view = movementCallback?.view
        val transitionName = movementCallback?.transitionName
        // A shared element is passed only when both the view and its transition name are present.
        val sharedElement = if (view != null && transitionName != null) view to transitionName else null

        // The detail event pairs the mapped VO with the locale manager so the detail screen can
        // format it.
        mutableContentEvents.value =
            Event(CardEvent.CardMovementDetail(movement.toCardDetailVO() to localeWrapper, sharedElement))
    }

    fun openCard(cardModel: CardModel) {
        mutableContentEvents.value = Event(CardEvent.CardActivation(cardModel))
    }

    /**
     * Stays -1 until a filter is applied; openFilterDialog sends it with filterPeriod so the
     * dialog can show the current choice.
     */
    var filterIndex: Int = -1

    fun openFilterDialog() {
        mutableContentEvents.value = Event(CardEvent.FilterMovements(FilterMovementsVO(filterPeriod, filterIndex)))
    }

    fun openOperationDeeplink(cardModel: CardModel, operation: String) {
        // Navegación via deeplink mediante controlador de la App
        CardScreenDeeplinkNavigator.openCardDeeplink(deeplinkBuilder, operation, cardModel) {
            // Only Deeplink results are navigated; any other result of the builder is ignored.
            if (it is DeeplinkUri.Deeplink) {
                it.navigate(deeplinkController)
            }
        }
    }

    fun reloadIfNeeded() {
        // All three conditions must hold: no request running, a date filter applied, and the last
        // response asking for a reload.
        if (!isLoading && hasFilter && shouldReload) {
            selectedCard?.let {
                loadMovements(
                    it,
                    it.cardNumber,
                    filterPeriod,
                    it.quaviRa,
                    true
                )
            }
        }
    }

    fun trackFilterScreen() {
        registerScreenEvent("TarjetaDetalleFiltrarMovimientos")
    }

    /**
     * Only records the screen view again; no data is fetched.
     */
    fun reloadScreen() {
        trackScreen()
    }

    fun openCardOptions() {
        val cardModel = this.selectedCard
        if (cardModel != null) {
            mutableContentEvents.value = Event(CardEvent.CardSelected(cardModel))
        }
    }

    fun openCardActions() {
        val cardData = this.selectedCard
        if (cardData != null) {
            val operations =
                if (cardData.isActive()) cardData.operations else arrayListOf()
            mutableContentEvents.value = Event(CardEvent.CardOperations(cardData, operations))
        }
    }

    fun openDeeplink(deeplink: DeeplinkUri.Deeplink) {
        deeplink.navigate(deeplinkController)
    }

    fun onOtherOperationAction(
        actionView: OtherOperationsActionView
    ) {
        when (actionView) {
            is OtherOperationsActionView.OperationSelected -> {
                openDeeplink(actionView.deepLink)
            }

            is OtherOperationsActionView.FavoriteSelected -> {
                openUri(actionView.uri)
            }

            is OtherOperationsActionView.OpenAllFavorites -> {
                openAllFavorites(actionView.favorites)
            }

            else -> { }
        }
    }

    fun applyMovementFilter(movementFilterResult: MovementFilterFragment.MovementFilterResult) {
        // Order matters: the filters event and the reset of stored movements come first, so the
        // filtered response replaces the list instead of being appended.
        _clearFiltersData.postValue(Event(Unit))
        updateMovements(null)


        // Aplicar el resultado del filtrado de la consulta
        shouldReload = false
        // Both flags are reset so a reloadIfNeeded call can't continue paging the previous query
        // before the new one returns.
        isLoading = false

        // A filter result without dates leaves hasFilter false, which turns off further reloads
        // for that result.
        hasFilter = movementFilterResult.filterDates != null
        filterPeriod = movementFilterResult.filterDates

        filterIndex = movementFilterResult.period

        selectedCard?.let {
            loadMovements(
                it,
                it.cardNumber,
                movementFilterResult.filterDates,
                it.quaviRa
            )
        }
    }

    fun trackScreen() {
        // The screen metric comes from CardScreenMapper and is sent under the BUSINESS
        // environment.
        val metric: AnalyticsMetric = CardScreenMapper.mapTransactionDetails()
        registerScreenEventUseCase.invokeIn(
            viewModelScope,
            SendScreenUseCase.ScreenParams(
                metric.name,
                metric.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        )
    }

    /**
     * Switch request states: onCardSwitchChanged and updateOperationState choose among Pending,
     * InProgress and Completed, while selectCard and updateOperationState can reset to Idle.
     */
    sealed class OperationState {
        object Idle : OperationState()
        object Pending : OperationState()
        object InProgress : OperationState()
        object Completed: OperationState()
    }

    fun clearState() {
    }
}
