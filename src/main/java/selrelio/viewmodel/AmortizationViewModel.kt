/*
 * Runs one amortization for a card movement and reports its progress and outcome through LiveData.
 * amortizeNow writes the amount and the movement identifiers onto the shared pocketVO, maps it
 * into a request and calls the amortize use case. In the callback, the status becomes a
 * ResourceConfig plus analytics events. A global-position refresh then runs, and only after it
 * finishes is the pair of card name and movement key published.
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
import app.action.BaseViewModel.UiEvent
import app.banking.model.Result
import app.card.model.PocketVO
import app.card.screens.CardScreenMapper
import app.card.vo.ResourceConfig
import app.color.mapping.MovementMappers
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.result.BaseState
import card.operations.CardActionUseCase
import com.braroto.drarivan.presentation.model.AmortizationVO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

/**
 * pocketVO is changed in place by every request, so values from earlier calls stay on it.
 */
class AmortizationViewModel(
        localeWrapper: LanguageManager,
        registerActionEvent: SendEventUseCase,
        registerScreenEvent: SendScreenUseCase,
        errorHandler: ErrorRetryPolicy,
        isLoggedUC: IsEnabledUseCase,
        isSessionExpiredUC: CheckFlagUseCase,
        clearCacheSessionUC: VoidUseCase,
        private val quaviRaAmortizeUC: CardActionUseCase,
        private val refreshGlobalPositionUC: BaseState,
        private var amortizationVO: AmortizationVO,
        private var cardModel: CardModel,
        private var pocketVO: PocketVO,
) : BaseViewModel<BaseViewModel.UiError, UiEvent>(
        errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    /**
     * Set true when a request starts and cleared in its callback for every status.
     */
    private val loading = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> = loading

    private val result = MutableLiveData<ResourceConfig>()
    fun getResult(): LiveData<ResourceConfig> = result

    private val amountPair = MutableLiveData<Pair<String, String>>()
    fun getAmountPair(): LiveData<Pair<String, String>> = amountPair

    init {
        // Calls the inherited setLoading, not the loading field declared here.
        setLoading(false)
    }

    private fun applyAmortizationToPocket() {
        // Optional fields are copied only when non-null; a null keeps the pocket's previous value.
        pocketVO.cardNumber = cardModel.cardNumber.toString()
        amortizationVO.numExtract?.let { pocketVO.extractNumber = it.toInt() }
        amortizationVO.numMovement?.let { pocketVO.movementNumber = it.toInt() }
        amortizationVO.entityCode?.let { pocketVO.entityCode = it.toInt() }
        amortizationVO.numberAccountCard?.let { pocketVO.accountNumberTarj = it.toInt().toString() }
        amortizationVO.numRefExt?.let { pocketVO.refExtNumber = it.toInt() }
    }

    private fun amortize(amount: Long) {
        loading.value = true
        pocketVO.amountCents = amount
        applyAmortizationToPocket()
        quaviRaAmortizeUC.invokeIn(viewModelScope, CardActionUseCase.CardActionRequest(MovementMappers.toAmortizeVO(
                        pocketVO))) { status ->
            loading.value = false
            // Any status other than Success or Redirect leaves result unchanged and sends no
            // event.
            when (status) {
                is Result.Success -> {
                    result.value = ResourceConfig.PrimaryConfig
                    showMessage("amortizacion_completada")
                    registerActionEvent("GestionPagoMultibolsilloAmortizarOK")
                }

                is Result.Redirect -> {
                    result.value = ResourceConfig.SecondaryConfig
                    showMessage("error_amortizacion")
                    registerActionEvent("GestionPagoMultibolsilloAmortizarError")
                }

                else -> {
                }
            }
            // Runs after every status, so amountPair updates whether or not the amortization
            // succeeded; a null movement key becomes an empty string.
            val flags = BaseState.Flags(enabled = true)
            refreshGlobalPositionUC.invokeIn(viewModelScope, flags) {
                amountPair.value = Pair(cardModel.displayName, amortizationVO.movementKey.orEmpty())
            }
        }
    }

    fun amortizeNow(amount: Long) {
        amortize(amount)
    }

    fun trackScreen() {
        // Records an action event, not a screen event.
        registerActionEvent("GestionPagoMultibolsilloAmortizar")
    }

    private fun showMessage(tag: String) {
        // Shows nothing: it maps the tag to an analytics event and records it under BUSINESS, or
        // does nothing when the mapper returns null.
        CardScreenMapper.mapRepayment(tag)?.let {
            registerActionEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }
}
