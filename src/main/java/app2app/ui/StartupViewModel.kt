/*
 * Decides where startup goes next and emits that choice as a one-shot content event. On creation
 * it checks provisioning: if that fails or returns false the app is blocked. Otherwise, with beta
 * on it shows onboarding, and with beta off it either hands off to the deeplink controller or
 * continues. checkBetaAndChallenge chains a challenge call into a beta-status fetch, and a failure
 * at either step emits ChallengeFailed.
 */
package app2app.ui

import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.SetEnabledUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.Result
import app.beta.BetaStatus
import beta.DeleteBetaOnStatusUseCase
import beta.FetchBetaStatusUseCase
import beta.GetBetaOnStatusUseCase
import app.deeplink.ui.DeeplinkController
import app.errors.ErrorRetryPolicy
import app.session.AdobeTracker
import app.usecase7.FirebaseDataUseCase
import challenge.ChallengeParticularUseCase
import ui.errordialog.Event
import usecases.UseCase
import usecases.UseCase3

class StartupViewModel(
    private var hasToCheckDeeplink: Boolean?,
    isProvisionedUC: SetEnabledUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    getBetaOnStatusUC: GetBetaOnStatusUseCase,
    private val fetchBetaStatusUC: FetchBetaStatusUseCase,
    private val doChallengeParticularUC: ChallengeParticularUseCase,
    private val deleteBetaOnStatus: DeleteBetaOnStatusUseCase,
    private val adobeTargetManager: AdobeTracker,
    private val deeplinkController: DeeplinkController,
    fetchGlobalPositionVersionUC: FirebaseDataUseCase,
) : BaseViewModel<ViewState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    init {
        isProvisionedUC.invokeIn(viewModelScope, UseCase.UseCaseEmpty()) { result: Result<Boolean> ->
            if(result is Result.Success && result.data){
                // Queried synchronously inside the provisioning callback, after provisioning is
                // confirmed.
                if (getBetaOnStatusUC.isBetaOn(usecases.UseCase.UseCaseEmpty())) {
                    mutableContentEvents.value = Event(app2app.ui.ViewState.Onboarding)
                } else {
                    // Null is treated the same as false; in the true case no content event is
                    // emitted here, so the deeplink controller decides what happens next.
                    when(hasToCheckDeeplink) {
                        true -> deeplinkController.processEvent()
                        false -> mutableContentEvents.value = Event(app2app.ui.ViewState.Continue)
                        null -> mutableContentEvents.value = Event(app2app.ui.ViewState.Continue)
                    }
                }
            }else{
                // Reached both when the provisioning call fails and when it succeeds with false.
                mutableContentEvents.value = Event(app2app.ui.ViewState.Blocked)
            }
        }
        // Started without a callback, so it runs alongside the provisioning check and its result
        // is not used here.
        fetchGlobalPositionVersionUC.invokeIn(
            viewModelScope,
            usecases.UseCase.UseCaseEmpty()
        )
    }

    /**
     * Runs the beta-status fetch only after the challenge succeeds. Both failure branches emit the
     * same ChallengeFailed event, so observers cannot tell which call failed.
     */
    fun checkBetaAndChallenge() {
        doChallengeParticularUC.invokeIn(
            scope = viewModelScope,
            params = usecases.UseCase.UseCaseEmpty()
        ) { doChallengeResult: Result<UseCase3.UseCaseEmpty> ->
            when (doChallengeResult) {
                is Result.Success -> {
                    fetchBetaStatusUC.invokeIn(
                        scope = viewModelScope,
                        params = usecases.UseCase.UseCaseEmpty()
                    ) { result: Result<BetaStatus> ->
                        when (result) {
                            is Result.Success -> {
                                // When beta is allowed, the stored beta-on status is cleared and
                                // the tracker reset before continuing; otherwise the screen
                                // receives Beta with the current beta-on flag.
                                if(result.data.betaAllowed){
                                    // No callback is passed, so Continue is emitted without
                                    // waiting for the deletion to finish.
                                    deleteBetaOnStatus.invokeIn(
                                        scope = viewModelScope,
                                        usecases.UseCase.UseCaseEmpty()
                                    )
                                    adobeTargetManager.reset()
                                    mutableContentEvents.value = Event(app2app.ui.ViewState.Continue)
                                }else {
                                    mutableContentEvents.value =
                                        Event(app2app.ui.ViewState.Beta(result.data.betaOn))
                                }
                            }
                            is Result.Failure -> {
                                // service failed
                                mutableContentEvents.value = Event(app2app.ui.ViewState.ChallengeFailed)
                            }
                        }
                    }

                }
                is Result.Failure -> {
                    // service failed
                    mutableContentEvents.value = Event(app2app.ui.ViewState.ChallengeFailed)
                }
            }
        }
    }

    fun getHasToCheckDeeplink(): Boolean? = hasToCheckDeeplink
}
