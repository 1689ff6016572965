/*
 * Runs the flow for changing a card's payment modality: it loads the modality options for the
 * card, keeps the chosen modality and amount, routes to fixed, amount or percentage screens,
 * publishes slider, quota and summary data, and sends the change request. setCardModel must be
 * called before loadModalityOptions, changeModality or clearCardsCache, because they read the
 * lateinit card. The chosen amount is a single Status2 value, Success for a fixed amount and
 * Failure for a percentage, and the amount texts, slider and quota streams are derived from it.
 * After a change succeeds the view gets a Confirm event and the details; a refresh clears the
 * cards cache and then opens the card's deeplink.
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
import app.card.model.ChangeModalitySuccessData
import app.card.vo.ModalityDetail
import app.card.vo.Status2
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.util2.CurrencyUtils
import card.operations.CardService
import card.operations.GetCardByNumberUseCase
import card.operations.RepositoryService
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import kotlin.math.absoluteValue
import payment.model.DetailModality
import payment.model.Outcome
import payment.model.ParameterModality
import payment.model.PayModality
import ui.errordialog.Event
import usecases.UseCase.UseCaseEmpty
import yu.StringResources

class PaymentModalityViewModel(
    val localeWrapper: LanguageManager,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    private val clearCardsCacheUC: RepositoryService,
    private val changePaymentModalityCardUC: CardService,
    private val listPaymentModalityCardUC: GetCardByNumberUseCase,
    private val deeplinkController: DeeplinkController
) : BaseViewModel<NavigationAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Set through setCardModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardModel: CardModel

    /**
     * The card's own modality paired with every option returned for the card.
     */
    private val _modalityOptions = MutableLiveData<Pair<PayModality, List<PayModality>>>()
    val modalityOptions: LiveData<Pair<PayModality, List<PayModality>>>
        get() = _modalityOptions

    private val summaryLiveData = MutableLiveData<ModalityDetail>()
    val summary: LiveData<ModalityDetail>
        get() = summaryLiveData

    /**
     * Modality parameters with the fixed amount, or null when the amount is not a fixed one.
     */
    private val sliderLiveData = MutableLiveData<Pair<ParameterModality, Int?>>()
    val sliderData: LiveData<Pair<ParameterModality, Int?>>
        get() = sliderLiveData

    /**
     * Quota values with the selected percentage, or 0 when none is selected; null after
     * clearAmount.
     */
    private val _quotaOptionsLiveData = MutableLiveData<Pair<List<Int>, Int>?>()
    val quotaOptionsLiveData: LiveData<Pair<List<Int>, Int>?>
        get() = _quotaOptionsLiveData

    private val _sliderValueLiveData = MutableLiveData<Int?>()
    val sliderValueLiveData: LiveData<Int?>
        get() = _sliderValueLiveData

    private val detailsLiveData = MutableLiveData<ChangeModalitySuccessData>()
    val details: LiveData<ChangeModalitySuccessData>
        get() = detailsLiveData

    /**
     * originalModality is the option that matched the card when options loaded; currentModality is
     * then replaced by setModality.
     */
    private var originalModality: PayModality? = null
    private var currentModality: PayModality? = null
    private var amount: Status2? = null

    /**
     * Both kinds of amount are sent as their code: Success(12) or Failure(12) gives "12", no
     * amount gives null.
     */
    private val amountText: String?
        get() = when (val s = amount) {
            is Status2.Success -> s.code.toString()
            is Status2.Failure -> s.code.toString()
            else -> null
        }

    /**
     * Only a fixed amount has a percent text, its code times 100: Success(12) gives "1200", while
     * a percentage amount or no amount gives null.
     */
    private val percentText: String?
        get() = when (val s = amount) {
            is Status2.Success -> (s.code * 100).toString()
            else -> null
        }

    fun changeModality() {
        setLoading(true, CodeRange(1, StringResources.change_modality_loading))

        // The card number, chosen modality id and both amount texts go to the change service.
        changePaymentModalityCardUC(
            scope = viewModelScope,
            params = CardService.ChangeModalityParams(cardModel.cardNumber, currentModality?.id, amountText, percentText)
        ) { listResult ->

            setLoading(false)

            when (listResult) {
                is Result.Success -> {
                    // On success a Confirm event is emitted first, then the details: card name,
                    // absolute disposed amount formatted with the card currency and locale, the
                    // card's modality tag, the chosen modality's filled-in title and the card
                    // number.
                    showLoading()
                    detailsLiveData.value = ChangeModalitySuccessData(
                        cardModel.cardName,
                        CurrencyUtils.formatAmountWithCurrency(localeWrapper.locale, cardModel.amountDisposed?.cents?.absoluteValue, cardModel.currency),
                        cardModel.modality?.tag,
                        currentModality?.detail?.let { formatModalityTitle(it, amount?.code) },
                        cardModel.cardNumber
                    )
                }
                is Result.Failure -> handleError(listResult.error)
            }
        }
    }

    /**
     * Observers of the slider value and quota streams see both set to null.
     */
    fun clearAmount() {
        amount = null
        _sliderValueLiveData.value = null
        _quotaOptionsLiveData.value = null
    }

    fun clearCardsCache() {

        setLoading(true, CodeRange(2))

        // On success the card screen is opened by hash id through the deeplink controller; a
        // failure only goes to handleError.
        clearCardsCacheUC(viewModelScope, UseCaseEmpty()) { listResult ->

            setLoading(false)

            when (listResult) {
                is Result.Success -> openCardDeeplink(cardModel.hashId)
                is Result.Failure -> handleError(listResult.error)
            }
        }
    }

    fun loadModalityOptions() {
        // Nothing to load when the options for the current card are already there
        if (_modalityOptions.value != null && ::cardModel.isInitialized) return

        // Past the guard the card is read directly, so a call before setCardModel throws here.
        val cardNumber = cardModel.cardNumber
        setLoading(true, CodeRange(2))
        listPaymentModalityCardUC(viewModelScope, GetCardByNumberUseCase.CardNumberRequest(cardNumber)) { listResult ->

            setLoading(false)

            when (listResult) {
                is Result.Success -> {

                    // The options stream is set only when the card has a modality; otherwise it
                    // stays empty and a later call loads again.
                    cardModel.modality?.let { payModality ->
                        _modalityOptions.value = payModality to listResult.data.modalities
                    }
                    // The option with the card's current modality id, or null when there is none.
                    currentModality = listResult.data.modalities.firstOrNull { it.id == cardModel.modality?.id }
                    // A copy of the matched option is kept as the original, which the summary
                    // carries.
                    originalModality = currentModality?.copy()
                    // The card's modality takes the tag of the matched option, becoming null when
                    // no option matched.
                    cardModel.modality =
                        cardModel.modality?.copy(
                            tag = currentModality?.tag
                        )
                }
                is Result.Failure -> handleError(listResult.error)
            }
        }
    }

    private fun openCardDeeplink(cardHashId: String?) {
        // A null hash id opens nothing.
        cardHashId?.let {
            val uri: Uri = Uri.parse("samplebank://tarjetas/$it")
            deeplinkController.handleUri(uri)
        }
    }

    /**
     * Acts only when the chosen modality has a detail; its title becomes the screen title and the
     * summary holds the detail, filled-in title, amount code and original modality.
     */
    fun publishSummary() {
        currentModality?.detail?.let { detail ->
            detail.title?.let { setTitle(it) }

            summaryLiveData.value = ModalityDetail(
                detail,
                formatModalityTitle(detail, amount?.code),
                amount?.code,
                originalModality
            )
        }
    }

    fun showFixedModality() {
        currentModality?.title?.let { setTitle(it) }
        mutableContentEvents.value = Event(NavigationAction.Dismiss)
    }

    fun showAmountModality() {
        currentModality?.title?.let { setTitle(it) }
        mutableContentEvents.value = Event(NavigationAction.NavigateToDetail(currentModality?.detail))
    }

    /**
     * Emits Cancel and reports the action name to analytics; the two info methods below only
     * report their names.
     */
    fun navigateToPaymentForms() {
        mutableContentEvents.value = Event(NavigationAction.Cancel)
        registerActionEvent("CambioModalidadPagoFormasDePago")
    }

    fun showPercentageModality() {
        currentModality?.title?.let { setTitle(it) }
        mutableContentEvents.value = Event(NavigationAction.Refresh)
    }

    /**
     * Emits the Confirm navigation event; it sets no loader itself.
     */
    fun showLoading() {
        mutableContentEvents.value = Event(NavigationAction.Confirm)
    }

    fun navigateToPercentageInfo() {
        registerActionEvent("CambioModalidadPagoInfoPorcentaje")
    }

    fun navigateToRevolvingInfo() {
        registerActionEvent("CambioModalidadPagoInfoCuotaRevolving")
    }

    /**
     * No parameters leads to the amount screen, a Success type to the fixed one and a Failure type
     * to the percentage one; any other type, or no chosen modality, does nothing.
     */
    fun routeByModalityType() {
        currentModality?.let { modality ->
            when {
                modality.parameters == null -> showAmountModality()
                modality.parameters?.type is Outcome.Success -> showFixedModality()
                modality.parameters?.type is Outcome.Failure -> showPercentageModality()
            }
        }
    }

    /** The change summary's confirm button: the change goes to the bank ([changeModality]). */
    fun navigateToDetail() = changeModality()

    /**
     * refreshCards and onRefresh both end in clearCardsCache.
     */
    fun refreshCards() {
        clearCardsCache()
    }

    fun onRefresh() {
        refreshCards()
    }

    /**
     * Only replaces the chosen option; the slider, quota and summary streams change when their own
     * update methods are called.
     */
    fun setModality(modality: PayModality) {
        currentModality = modality
    }

    fun setAmount(actualValue: Int, isPercentage: Boolean) {
        // A percentage is stored as Failure and also pushed to the slider value; a fixed amount is
        // stored as Success and leaves the slider as it is.
        amount = if (isPercentage) {
            Status2.Failure(actualValue).also {
                _sliderValueLiveData.value = it.code
            }
        } else {
            Status2.Success(actualValue)
        }
    }

    fun setCardModel(cardModel: CardModel) {
        this.cardModel = cardModel
    }

    fun updateSliderValue() {
        // Publishes the parameters with the fixed amount, or with null when the amount is a
        // percentage or unset.
        currentModality?.parameters?.let { parameters ->
            sliderLiveData.value = parameters to (amount as? Status2.Success)?.code
        }
    }

    fun refreshSliderState() {
        updateSliderValue()
        updateQuotaOptions()
    }

    fun updateQuotaOptions() {
        // Values [10, 20, 30] with Failure(20) give slider 20 and quota pair ([10, 20, 30], 20);
        // with Success(5) or no amount they give slider 10 and pair ([10, 20, 30], 0). Without a
        // percentage the list must be non-empty, as first() throws on an empty list.
        val values = currentModality?.parameters?.values ?: return
        val resId = if (amount is Status2.Failure) {
            amount?.code ?: 0
        } else null
        _sliderValueLiveData.value = (amount as? Status2.Failure)?.code ?: values.first()
        _quotaOptionsLiveData.value = values to (resId ?: 0)
    }

    // Puts the amount in place of the %%PARAM%% placeholder of the tag
    private fun formatModalityTitle(detail: DetailModality, amount: Int?): String? =
        if (detail.tag?.contains("PARAM") == true) {
            // A tag "Pay %%PARAM%% a month" with amount 50 gives "Pay 50 a month"; a null amount
            // inserts the text "null"; a tag containing PARAM without the percent markers comes
            // back unchanged.
            detail.tag?.replace("%%PARAM%%", amount.toString())
        } else {
            detail.tag
        }

    /**
     * Placed last, it runs after all property initializers and starts the screen with loading off.
     */
    init {
        setLoading(false)
    }
}
