/*
 * Drives a flow in which a card is chosen, a set of selected card movements is shown split over a
 * number of months with an amortization table, and that split is registered. The init block picks
 * the first navigation from the passed card and a first-time flag. onSelectCardClicked loads
 * eligible cards from cache, and onCardSelected records the choice. initConfirmation fills the
 * confirmation detail and fetches the table, and confirmElleTia registers the split using the
 * stored init values and the fetched interest. State is shared through the mutable selectedCard,
 * the cached card list and confirmationInitVO, and reaches the view through the LiveData getters
 * and the base class's navigation events.
 */
package app.renratra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.action.BaseViewModel
import app.banking.model.ViewState as BankingViewState
import app.card.screens.CardScreenMapper
import app.color.mapping.MovementMappers
import app.elletia.RenraTraConfirmation
import app.elletia.RenraTraConfirmationInit
import app.elletia.RenraTraConfirmationTable
import app.elletia.RenraTraSuccess
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import mappers.toAccountCardSelectorItem
import app.resources2.StringResources
import app.session.AppConfig
import app.usecase.AmountUseCase
import app.usecase.CollectionUseCase
import app.usecase.ClearCacheUseCase
import app.usecase.FlagCheckUseCase
import app.banking.model.Result
import analytics.tracking.AnalyticsMetric
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import card.operations.GetCardsFromCacheUC
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.teldelix.widgets.components.iconBank.IconBankView
import kotlinx.coroutines.launch
import statement.NotificationSource
import ui.errordialog.Event
import usecases.UseCaseEmpty
import java.util.Locale

/**
 * selectedCard is a var because onCardSelected replaces it. The last six parameters go only to
 * BaseViewModel, whose handleError, setLoading, registerActionEvent and registerScreenEvent this
 * class calls.
 */
