package home.viewmodel

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.auth.LoadIdentifierUseCase
import app.banking.model.Result
import app.biometric.IsAutoLoginEnabled
import app.biometric.ShouldShowFingerprintDialogUseCase
import app.deeplink.ui.CounterStateHolder
import app.deeplink.ui.DeeplinkController
import app.email.TabNavigator
import app.errors.ErrorRetryPolicy
import app.mailbox.usecase.MailboxRefreshUseCase
import app.overview.AppIntentHelper
import app.session.LoginNavigator
import app.session.usecase.GetUserDataUseCase
import app.userdata.UserDataWrapper
import model.UserData
import ui.errordialog.Event
import usecases.UseCase.UseCaseEmpty
import usecases.UseCase3
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * The home screen (OverviewActivity): the client's name and picture in the header, the product
 * tabs, the mailbox's unread count on the toolbar and the exit with a second back press.
 */
class OverviewViewModel(
    private val appContext: Context,
    private val getUserDataUC: GetUserDataUseCase,
    private val getClientImageProfileUC: LoadIdentifierUseCase,
    private val mailboxUnreadCountUC: MailboxRefreshUseCase,
    private val tabNavigator: TabNavigator,
    private val deeplinkController: DeeplinkController,
    private val navigationProvider: LoginNavigator,
    private val shouldShowFingerprintDialogUC: ShouldShowFingerprintDialogUseCase,
    private val isOnboardingCompletedUC: IsAutoLoginEnabled,
    tabPositionChanger: CounterStateHolder,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<OverviewViewModel.UiState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val headerLiveData = MutableLiveData<UserData>()
    private val accountLiveData = MutableLiveData<UserDataWrapper>()
    private val imageUriLiveData = MutableLiveData<Uri>()
    private val unreadCountLiveData = MutableLiveData<Int>()
    private val tabsLiveData = MutableLiveData<TabNavigator>()
    private val tabPositionLiveData = MutableLiveData<Event<Int>>()

    /** The client's name and profile picture path for the toolbar avatar. */
    val headerData: LiveData<UserData> get() = headerLiveData

    /** The client's data as the session holds it (name and last access), for the detail header. */
    val accountData: LiveData<UserDataWrapper> get() = accountLiveData

    /** The profile picture as a file uri; nothing is posted while there is no picture. */
    val imageUri: LiveData<Uri> get() = imageUriLiveData

    /** Unread messages of the mailbox; 0 hides the badge. */
    val unreadCount: LiveData<Int> get() = unreadCountLiveData

    /** The product tabs, posted once on the first load. */
    val tabs: LiveData<TabNavigator> get() = tabsLiveData

    /** A tab the screen has to switch to (a deeplink into one of the product lists). */
    val tabPositionEvents: LiveData<Event<Int>> get() = tabPositionLiveData

    init {
        // The tab that the deep-link managers set (a link's tab, or the one a waiting link needs).
        viewModelScope.launch { tabPositionChanger.state.collect { it.getContentIfNotHandled()?.let(::selectTab) } }
    }

    /**
     * Loads the header and the unread count; on the first call also posts the tabs and opens the
     * onboarding while it isn't completed, or else offers the fingerprint login when it is due.
     * Called on create and on every resume, so a new picture or read messages show when coming back.
     */
    fun loadInitialData() {
        if (tabsLiveData.value == null) {
            tabsLiveData.value = tabNavigator
            isOnboardingCompletedUC.invokeIn(viewModelScope, UseCase3.UseCaseEmpty()) { completed ->
                if ((completed as? Result.Success)?.data == true) offerFingerprint() else redirect(true)
            }
        }
        loadUserData()
        loadUnreadCount()
    }

    private fun loadUserData() {
        // A failed read keeps the header that is shown.
        getUserDataUC.invokeIn(viewModelScope, UseCaseEmpty()) { result ->
            (result as? Result.Success)?.data?.let { userData ->
                val image = getClientImageProfileUC.load(UseCaseEmpty())
                accountLiveData.value = userData
                headerLiveData.value = UserData(
                    userName = userData.getClientName(),
                    lastAccessDate = userData.getLastAccessDate(),
                    lastAccessTime = userData.getLastAccessTime(),
                    lastAccessYear = userData.getLastAccessYear(),
                    image = image
                )
                image?.takeIf { it.isNotEmpty() }?.let { imageUriLiveData.value = Uri.fromFile(File(it)) }
            }
        }
    }

    private fun loadUnreadCount() {
        // The count is shown only when the mailbox answers; a failure leaves the badge as it is.
        mailboxUnreadCountUC.invokeIn(viewModelScope, MailboxRefreshUseCase.MailboxRefreshParams()) { result ->
            (result as? Result.Success<Int>)?.data?.let { unreadCountLiveData.value = it }
        }
    }

    /**
     * The fingerprint offer (the reinforcement's fingerprint request), while the device has a
     * fingerprint and the customer has neither set it up nor asked not to see it again.
     */
    private fun offerFingerprint() {
        shouldShowFingerprintDialogUC.invokeIn(viewModelScope, UseCaseEmpty()) { result ->
            if ((result as? Result.Success)?.data == true) redirect(false)
        }
    }

    /** Selects the tab at [position] (as the tab navigator orders them). */
    fun selectTab(position: Int) {
        tabPositionLiveData.value = Event(position)
    }

    /** Opens the deeplink that is waiting (one that arrived before the home screen was shown). */
    fun onDeeplinkClicked() {
        if (deeplinkController.hasEvent()) {
            deeplinkController.processEvent()
        }
    }

    fun onMailBoxClicked() {
        registerActionEvent("PosicionBuzon")
        mutableContentEvents.value = Event(
            UiState.MailBox(MailboxEntry(AppIntentHelper.createMailboxIntent(appContext)))
        )
    }

    /** The second back press within the time limit leaves the app. */
    fun onExitClicked() {
        registerActionEvent("PosicionSalir")
        mutableContentEvents.value = Event(UiState.ExitApp(navigationProvider))
    }

    /** Sends the user to the onboarding or to the fingerprint offer the login left pending. */
    fun redirect(toOnboarding: Boolean) {
        mutableContentEvents.value = Event(
            if (toOnboarding) UiState.Redirect.ToOnboarding else UiState.Redirect.ToFingerprint
        )
    }

    /** Shows an Adobe Target campaign screen. */
    fun showTarget(adobeTarget: Serializable) {
        mutableContentEvents.value = Event(UiState.Target2(adobeTarget))
    }

    /** The screen the mailbox opens with. */
    class MailboxEntry(val intent: Intent)

    sealed class UiState : BaseViewModel.UiError() {
        class MailBox(val provider: MailboxEntry) : UiState()
        class ExitApp(val provider: LoginNavigator) : UiState()
        sealed class Redirect : UiState() {
            object ToOnboarding : Redirect()
            object ToFingerprint : Redirect()
        }
        class Target2(val adobeTarget: Serializable) : UiState()
    }
}
