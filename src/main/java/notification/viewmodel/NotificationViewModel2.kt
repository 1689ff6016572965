/*
 * Routes a push notification to a destination screen and chooses the image its view shows.
 * handleNotification maps the notification's type to a Navigation value, and navigate wraps that
 * value in an Event on the inherited content-events stream. postNotificationState resolves the
 * image into imageState, sometimes later, from a download callback. handleStoredNotification
 * replays the notification given to the constructor, and types that match no branch fall back on a
 * blocking login check.
 */
package notification.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.params.ParamMapBuilder
import app.accessibility.ColorSettingsStore
import app.action.BaseViewModel
import app.callback.ActionCallback
import app.errors.ErrorRetryPolicy
import app.pin.token.Notification2
import app.session.LoginNavigator
import app.banking.model.Result
import ui.errordialog.Event
import usecases.UseCase.UseCaseEmpty
import kotlinx.coroutines.runBlocking

class NotificationViewModel2(
    val notification: Notification2?,
    errorHandler: ErrorRetryPolicy,
    private val isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val downloadImage: ColorSettingsStore,
    private val navigationProvider: LoginNavigator,
    private val deeplinkScheme: String,
    private val notificationTrackingProvider: ActionCallback
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Image choices the view renders; every variant except URLImage carries the fallback drawable
     * id passed to postNotificationState.
     */
    sealed class ImageState {
        /**
         * First is the light icon URL; second is the dark one, or null when only iconUrl was set.
         */
        data class URLImage(val urls: Pair<String, String?>) : ImageState()
        data class IconImage(val defaultImage: Int) : ImageState()
        data class BitmapImage(var bitmapFile: Bitmap?, var defaultImage: Int) : ImageState()
        /**
         * jsonFile holds the downloaded text itself, not a path; playLoop copies
         * notif.isLoopLottie.
         */
        data class JsonImage(val jsonFile: String, val defaultImage: Int, val playLoop: Boolean) : ImageState()
    }

    /**
     * Written only with postValue, so it can be set from the download callback off the main
     * thread; if several posts arrive before the main thread runs, observers see only the last.
     */
    private val mutableImageState = MutableLiveData<ImageState>()
    val imageState: LiveData<ImageState> = mutableImageState

    fun onNotificationId(notificationId: String?) {
    }

    /**
     * Destinations sent through the content-events stream; every variant except StartApp and
     * NoNavigation carries the notification being opened.
     */
    sealed class Navigation : BaseViewModel.UiError() {
        data class FinancialScreen(val notification: Notification2) : Navigation()
        data class AdobeScreen(val notification: Notification2) : Navigation()
        data class MultipurposeScreen(val notification: Notification2) : Navigation()
        data class ArmScreen(val notification: Notification2) : Navigation()
        data class DeeplinkScreen(val notification: Notification2) : Navigation()
        data class Syteza(val notification: Notification2, val deeplinkScheme: String) : Navigation()
        data class SecureScreen(val notification: Notification2): Navigation()
        /**
         * Carries the navigator so the receiver of the event can do the launch.
         */
        data class StartApp(val navigationProvider: LoginNavigator) : Navigation()
        object NoNavigation : Navigation()
    }

    /**
     * A null notification goes straight to NoNavigation, skipping the login check that unknown
     * types get.
     */
    fun handleNotification(notificationVO: Notification2?) {
        if (notificationVO == null) {
            navigate(Navigation.NoNavigation)
            return
        }

        if (!notificationVO.msgIndexID.isNullOrEmpty()) {
            onNotificationId(notificationVO.msgIndexID)
        }

        // Every matched type navigates once and returns, so only unmatched types reach the login
        // check below; for example, "urn:bm:message" yields MultipurposeScreen.
        when (notificationVO.type) {
            "urn:bm:tj:compra_especial",
            "urn:bm:tj:multibolsillo" -> {
                navigate(Navigation.FinancialScreen(notificationVO))
                return
            }

            "urn:bm:adobe:basic" -> {
                navigate(Navigation.AdobeScreen(notificationVO))
                return
            }

            "urn:bm:mailbox",
            "urn:bm:message",
            "urn:bm:mailbox:msg" -> {
                navigate(Navigation.MultipurposeScreen(notificationVO))
                return
            }

             "urn:bm:browser:arm" -> {
                 navigate(Navigation.ArmScreen(notificationVO))
                 return
             }

            "urn:bm:syteza" -> {
                // This is the only destination that also carries the deeplink scheme injected
                // through the constructor.
                navigate(Navigation.Syteza(notificationVO, deeplinkScheme))
                return
            }

            "urn:bm:dl:v1",
            "urn:bm:dl:v2" -> {
                // Deeplinks that isMovementLink accepts share FinancialScreen with the card types
                // above; all other v1 and v2 links open DeeplinkScreen.
                if (notificationVO.isMovementLink()) {
                    navigate(Navigation.FinancialScreen(notificationVO))
                    return
                }
                navigate(Navigation.DeeplinkScreen(notificationVO))
                return
            }

            "urn:bm:dl:secure" -> {
                navigate(Navigation.SecureScreen(notificationVO))
                return
            }
        }

        // Unknown or missing type: stay put when logged in, otherwise start the app
        if (isUserLogged()) {
            navigate(Navigation.NoNavigation)
        } else {
            navigate(Navigation.StartApp(navigationProvider))
        }
    }

    /**
     * Blocks the calling thread until the login use case answers; a Redirect result counts as
     * logged out.
     */
    fun isUserLogged(): Boolean = runBlocking {
        when (val result = isLoggedUC.run(UseCaseEmpty())) {
            is Result.Success -> result.data
            is Result.Redirect -> false
        }
    }

    /**
     * Sets imageState by priority. A non-empty buttonText is sent as the download request, and the
     * reply bytes are decoded as UTF-8 into a JsonImage, or IconImage on Redirect. Otherwise it
     * uses the light icon URL, then iconUrl, then the default icon.
     */
    fun postNotificationState(notif: Notification2, defaultImage: Int) {
        if (!notif.buttonText.isNullOrEmpty()) {
            notif.buttonText?.let {
                downloadImage.download(
                    viewModelScope,
                    ColorSettingsStore.UrlRequest(it)
                ) { result ->
                    when (result) {
                        is Result.Success -> {
                            val txt = String(result.data, Charsets.UTF_8)

                            mutableImageState.postValue(ImageState.JsonImage(txt, defaultImage, notif.isLoopLottie))
                        }
                        is Result.Redirect -> {
                            mutableImageState.postValue(ImageState.IconImage(defaultImage))
                        }
                    }
                }
            } ?: mutableImageState.postValue(ImageState.IconImage(defaultImage))
        } else {
            // The light URL is tested with isNullOrEmpty but iconUrl with isNullOrBlank, so a
            // whitespace-only light URL is still used while a whitespace-only iconUrl falls
            // through.
            when {
                !notif.iconLightUrl.isNullOrEmpty() -> {
                    notif.iconLightUrl?.let {
                        mutableImageState.postValue(ImageState.URLImage(it to notif.iconDarkUrl))
                    } ?: mutableImageState.postValue(ImageState.IconImage(defaultImage))
                }
                notif.iconUrl.isNullOrBlank().not() -> {
                    notif.iconUrl?.let {
                        mutableImageState.postValue(ImageState.URLImage(it to null))
                    } ?: mutableImageState.postValue(ImageState.IconImage(defaultImage))
                }
                // An Adobe basic notification with no icon URLs posts nothing, so imageState keeps
                // its previous value or stays unset.
                !notif.isAdobeBasic() -> {
                    mutableImageState.postValue(ImageState.IconImage(defaultImage))
                }
            }
        }
    }

    fun navigate(nav: Navigation) {
        // Assigns directly instead of posting, so each call emits at once, with a fresh Event per
        // navigation.
        mutableContentEvents.value = Event(nav)
    }

    fun trackNotification(notificationVO: Notification2) {
        notificationTrackingProvider.onError(notificationVO)
    }

    fun handleStoredNotification() {
        // Uses the notification captured at construction, so a null one ends in NoNavigation.
        handleNotification(notification)
    }

    fun trackPushOpened() {
        // Logs the screen MkPush with the single parameter origen=PUSH through the inherited
        // screen-event use case.
        registerScreenEvent("MkPush", ParamMapBuilder.INSTANCE.singleParamMap("origen", "PUSH"))
    }

    /**
     * Same destination as the logged-out fallback in handleNotification, but reached without
     * checking login.
     */
    fun navigateToStartApp() {
        navigate(Navigation.StartApp(navigationProvider))
    }
}
