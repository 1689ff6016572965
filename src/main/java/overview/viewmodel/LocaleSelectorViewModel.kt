/*
 * Lists the app's languages and switches between them. On creation it posts the list once, built
 * from the language manager's name map with the current name passed in and wrapped in an Event.
 * selectLocale maps the chosen item back to its key, sets that language, and then starts the login
 * flow with the given context.
 */
package overview.viewmodel

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import app.date.LanguageManager
import mappers.build
import app.language3.LanguageItem
import app.session.LoginNavigator

class LocaleSelectorViewModel(
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager,
    private val navigationProvider: LoginNavigator,
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent,
    registerScreenEvent
) {

    private val localesLiveData = MutableLiveData<Event<List<LanguageItem>>>()

    init {
        localesLiveData.postValue(
            Event(localeWrapper.languageNames.build(localeWrapper.currentLanguageName))
        )
    }

    fun selectLocale(item: LanguageItem, context: Context) {
        // The key is found by position: the item's language is looked up among the map's values,
        // and the key at the same index is taken, so a language that is the second value selects
        // the second key.
        localeWrapper.setLanguage(localeWrapper.languageNames.keys.elementAt(localeWrapper.languageNames.values.indexOf(item.language)))
        openOverview(context)
    }

    fun openOverview(context: Context) {
        navigationProvider.login(context, true)
    }

    fun getLocalesLiveData(): LiveData<Event<List<LanguageItem>>> {
        return localesLiveData
    }
}
