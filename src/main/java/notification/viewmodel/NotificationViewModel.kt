/*
 * Decides how a notification's image should be shown and which screen a tapped notification opens,
 * and exposes both to the view. loadContent posts one ImageState to results. It tries the Lottie
 * URL first, then the light icon URL, then the generic icon URL. The Lottie case posts only after
 * the download callback returns. handleNotification maps the notification's type string to a
 * Navigation value, and navigate wraps that value in an Event on the inherited content events. The
 * tracking methods pass the work to the injected tracking provider or to the screen-event use
 * case.
 */
package notification.viewmodel

import android.graphics.Bitmap
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.params.ParamMapBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accessibility.ColorSettingsStore
import app.action.BaseViewModel
import app.banking.model.Result
import app.callback.ActionCallback
import app.errors.ErrorRetryPolicy
import app.pin.token.Notification2
import app.util2.fromHtml
import ui.errordialog.Event

class NotificationViewModel(errorHandler: ErrorRetryPolicy,
                            isLoggedUC: IsEnabledUseCase,
                            isSessionExpiredUC: CheckFlagUseCase,
                            clearCacheSessionUC: VoidUseCase,
                            registerActionEvent: SendEventUseCase,
                            val downloadImage: ColorSettingsStore,
                            val notificationTrackingProvider: ActionCallback,
                            registerScreenEvent: SendScreenUseCase) :
        BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiState>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {


    /**
     * Every write uses postValue, which LiveData accepts from any thread, so the download callback
     * can post directly.
     */
    private var resultLiveData: MutableLiveData<ImageState> = MutableLiveData()
    val results: LiveData<ImageState>
        get() = resultLiveData

    sealed class ImageState {
        data class URLImage(val urls: Pair<String, String?>) : ImageState()
        data class BitmapImage(var bitmapFile: Bitmap?, var defaultImage: Int) : ImageState()
        data class JsonImage(val jsonFile: String, val defaultImage: Int, val playLoop: Boolean) : ImageState()
        data class IconImage(val defaultImage: Int) : ImageState()
    }

    /**
     * The first matching branch wins. For example, an empty lottieUrl, iconLightUrl "a" and a null
     * iconDarkUrl give URLImage(("a", null)). If nothing matches and the notification is Adobe
     * basic, nothing is posted and results keeps its previous value.
     */
    fun loadContent(notif: Notification2, defaultImage: Int) {
        when {

            notif?.lottieUrl?.isNotEmpty() == true -> {
                notif?.lottieUrl?.let { lottieUrl ->
                    downloadImage.download(viewModelScope, ColorSettingsStore.ImageUrl(lottieUrl)) { result ->
                        when {
                            result is Result.Success -> {
                                // On success the downloaded data becomes a String, which is passed
                                // as the animation JSON together with the loop flag. Results other
                                // than Success or Redirect post nothing.
                                resultLiveData.postValue(ImageState.JsonImage(String(result.data), defaultImage, notif.isLoopLottie))
                            }
                            result is Result.Redirect -> {
                                resultLiveData.postValue(ImageState.IconImage(defaultImage))
                            }
                        }
                    }
                } ?: run {
                    resultLiveData.postValue(ImageState.IconImage(defaultImage))
                }
            }

            // The pair holds the light URL first and the dark URL second, and the dark URL may be
            // null.
            notif?.iconLightUrl?.isNotEmpty() == true -> {
                notif?.iconLightUrl?.let { iconUrl ->
                    // Envida dos direcciones de forma inmediata si no estan vacias.
                    // Las asignaciones de las imagenes son responsabilidad de la vista.
                    resultLiveData.postValue(ImageState.URLImage(Pair(iconUrl, notif.iconDarkUrl)))
                } ?: run {
                    resultLiveData.postValue(ImageState.IconImage(defaultImage))
                }
            }

            // isNullOrBlank skips a whitespace-only URL here, while the isNotEmpty checks above
            // accept blank strings.
            notif.iconUrl.isNullOrBlank().not() -> {
                notif.iconUrl?.let { iconUrl ->
                    resultLiveData.postValue(ImageState.URLImage(Pair(iconUrl, null)))
                } ?: run {
                    resultLiveData.postValue(ImageState.IconImage(defaultImage))
                }
            }

            // No tiene imagen, ni url, pero la imagen por defecto sera usada si no es un adobe basic.
            notif.isAdobeBasic().not() -> {
                // This is reached only when none of the three URLs qualified.
                resultLiveData.postValue(ImageState.IconImage(defaultImage))
            }
        }
    }

    /**
     * Deeplink types go to FinancialScreen when isMovementLink is true and to DeeplinkScreen
     * otherwise. Any unlisted type, including null, goes to EmptyScreen.
     */
    fun handleNotification(notificationVO: Notification2) {
        when (notificationVO.type) {
            "urn:bm:tj:multibolsillo", "urn:bm:tj:compra_especial" -> navigate(Navigation.FinancialScreen(notificationVO))

            "urn:bm:browser:arm" -> navigate(Navigation.ArmScreen(notificationVO))

            "urn:bm:adobe:basic" -> {
                // The HTML text is turned into plain text and stored in the copy's type field. If
                // txt is null, the safe call gives null and toString() turns it into the string
                // "null".
                val result = notificationVO.txt?.fromHtml().toString()
                val resultNotfication = notificationVO.copy(type = result)
                navigate(Navigation.AdobeScreen(resultNotfication))
            }

            "urn:bm:dl:v1", "urn:bm:dl:v2" -> {
                if (notificationVO.isMovementLink()) {
                    navigate(Navigation.FinancialScreen(notificationVO))
                } else {
                    navigate(Navigation.DeeplinkScreen(notificationVO))
                }
            }

            else -> navigate(Navigation.EmptyScreen)
        }
    }


    /**
     * Subclassing UiError lets navigate put these values into the base class's
     * mutableContentEvents.
     */
    sealed class Navigation : BaseViewModel.UiError() {
        data class FinancialScreen(val notification: Notification2) : Navigation()
        data class DeeplinkScreen(val notification: Notification2) : Navigation()
        data class AdobeScreen(val notification: Notification2) : Navigation()
        data class ArmScreen(val notification: Notification2) : Navigation()
        object EmptyScreen : Navigation()
    }

    fun navigate(nav: Navigation) {
        // Each call replaces the current event with a new one wrapping nav.
        mutableContentEvents.value = ui.errordialog.Event(nav)
    }

    fun trackNotification(notificationVO: Notification2) {
        // Tracking passes the whole notification to notificationTrackingProvider.onError.
        notificationTrackingProvider.onError(notificationVO)
    }

    fun trackScreen() {
        // Sends screen name "MkPush" with the single parameter origen=BUZON.
        registerScreenEvent("MkPush", ParamMapBuilder.INSTANCE.singleParamMap("origen", "BUZON"))
    }

}
