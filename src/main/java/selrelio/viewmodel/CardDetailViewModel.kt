/*
 * Holds the state of one virtual card's detail screen and runs its delete and limit-change
 * operations. setCard must run first: it stores the number and card in lateinit fields and builds
 * the DetailCardVO and limit flag that the screen observes. deleteCard and changeLimit raise
 * loading, call their use case on viewModelScope with a request built from formatCardNumber and
 * the stored card, and lower loading in the callback. A successful delete is sent as a CardDeleted
 * content event. The copy, share and tracking methods only push the trimmed virtualCardId or send
 * analytics.
 */
package selrelio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.banking.model.Result
import app.card.CancelCardRequest
import app.card.CardStatus
import app.card.ChangeLimitRequest
import app.card.VirtualCard
import app.card.screens.CardScreenMapper
import app.date.DateFormatter
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.util2.CurrencyUtils
import card.operations.CancelVirtualCardUseCase as CancelCardUseCase
import card.operations.ChangeLimitUseCase
import java.util.Date
import java.util.Locale
import ui.errordialog.Event

class CardDetailViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager,
    private val cancelCardUseCase: CancelCardUseCase,
    private val changeLimitUseCase: ChangeLimitUseCase
) : BaseViewModel<CardDetailViewModel.CardDetailEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Set only by setCard. Reading it, or card, before that throws
     * UninitializedPropertyAccessException, so every method that touches either one depends on
     * setCard having run.
     */
    private lateinit var cardNumber: String
    private lateinit var card: VirtualCard
    private val _detailState = MutableLiveData<DetailCardVO>()
    val detailState: LiveData<DetailCardVO> get() = _detailState
    private val _cardNumberLive = MutableLiveData<String>()
    val cardNumberLive: LiveData<String> get() = _cardNumberLive
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _shareNumberLive = MutableLiveData<String>()
    val shareNumberLive: LiveData<String> get() = _shareNumberLive
    private val _limitEnabled = MutableLiveData<Boolean>()
    val limitEnabled: LiveData<Boolean> get() = _limitEnabled

    // Falls back to the card's number without whitespace when no number was given
    val formatCardNumber: String
        get() {
            // An empty given number, e.g. "", with card.cardNumber "1234 5678" yields "12345678".
            // Any non-empty number is returned unchanged, spaces included.
            var number = cardNumber
            if (number.isEmpty())
                number = card.cardNumber.filterNot { it.isWhitespace() }
            return number
        }

    /**
     * Read from the language manager on each access rather than cached here.
     */
    val locale: Locale
        get() = localeWrapper.locale

    fun trackDeleteCard() {
        registerActionEvent("TJVirtualDetalleEliminarTarjeta")
    }

    fun trackEditAmount() {
        registerActionEvent("TJVirtualDetalleEditarImporte")
    }

    fun copyCardNumber() {
        // Pushes the card's virtualCardId with surrounding spaces trimmed, not formatCardNumber,
        // so the copied value can differ from the number sent in requests.
        _cardNumberLive.value = card.virtualCardId.trim()
        registerActionEvent("TJVirtualDetalleCopiarNumTarjeta")
    }

    fun deleteCard() {
        // The screen event is sent before the request starts, so it is recorded even if the
        // cancellation then fails.
        trackEvent("eliminar_tarjeta_virtual")
        _loading.value = true
        cancelCardUseCase(
            viewModelScope,
            CancelCardUseCase.Params(CancelCardRequest(formatCardNumber, card))
        ) { result ->
            if (result is Result.Success)
                // Only a Success produces the event; any other result leaves the screen without a
                // content event.
                mutableContentEvents.value = Event(CardDetailEvent.CardDeleted)
            // Cleared for every result, so a failure still stops the loading indicator.
            _loading.value = false
        }
    }

    fun shareCardNumber() {
        _shareNumberLive.value = card.virtualCardId.trim()
        registerActionEvent("TJVirtualDetalleCompartirNumTarjeta")
    }

    /**
     * The limit is sent as its decimal string, e.g. 5000 becomes "5000", together with
     * formatCardNumber and the stored card.
     */
    fun changeLimit(it: Long) {
        _loading.value = true
        changeLimitUseCase(
            viewModelScope,
            ChangeLimitUseCase.Params(
                ChangeLimitRequest(
                    formatCardNumber,
                    it.toString(),
                    card
                )
            )
        ) { result ->
            if (result is Result.Success)
                mutableContentEvents.value = Event(CardDetailEvent.CardDeleted)
            // As in deleteCard, loading is cleared whatever the result.
            _loading.value = false
        }
    }

    fun trackEvent(tag: String) {
        // If the mapper returns null for the tag, nothing is sent; otherwise its name and params
        // go out as a business screen event.
        CardScreenMapper.mapVirtualCard(tag)?.apply {
            registerScreenEvent(name, params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    /**
     * Must be called before any other card method, since it initialises both lateinit fields.
     * Calling it again replaces the card and republishes the state.
     */
    fun setCard(cardNumber: String, card: VirtualCard) {
        this.cardNumber = cardNumber
        this.card = card
        // The remaining amount is authorised minus charged, e.g. 10000 authorised and 2500 charged
        // gives 7500, which is formatted with the locale and "€" as amountAvailable.
        val amountAvailable = card.authorizedAmountCents - card.chargedAmountCents
        // The seekbar gets the raw charged amount as progress and the authorised amount as
        // maximum. hasCharges is true only for a positive charged amount, and the last field,
        // availableAmount, holds the formatted authorised amount, not the remaining one.
        _detailState.value = DetailCardVO(
            card.cardAlias,
            card.virtualCardId,
            DateFormatter.formatWithPattern(card.expirationDate.time, "MM/yyyy"),
            card.cvv2,
            card.colorPersonalize,
            card.daysUntilEnd,
            card.endDate,
            card.state,
            CurrencyUtils.formatAmountWithCurrency(localeWrapper.locale, amountAvailable, "€"),
            localeWrapper,
            CurrencyUtils.formatAmountWithCurrency(localeWrapper.locale, card.chargedAmountCents, "€"),
            card.chargedAmountCents > 0,
            card.chargedAmountCents,
            card.authorizedAmountCents,
            CurrencyUtils.formatAmountWithCurrency(localeWrapper.locale, card.authorizedAmountCents, "€")
        )
        // postValue, unlike the setValue calls above, delivers later on the main thread, so
        // observers may see detailState before limitEnabled changes.
        _limitEnabled.postValue(card.isVirtualCardEditable)
    }

    /**
     * The screen's display values: every amount arrives already formatted as a string except the
     * two seekbar numbers, and the language manager itself is carried in the object.
     */
    data class DetailCardVO(
        val cardTitle: String,
        val cardNumber: String,
        val validTo: String,
        val cvv: String,
        val color: String?,
        val daysToExpire: Long,
        val endDate: Date,
        val state: CardStatus?,
        val amountAvailable: String,
        val localeWrapper: LanguageManager,
        val chargedAmount: String,
        val hasCharges: Boolean,
        val seekbarProgress: Long,
        val seekbarMax: Long,
        val availableAmount: String
    )

    /**
     * Content events of this screen, sent through mutableContentEvents wrapped in Event;
     * CardDeleted is the only one.
     */
    sealed class CardDetailEvent : BaseViewModel.UiError() {
        object CardDeleted : CardDetailEvent()
    }
}
