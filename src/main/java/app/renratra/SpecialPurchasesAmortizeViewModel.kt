/*
 * Submits an amortization of one ElleTia for a card and reports its progress as a sequence of
 * one-shot LoadingStepsVO events: Loading first, then Success or Error when the use case answers.
 * Each outcome also records an action event and a mapped screen metric. amortize is a plain entry
 * point to requestAmortization.
 */
package app.renratra

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.callbacks.LoadingStepsVO
import app.card.screens.CardScreenMapper
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.usecase.CardStatementUseCase
import resources.StringResources
import statement.ElleTia
import ui.errordialog.Event

class SpecialPurchasesAmortizeViewModel(
    localeWrapper: LanguageManager,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    specialPurchasesAmortizeUC: CardStatementUseCase,
    elleTia: ElleTia,
    cardHashId: String) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {
    private val amortizeUseCase: CardStatementUseCase = specialPurchasesAmortizeUC
    private var elleTia: ElleTia = elleTia
    private var cardHashId: String = cardHashId

    /**
     * Wrapped in Event so each loading, success or error step is handled once, even if the
     * observer re-subscribes.
     */
    private val resultLiveData = MutableLiveData<Event<LoadingStepsVO>>()
    val results: LiveData<Event<LoadingStepsVO>> get() = resultLiveData

    fun amortize(amount: Long) {
        requestAmortization(amount)
    }

    /**
     * Loading is posted before the request starts, so the view shows progress at once. The amount
     * is passed through unchecked together with the ElleTia's collectionKey; a zero or negative
     * value reaches the use case as is.
     */
    fun requestAmortization(amount: Long) {
        resultLiveData.postValue(Event(LoadingStepsVO.Loading(messageInt = StringResources.amortizeLoading)))

        amortizeUseCase.invokeIn(
            viewModelScope,
            CardStatementUseCase.Params(
                cardHashId,
                elleTia.collectionKey,
                amount
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // On success the action event is recorded before the screen metric, and the
                    // success step carries both a message and a continue-button text.
                    registerActionEvent("ComprasAplazadasAmortizarFinOk")
                    sendTrackingEvent("amortizacion_aplazamiento_completada")
                    resultLiveData.postValue(
                        Event(
                            LoadingStepsVO.Success(
                                messageInt = StringResources.amortizeSuccess,
                                continueButtonText = StringResources.amortizeSuccessButton
                            )
                        )
                    )
                }
                is Result.Redirect -> {
                    // A Redirect is shown as an Error step rather than passed to handleError; any
                    // other result posts nothing, so the Loading step stays current.
                    sendTrackingEvent("error_amortizacion_aplazamiento")
                    registerActionEvent("ComprasAplazadasAmortizarFinKo")
                    resultLiveData.postValue(
                        Event(
                            LoadingStepsVO.Error(
                                messageInt = StringResources.amortizeError,
                                continueButtonText = StringResources.amortizeErrorButton
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /** Records the sheet's screen under [tag]. */
    fun trackScreen(tag: String) = registerScreenEvent(tag)

    /** Records the sheet's action under [tag]. */
    fun trackEvent(tag: String) = registerActionEvent(tag)

    /**
     * Uses mapDeferredPayment rather than the detail mapper; a tag it does not map sends nothing.
     */
    fun sendTrackingEvent(metricTag: String) {
        val metric = CardScreenMapper.mapDeferredPayment(metricTag)
        metric?.let {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }
}
