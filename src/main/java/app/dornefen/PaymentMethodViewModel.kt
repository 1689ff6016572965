/*
 * Holds the state for choosing the account or card that pays a receipt. initialize stores the
 * receipt, saves the onboarding flag and sets NoSource when there is no source.
 * onChangePaymentMethod loads the payable sources and publishes them as SourcesLoaded, and
 * showPaymentSource publishes SourceSelected with the current locale. onPaymentSourceSelected
 * emits a one-shot event that carries the stored receipt, so it carries null unless initialize ran
 * first.
 */
package app.dornefen

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.params.ParamMapBuilder
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.accountselector.ItemType
import app.action.BaseViewModel
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.payment.model.ListItem
import app.receipt3.ReceiptScreenRouter
import app.usecase.core.OverviewUseCase
import app.usecase.core.SetFlagUseCase
import ui.errordialog.Event
import java.util.Locale

/**
 * ViewModel for managing the state and UI events for the Payment Method selection screen.
 * This class uses a sealed class hierarchy to represent different UI states.
 */
class PaymentMethodViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager,
    private val saveTalreLorOnBoardingShowedUC: SetFlagUseCase,
    private val getAccountsCardsCanPayReceiptsForSelectorUC: OverviewUseCase
) : BaseViewModel<PaymentMethodViewModel.PaymentMethodEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    private val stateData = MutableLiveData<PaymentMethodState>()
    val stateLiveData: LiveData<PaymentMethodState> = stateData
    /**
     * Only initialize sets this field, and it stays null until then.
     */
    private var receiptVO: ListItem? = null

    fun trackEvent(tag: String, itemType: ItemType?) {
        // itemType may be null, and getPaymentRoute can return null, in which case no metric is
        // sent.
        ReceiptScreenRouter.INSTANCE.getPaymentRoute(tag, itemType)?.let {
            registerMetricEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    fun onPaymentSourceSelected(source: AccountCardSelectorItem?) {
        mutableContentEvents.value = Event(PaymentMethodEvent.PaymentSourceEvent(source, receiptVO))
    }

    fun showPaymentSource(source: AccountCardSelectorItem) {
        stateData.value = PaymentMethodState.SourceSelected(source, localeWrapper.getLocale())
    }

    fun onChangePaymentMethod() {
        registerActionEvent("PagoRecibosCambioMedio")
        // execute is called with a new Any() as its argument, and its result is wrapped straight
        // into an AccountCardSelectorVO on the calling thread.
        val loadedSources = getAccountsCardsCanPayReceiptsForSelectorUC.execute(Any())
        stateData.value = PaymentMethodState.SourcesLoaded(AccountCardSelectorVO(loadedSources))
    }

    fun trackPaymentStart(source: AccountCardSelectorItem?) {
        trackEvent("inicio_pago_recibos", null)
        registerScreenEvent(
            "PagoRecibosInicio", ParamMapBuilder.INSTANCE.singleParamMap(
                "CUENTAS", when (source?.itemType) {
                    ItemType.ACCOUNT -> "CUENTAS"
                    ItemType.CARD -> "TARJETAS"
                    else -> "DASHBOARD"
                }
            )
        )
    }

    fun initialize(hasSource: Boolean, receiptVO: ListItem?) {
        // When there is a source, no state is set here, and the onboarding flag below is saved as
        // true on every call.
        if (!hasSource) {
            stateData.value = PaymentMethodState.NoSource
        }
        this.receiptVO = receiptVO
        saveTalreLorOnBoardingShowedUC.execute(SetFlagUseCase.SetFlagParams(true))
    }

    sealed class PaymentMethodEvent : BaseViewModel.UiError() {
        class PaymentSourceEvent(
            val source: AccountCardSelectorItem?,
            val receiptVO: ListItem?
        ) : PaymentMethodEvent()
    }
    sealed class PaymentMethodState {
        object NoSource : PaymentMethodState()
        class SourcesLoaded(val sources: AccountCardSelectorVO) : PaymentMethodState()
        /**
         * The locale is read when the source is shown, not when the ViewModel is created.
         */
        class SourceSelected(val source: AccountCardSelectorItem, val locale: Locale) : PaymentMethodState()
    }
}