class RenraTraViewModel(
    private var selectedCard: CardModel?,
    private val startedFromPush: Boolean,
    private val cardFirstTimeRenraTraUC: FlagCheckUseCase,
    private val getCardsFromCacheUC: GetCardsFromCacheUC,
    private val specialPurchasesRegistrationUC: AmountUseCase,
    private val renraTraTableUC: CollectionUseCase,
    private val localeWrapper: LanguageManager,
    private val configurationProvider: AppConfig,
    private val saveCardFirstTimeRenraTraUC: ClearCacheUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase
) : BaseViewModel<RenraTraViewModel.Navigation, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    /**
     * Null until onSelectCardClicked gets a Success from the cache. After that it holds only
     * active cards whose specialPurchases is true, and onCardSelected searches this list.
     */
    private var cards: List<CardModel>? = null
    /**
     * Set by initConfirmation and read by confirmElleTia. Reading it before initConfirmation has
     * received a non-null value throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmationInitVO: RenraTraConfirmationInit
    /**
     * Computed once in init from cardFirstTimeRenraTraUC, where a null result counts as false.
     */
    private var firstTime = false

    private val viewStateLiveData = MutableLiveData<Event<ViewState>>()

    private val cardListLiveData = MutableLiveData<Event<AccountCardSelectorVO>>()
    private val cardDetailLiveData = MutableLiveData<RenraTraConfirmation>()
    /**
     * Also read back by confirmElleTia for the interest. postValue updates value only once the
     * main thread handles it, so a read right after posting can still see the old value.
     */
    private val purchasesLiveData = MutableLiveData<RenraTraConfirmationTable>()
    private val purchaseResultLiveData = MutableLiveData<RenraTraSuccess>()
    /**
     * Holds the card last chosen in the selector. onMovementsClicked and onSelectCardClicked read
     * its content to tell a selector choice from the card passed in.
     */
    private val selectedCardWithLocaleLiveData = MutableLiveData<Event<Pair<CardModel?, Locale>>>()

    fun getCardList(): LiveData<Event<AccountCardSelectorVO>> {
        return cardListLiveData
    }

    fun getSelectedCardWithLocaleLiveData(): LiveData<Event<Pair<CardModel?, Locale>>> {
        return selectedCardWithLocaleLiveData
    }

    fun getCardDetail(): LiveData<RenraTraConfirmation> {
        return cardDetailLiveData
    }

    fun getPurchases(): LiveData<RenraTraConfirmationTable> {
        return purchasesLiveData
    }

    fun getPurchaseResult(): LiveData<RenraTraSuccess> {
        return purchaseResultLiveData
    }

    fun getViewState(): LiveData<Event<ViewState>> {
        return viewStateLiveData
    }

    fun openUrl() {
        mutableContentEvents.postValue(Event(Navigation.OpenUrl(StringResources.defer_purchases_url)))
    }

    fun onCardSelected(source: AccountCardSelectorItem) {
        // Matches the selector item's notifHashId against each card's hashId. If cards is null the
        // result is null, and if no loaded card matches, first throws NoSuchElementException.
        val selectedCard = cards?.first { source.notifHashId == it.hashId }
        this.selectedCard = selectedCard
        selectedCardWithLocaleLiveData.postValue(
            Event(
                Pair(
                    selectedCard, localeWrapper.getLocale()
                )
            )
        )
    }

    fun initConfirmation(initVO: RenraTraConfirmationInit?) {
        initVO?.let {
            confirmationInitVO = initVO
            // confirmationInitVO is stored before this check, so confirmElleTia can read it
            // even when no card is set. The var is copied to a local val so it can be smart-cast.
            val selectedCard = this.selectedCard ?: return
            // Loading stays on until the table callback below calls setLoading(false). When no
            // card is set, no loading is started.
            setLoading(true, CodeRange(2))
            // The detail is posted at once from initVO, before the table arrives. The boolean is
            // true only for more than two movements: three movements give true, two give false.
            cardDetailLiveData.postValue(
                RenraTraConfirmation(
                    IconBankView.Configuration2.CardConfiguration(selectedCard.cardIdentifier),
                    initVO.totalAmount,
                    selectedCard.cardName,
                    initVO.quota,
                    initVO.monthsNum,
                    initVO.movementsSelected.size > 2,
                    initVO.movementsSelected.map {
                        MovementMappers.toSpecialPurchaseDetailVO(
                            it,
                            localeWrapper.getLocale(),
                            configurationProvider.getAppId()
                        )
                    },
                    initVO.interestRate
                )
            )

            // The table request sends the months, the statement type and each movement's
            // collectionKey, in selection order.
            renraTraTableUC.invokeIn(
                viewModelScope,
                CollectionUseCase.Params(
                    initVO.monthsNum,
                    initVO.cardStatementType,
                    initVO.movementsSelected.map { it.collectionKey }
                )
            ) { result ->
                when (result) {
                    is Result.Success -> {
                        val interest = result.data.interestTotal
                        // Installments are numbered from 1: the row at index 0 gets "1" and the
                        // row at index 1 gets "2".
                        val payCalendar = result.data.amortizationTable.mapIndexed { index, it ->
                            MovementMappers.toCardBalanceVO(
                                it, (index + 1).toString(),
                                localeWrapper.getLocale(),
                                configurationProvider.getAppId()
                            )
                        }
                        purchasesLiveData.postValue(
                            RenraTraConfirmationTable(
                                interest,
                                payCalendar
                            )
                        )
                    }
                    is Result.Failure -> handleError(result.error)
                }
                // Runs after both success and failure, so the loading started above is cleared
                // either way.
                setLoading(false)
            }
        }
    }

    fun onMovementsClicked() {
        selectedCard?.let { card ->
            if (firstTime) {
                // Runs on every click while firstTime is true, because firstTime is not changed
                // after init.
                saveCardFirstTimeRenraTraUC.execute(ClearCacheUseCase.Params())
            }
            // A card chosen in the selector opens Movements, otherwise the destination for the initial card
            mutableContentEvents.postValue(
                Event(
                    selectedCardWithLocaleLiveData.value?.content?.first?.let {
                        Navigation.Movements(card, startedFromPush)
                    } ?: Navigation.Destination.Movements(
                        card,
                        startedFromPush
                    )
                )
            )
        }
    }

    fun confirmElleTia() {
        selectedCard?.let {
            setLoading(true, CodeRange(4))
            // The source is PUSH when the flow was started from a push and APP otherwise. The
            // interest comes from the last posted table and is an empty string if none has been
            // posted yet.
            specialPurchasesRegistrationUC.invokeIn(
                viewModelScope,
                AmountUseCase.Params(
                    it.hashId,
                    confirmationInitVO.totalAmount,
                    confirmationInitVO.totalAmountCents,
                    if (startedFromPush) NotificationSource.PUSH else NotificationSource.APP,
                    purchasesLiveData.value?.interest ?: "",
                    confirmationInitVO.monthsNum,
                    confirmationInitVO.cardStatementType
                )
            ) { result ->
                when (result) {
                    is Result.Success -> {
                        purchaseResultLiveData.postValue(
                            RenraTraSuccess(
                                confirmationInitVO.quota,
                                confirmationInitVO.monthsNum
                            )
                        )
                        // On success the result is posted first, and Close is then sent through
                        // the base class's navigation events.
                        mutableContentEvents.postValue(Event(Navigation.Close))
                    }
                    is Result.Failure -> {
                        // The failure event is recorded before the error is passed on to
                        // handleError.
                        registerActionEvent("ComprasAplazadasAltaFinKo")
                        handleError(result.error)
                    }
                }
            }
        }
    }

    fun showLoading() {
        // Sends Loading as a navigation event rather than through setLoading.
        mutableContentEvents.postValue(Event(Navigation.Loading))
    }

    fun onSelectCardClicked() {
        setLoading(true)
            viewModelScope.launch {
                // The cache use case returns a flow that is collected here. Every emission,
                // including states other than Success and Failure, reaches setLoading(false) at
                // the end of the block.
                getCardsFromCacheUC.invoke(UseCaseEmpty()).collect {
                    when (it) {
                        is BankingViewState.Success -> {
                            // Only cards passing both checks are offered in the selector
                            cards = it.data.filter { card ->
                                card.isActive() && card.specialPurchases == true
                            }
                            cards?.let {
                                // An empty filtered list posts nothing to cardListLiveData, but
                                // cards is still replaced with that empty list.
                                if (it.isNotEmpty()) {
                                    // The preselected item is the card last chosen in the
                                    // selector, not the constructor card, so it is null until
                                    // onCardSelected has run.
                                    cardListLiveData.postValue(
                                        Event(
                                            AccountCardSelectorVO(it.map { card ->
                                                card.toAccountCardSelectorItem()
                                            },
                                                selectedCardWithLocaleLiveData.value?.content?.first?.let { card ->
                                                    card.toAccountCardSelectorItem()
                                                })
                                        )
                                    )
                                }
                            }
                        }
                        is BankingViewState.Failure -> {
                            handleError(it.cause)
                        }
                        else -> {}
                    }
                    setLoading(false)
                }
            }
    }

    fun navigate(navigation: Navigation) {
        // Only Dashboard is handled here, and any other navigation is ignored. It posts a view
        // state with data shown, loading off, the current locale and the possibly null
        // selectedCard.
        if (navigation is Navigation.Destination.Dashboard) {
            viewStateLiveData.postValue(
                Event(
                    ViewState.SelectCardViewState(
                        isFirstTime = firstTime,
                        showData = true,
                        showLoading = false,
                        locale = localeWrapper.getLocale(),
                        cardModel = selectedCard
                    )
                )
            )
        }
    }

    fun onTagSelected(tag: String) {
        val event = CardScreenMapper.mapDeferredConfig(tag)
        // Tags that map to null send no screen event.
        event?.let { registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS) }
    }

    /**
     * This block is declared after all properties, so they are already initialized when it runs.
     */
    init {
        setLoading(true)
        val selectedCard = this.selectedCard
        firstTime = cardFirstTimeRenraTraUC.execute(FlagCheckUseCase.Params()) == true
        if (firstTime) registerScreenEvent("ComprasAplazadasPrimeraVez")

        // First-time users start on the dashboard, otherwise on the given card's movements
        mutableContentEvents.postValue(
            Event(
                if (selectedCard != null) {
                    if (firstTime)
                        Navigation.Destination.Dashboard
                    else
                        Navigation.Destination.Movements(selectedCard, startedFromPush)
                } else
                    Navigation.Destination.Dashboard
            )
        )
        setLoading(false)
    }

    /**
     * showData and showLoading are plain constructor parameters, not stored properties, so only
     * SelectCardViewState exposes them. Idle passes false for data and true for loading.
     */
    sealed class ViewState(
        showData: Boolean,
        showLoading: Boolean
    ) {
        data class SelectCardViewState(
            val isFirstTime: Boolean,
            val showData: Boolean,
            val showLoading: Boolean,
            val locale: Locale,
            val cardModel: CardModel?
        ) : ViewState(showData, showLoading)

        object Idle : ViewState(false, true)
    }

    /**
     * There are two Movements types. Destination.Movements is sent from init and for the initial
     * card, and Navigation.Movements is sent when a card was chosen in the selector.
     */
    sealed class Navigation : BaseViewModel.UiError() {
        sealed class Destination : Navigation() {
            object Dashboard : Destination()
            data class Movements(val cardModel: CardModel, val startedFromPush: Boolean) :
                Destination()
        }

        object Loading : Navigation()
        object Close : Navigation()
        data class Movements(val cardModel: CardModel, val startedFromPush: Boolean) : Navigation()
        /**
         * url carries an Int, which openUrl takes from StringResources.
         */
        data class OpenUrl(val url: Int) : Navigation()
    }

}
