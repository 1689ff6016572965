/*
 * Backs the screen where a user edits a card's daily ATM, internet and purchase (TPV) limits.
 * Picks from the UI go through onScreenLimitSelected to one setter per type, which updates a
 * shared ChangeCardLimitsVO, marks that type as changed and recomputes whether confirming is
 * allowed. The UI watches the screen state, the last changed limit and the confirm flag through
 * read-only LiveData. applyLimit sends all three limits to the change use case and posts Success
 * or hands the error on; clearCardsCache runs on its own and emits the cards provider.
 */
package selrelio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.loading.CodeRange
import app.intent.IntentFactory
import app.card.vo.ChangeCardLimitsVO
import app.errors.ErrorRetryPolicy
import app.date.LanguageManager
import analytics.IsEnabledUseCase
import analytics.CheckFlagUseCase
import analytics.VoidUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import card.operations.ChangeCardLimitUseCase
import card.operations.RepositoryService
import app.banking.model.Result
import usecases.UseCaseEmpty
import ui.errordialog.Event
import com.braroto.drarivan.presentation.fragments.limit.ChangeCardLimitFragment.LimitType
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

class ChangeCardLimitViewModel(
    private val changeLimitCardUC: ChangeCardLimitUseCase,
    localeWrapper: LanguageManager,
    private val clearCardsCacheUC: RepositoryService,
    private val cardsProvider: IntentFactory,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val selectedCard: CardModel
) : BaseViewModel<ChangeCardLimitViewModel.Action, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * The one working copy of the limits: every setter writes into it, applyLimit reads from it,
     * and each screen state holds this same instance.
     */
    private val changeLimitsVO = ChangeCardLimitsVO(selectedCard)

    // Limits the card had when the view model was created
    private val originalLimits = OriginalLimitsVO(
        originalLimitAtm = changeLimitsVO.limitDailyAtm,
        originalLimitInternet = changeLimitsVO.limitDailyInternet,
        originalLimitPurchases = changeLimitsVO.limitDailyPurchases
    )

    /**
     * Content events: Success after the limits are applied, and ShowCardsProvider after the cards
     * cache is cleared.
     */
    sealed class Action : BaseViewModel.UiError() {
        class ShowCardsProvider(val cardsProvider: IntentFactory) : Action()
        object Success : Action()
    }

    /**
     * Data for one limit screen: the type shown, the shared working limits and that type's limit
     * at construction.
     */
    data class ChangeLimitScreenVO(
        val type: LimitType,
        val limits: ChangeCardLimitsVO,
        val originalLimit: Int
    )

    data class LimitChangedVO(
        val type: LimitType,
        val newLimit: Int
    )

    data class OriginalLimitsVO(
        val originalLimitAtm: Int,
        val originalLimitInternet: Int,
        val originalLimitPurchases: Int
    )

    private val screenState = MutableLiveData<ChangeLimitScreenVO>()
    private val limitChanged = MutableLiveData<LimitChangedVO>()
    /**
     * Starts false, so confirming stays off until a setter finds a real change.
     */
    private val confirmEnabled = MutableLiveData(false)

    /**
     * Each flag is set to true only by its setter and is never reset here, so it stays true even
     * if the value is later set back to the original.
     */
    private var atmChanged = false
    private var internetChanged = false
    private var tpvChanged = false

    fun getScreenState(): LiveData<ChangeLimitScreenVO> = screenState
    fun getLimitChanged(): LiveData<LimitChangedVO> = limitChanged
    fun getConfirmEnabled(): LiveData<Boolean> = confirmEnabled

    fun getCardsProvider() = cardsProvider

    fun openLearnMore() {
        registerActionEvent("CambioLimiteGastoSaberMas")
    }

    /**
     * Loading is cleared on both outcomes before the Success event is posted or the error goes to
     * handleError.
     */
    fun applyLimit() {
        setLoading(true)
        changeLimitCardUC.invokeIn(
            scope = viewModelScope,
            params = ChangeCardLimitUseCase.Params(
                cardId = selectedCard.cardId,
                limitInternet = formatLimit(
                    changeLimitsVO.limitDailyInternet,
                    changeLimitsVO.originalLimitDailyInternet,
                    internetChanged
                ),
                limitAtm = formatLimit(
                    changeLimitsVO.limitDailyAtm,
                    changeLimitsVO.originalLimitDailyAtm,
                    atmChanged
                ),
                limitPurchases = formatLimit(
                    changeLimitsVO.limitDailyPurchases,
                    changeLimitsVO.originalLimitDailyPurchases,
                    tpvChanged
                )
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    setLoading(false)
                    mutableContentEvents.postValue(
                        Event(Action.Success)
                    )
                }

                is Result.Failure -> {
                    setLoading(false)
                    handleError(result.error)
                }
            }
        }
    }

    fun onScreenLimitSelected(screenType: LimitType, limit: Int) {
        when (screenType) {
            LimitType.ATM -> setAtmLimit(limit)
            LimitType.TPV -> setTpvLimit(limit)
            LimitType.INTERNET -> setInternetLimit(limit)
        }
    }

    /**
     * Uses the construction-time limit for the requested type, not the edited value, as
     * originalLimit.
     */
    fun loadScreenState(screenType: LimitType) {
        val originalLimit = when (screenType) {
            LimitType.ATM -> originalLimits.originalLimitAtm
            LimitType.INTERNET -> originalLimits.originalLimitInternet
            LimitType.TPV -> originalLimits.originalLimitPurchases
        }
        screenState.postValue(
            ChangeLimitScreenVO(
                type = screenType,
                limits = changeLimitsVO,
                originalLimit = originalLimit
            )
        )
    }

    fun showAtmLimit() {
        screenState.postValue(
            ChangeLimitScreenVO(
                type = LimitType.ATM,
                limits = changeLimitsVO,
                originalLimit = originalLimits.originalLimitAtm
            )
        )
    }

    /**
     * A value equal to the current one is ignored, so nothing changes and no event is sent.
     * setValue must run on the main thread, and observers get the new limit at once, before the
     * confirm state that is posted later.
     */
    fun setAtmLimit(limit: Int) {
        if (changeLimitsVO.limitDailyAtm != limit) {
            changeLimitsVO.limitDailyAtm = limit
            atmChanged = true
            updateConfirmEnabled()
            limitChanged.setValue(LimitChangedVO(LimitType.ATM, limit))
        }
    }

    fun setInternetLimit(limit: Int) {
        if (changeLimitsVO.limitDailyInternet != limit) {
            changeLimitsVO.limitDailyInternet = limit
            internetChanged = true
            updateConfirmEnabled()
            limitChanged.setValue(LimitChangedVO(LimitType.INTERNET, limit))
        }
    }

    fun setTpvLimit(limit: Int) {
        if (changeLimitsVO.limitDailyPurchases != limit) {
            changeLimitsVO.limitDailyPurchases = limit
            tpvChanged = true
            updateConfirmEnabled()
            limitChanged.setValue(LimitChangedVO(LimitType.TPV, limit))
        }
    }

    /**
     * Non-zero limits are multiplied by 100, so 500 gives "50000". Zero gives "0" when the type
     * was edited or its original was not 999999. It gives "99999900" only for an unedited type
     * whose original was 999999. The multiplication is Int arithmetic and overflows for limits
     * above Int.MAX_VALUE / 100.
     */
    private fun formatLimit(limit: Int, originalLimit: Int, changed: Boolean): String {
        return if (limit == 0) {
            if (changed || originalLimit != 999999)
                "0"
            else {
                "99999900"
            }
        } else (limit * 100).toString()
    }

    /**
     * If none of the three types has changed, confirm is off. Otherwise a single over-max limit
     * blocks it, even on a type that was not edited.
     */
    private fun updateConfirmEnabled() {
        // Verificar si al menos uno de los límites ha cambiado
        val hasChanges = changeLimitsVO.hasAtmChanged(atmChanged) ||
                changeLimitsVO.hasInternetChanged(internetChanged) ||
                changeLimitsVO.hasPurchasesChanged(tpvChanged)

        // Si no hay cambios, siempre está deshabilitado
        if (!hasChanges) {
            confirmEnabled.postValue(false)
            return
        }

        // Si hay cambios, verificar que ninguno supere su máximo
        val isOverMax = changeLimitsVO.isLimitDailyPurchasesOverMax() ||
                changeLimitsVO.isLimitDailyInternetOverMax() ||
                changeLimitsVO.isLimitDailyAtmOverMax()

        confirmEnabled.postValue(!isOverMax)
    }

    fun clearCardsCache() {
        // Unlike applyLimit, this starts loading with CodeRange(2), and it clears loading before
        // either outcome branch runs.
        setLoading(true, CodeRange(2))
        clearCardsCacheUC.invokeIn(
            scope = viewModelScope,
            params = UseCaseEmpty(),
        ) { useCaseResult ->
            setLoading(false)
            when (useCaseResult) {
                is Result.Success -> {
                    mutableContentEvents.value = Event(Action.ShowCardsProvider(getCardsProvider()))
                }

                is Result.Failure -> handleError(useCaseResult.error)
            }
        }
    }

}
