/*
 * Builds a fixed list of seven title and subtitle rows once, when the view model is created. The
 * values come from the session settings and the current language. The list is wrapped in an Event,
 * posted to a private MutableLiveData and exposed read-only through getItems.
 */
package app.session2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.action.BaseViewModel.UiEvent
import app.action.BaseViewModel.UiError
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.resourceids2.ResString
import app.session.SessionSettings
import app.ui.subtitle.SubtitleInfo
import ui.errordialog.Event

/**
 * View model class which creates list of [SubtitleInfo] to display
 */
class ProvisionViewModel(private val provisionProvider: SessionSettings,
                         private val localeWrapper: LanguageManager,
                         isLoggedUC: IsEnabledUseCase,
                         clearCacheSessionUC: VoidUseCase,
                         errorHandler: ErrorRetryPolicy,
                         isSessionExpiredUC: CheckFlagUseCase,
                         registerActionEvent: SendEventUseCase,
                         registerScreenEvent: SendScreenUseCase
) : BaseViewModel<UiError, UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC,
        registerActionEvent, registerScreenEvent) {

    /**
     * Holds the single list built in init; nothing else in this class writes to it.
     */
    private val items = MutableLiveData<Event<List<SubtitleInfo>>>()

    init {
        // The rows go to the UI in this order: section headers pass an empty third argument, and
        // every missing value is shown as an empty string.
        val list = listOf(
                SubtitleInfo(ResString.firstSectionTitle, ResString.firstSectionSubtitle, ""),
                SubtitleInfo(ResString.deviceIdTitle, subtitleStr = provisionProvider.deviceId ?: ""),
                SubtitleInfo(ResString.secondSectionTitle, ResString.secondSectionSubtitle, ""),
                SubtitleInfo(ResString.urlTitle, subtitleStr = provisionProvider.url ?: ""),
                SubtitleInfo(ResString.tokenTitle, subtitleStr = provisionProvider.token ?: ""),
                SubtitleInfo(ResString.appVersionTitle, subtitleStr = provisionProvider.appVersion ?: ""),
                SubtitleInfo(ResString.languageTitle, subtitleStr = localeWrapper.currentLanguageName ?: ""))

        // postValue can be called from any thread, but it sets the value on the main thread later,
        // so an observer sees the list only after it is delivered.
        items.postValue(Event(list))
    }

    /**
     * Returned as LiveData so callers can observe the list but cannot replace it.
     */
    fun getItems(): LiveData<Event<List<SubtitleInfo>>> = items
}
