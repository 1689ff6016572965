/*
 * Drives a beta-feature screen. It keeps the user's beta toggle, runs a challenge before opening
 * the beta landing URL, and reports each outcome to the view as a BetaState wrapped in an Event on
 * mutableContentEvents. While the challenge and the URL fetch run, mutableLoading is true. Every
 * use case is started in viewModelScope.
 */
package app.beta2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import beta.DeleteBetaOnStatusUseCase
import beta.LimitController
import beta.LimitMapper
import challenge.ChallengeParticularUseCase
import ui.errordialog.Event
import usecases.UseCase3.UseCaseEmpty

class BetaViewModel(
    registerActionEvent: SendEventUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    saveBetaOnStatusUC: LimitController,
    fetchBetaLandingUrlUC: LimitMapper,
    doChallengeParticularUC: ChallengeParticularUseCase,
    deleteBetaOnStatusUC: DeleteBetaOnStatusUseCase,
    configurationProvider: AppConfig,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BetaViewModel.BetaState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Null until onBetaToggled runs; updateBetaState treats null like false, so the emitted state
     * is Disabled.
     */
    private var betaOn: Boolean? = null
    private val saveBetaOnStatus = saveBetaOnStatusUC
    private val fetchBetaLandingUrl = fetchBetaLandingUrlUC
    private val doChallengeParticular = doChallengeParticularUC
    private val deleteBetaOnStatus = deleteBetaOnStatusUC
    /**
     * True for any non-release configuration; read through getDebugBuild.
     */
    private val debugBuild = !configurationProvider.isRelease

    fun updateBetaState() {
        val betaState = if (betaOn == true) {
            BetaState.Enabled
        } else {
            BetaState.Disabled
        }
        mutableContentEvents.value = Event(betaState)
    }

    fun setIdleState() {
        mutableContentEvents.value = Event(BetaState.Idle)
    }

    // Runs the challenge first; only on success is the beta landing URL fetched.
    fun startChallenge() {
        // Stays true across both calls and is cleared once the challenge fails or the URL fetch
        // completes, whatever its result.
        mutableLoading.value = true
        doChallengeParticular.invokeIn(
            viewModelScope,
            UseCaseEmpty()
        ) { result ->
            if (result !is Result.Success) mutableLoading.value = false
            if (result is Result.Success) {
                fetchBetaLandingUrl.invokeIn(viewModelScope, UseCaseEmpty()) {
                    mutableLoading.value = false
                    // Only Redirect maps to Error; any other non-success result emits no event and
                    // only stops loading.
                    if (it is Result.Success) {
                        mutableContentEvents.value = Event(BetaState.OpenUrl(it.data))
                    } else if (it is Result.Redirect) {
                        mutableContentEvents.value = Event(BetaState.Error)
                    }
                }
            } else if (result is Result.Redirect) {
                mutableContentEvents.value = Event(BetaState.Error)
            }
        }
    }
    fun getDebugBuild() = debugBuild

    fun onBetaToggled(applicationBetaOn: Boolean?) {
        // The flag is stored before updateBetaState so the emitted state matches it: true gives
        // Enabled, false or null gives Disabled.
        betaOn = applicationBetaOn
        saveBetaOnStatus.invokeIn(viewModelScope, UseCaseEmpty())
        updateBetaState()
    }

    fun resetBeta() {
        // The deletion is started without waiting, and Idle is emitted at once; betaOn keeps its
        // previous value.
        deleteBetaOnStatus.invokeIn(viewModelScope, UseCaseEmpty())
        setIdleState()
    }

    /**
     * OpenUrl carries the landing URL string returned by the fetch.
     */
    sealed class BetaState : UiError() {
        object Enabled : BetaState()
        object Disabled : BetaState()
        object Error : BetaState()
        object Idle : BetaState()
        class OpenUrl(val uri: String) : BetaState()
    }
}
