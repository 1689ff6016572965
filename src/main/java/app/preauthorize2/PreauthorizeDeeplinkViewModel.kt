/*
 * Holds a single preauthorized offer for a screen and lets the screen show a loading signal, open
 * a bottom sheet with the offer, or follow the preauthorized-account deeplink. The offer given at
 * construction is published once in init and reused by the bottom-sheet state.
 */
package app.preauthorize2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.model4.AmountEntry
import com.braroto.core2.deeplinks.DeeplinkUri
import ui.errordialog.Event

class PreauthorizeDeeplinkViewModel(
    private val preauthorizeVO: AmountEntry,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PreauthorizeDeeplinkViewModel.PreauthorizeViewState,BaseViewModel.UiEvent>(errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent) {

    private val loadingLiveData = MutableLiveData<Event<Boolean>>()
    private val preauthorizeLiveData = MutableLiveData<AmountEntry>()

    init {
        // Posting in init makes the offer available to any observer of getPreauthorize without a
        // separate load call.
        preauthorizeLiveData.postValue(this.preauthorizeVO)
    }

    fun showLoading() {
        loadingLiveData.postValue(Event(true))
    }

    fun getLoading():LiveData<Event<Boolean>> = loadingLiveData

    fun getPreauthorize():LiveData<AmountEntry> = preauthorizeLiveData

    /**
     * Extending UiError lets these states travel through the base class's mutableContentEvents
     * stream.
     */
    sealed class PreauthorizeViewState : BaseViewModel.UiError() {

        data class OpenBottomSheet(
            val idPreauthorize: AmountEntry
        ) : PreauthorizeViewState()
    }

    fun openBottomSheet() =
        preauthorizeVO.run {
            // Wraps the constructor's offer in an Event on the base content stream.
            mutableContentEvents.postValue(Event(PreauthorizeViewState.OpenBottomSheet(preauthorizeVO)))
        }

    fun openDeeplink() =
        deeplinkBuilder.navigatePreauthorizedAccount {
            // Only the Deeplink variant is navigated, and other results from
            // navigatePreauthorizedAccount do nothing.
            if (it is DeeplinkUri.Deeplink) {
                it.navigate(deeplinkController)
            }
        }
}
