/*
 * Drives the flat-rate banner screen from one fixed FlatRate item given at construction. The item
 * is posted once to flatRateLiveData as an Event, and navigation choices are sent through the base
 * class's mutableContentEvents as ViewState values. navigateToFlatRate picks between opening the
 * item's own URL and going to the insurance catalog by deeplink.
 */
package insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import com.braroto.android_new_seguros.R
import com.braroto.core2.deeplinks.DeeplinkUri
import product.category.ProductType

class FlatRateViewModel(
    private val flatRateData: com.braroto.android_new_seguros.presentation.model.list.InsuranceItemListVO.Banner.FlatRate,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<FlatRateViewModel.ViewState, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent,
    registerScreenEvent
) {
    /**
     * Wraps the item in Event so an observer can tell whether it has already handled the value
     * when it re-subscribes.
     */
    private val mutableState = MutableLiveData<Event<com.braroto.android_new_seguros.presentation.model.list.InsuranceItemListVO.Banner.FlatRate>>()
    val flatRateLiveData: LiveData<Event<com.braroto.android_new_seguros.presentation.model.list.InsuranceItemListVO.Banner.FlatRate>> = mutableState

    /**
     * postValue is used rather than setValue, so observers get the item on a later main-thread
     * pass and not during construction.
     */
    init {
        mutableState.postValue(Event(flatRateData))
    }

    /**
     * Only a DeeplinkUri.Deeplink result is navigated; any other kind of URI from the builder is
     * ignored without a message.
     */
    fun openInsuranceDeeplink() {
        deeplinkBuilder.navigateCatalogs(ProductType.INSURANCE.name) { uri ->
            if (uri is DeeplinkUri.Deeplink) uri.navigate(deeplinkController)
        }
    }

    fun showWebUrl() {
        mutableContentEvents.postValue(Event(ViewState.OpenStringURL(flatRateData.urlFlatRate)))
    }

    /**
     * If isEnabled is true, the web URL carried by the item is opened. Otherwise the app falls
     * back to the insurance catalog deeplink.
     */
    fun navigateToFlatRate(){
        if(flatRateData.isEnabled){
            showWebUrl()
        }else{
            openInsuranceDeeplink()
        }
    }

    /**
     * Sends a string resource id instead of a URL, so the view must resolve R.string.url_flatrate
     * before opening it.
     */
    fun openDefaultUrl() {
        mutableContentEvents.postValue(Event(ViewState.OpenURL(R.string.url_flatrate)))
    }

    /**
     * The two cases differ only in how the URL is carried: OpenURL holds a resource id and
     * OpenStringURL holds a literal string.
     */
    sealed class ViewState : BaseViewModel.UiError() {
        data class OpenURL(val urlRes: Int) : ViewState()
        data class OpenStringURL(val url: String) : ViewState()
    }

}
