/*
 * Backs the Syteza personalize section. On creation and on refresh it asks the repository use case
 * about Syteza and, on success, posts a PersonalizeSection that combines that result with the
 * current language name and its key. startSytezaFlow turns on loading and posts an intent for the
 * Syteza configuration operation through the base class's content events. showEmptyState posts the
 * empty state instead. onDeeplinkRequested builds an account-settings deep link and hands it to
 * the deep-link controller.
 */
package overview.viewmodel

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import repository.usecase.CheckRepositoryUseCase
import com.braroto.core2.deeplinks.DeeplinkUri
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import app.date.LanguageManager
import app.offer.Operations
import app.pin3.ChangePinNavigator
import app.banking.model.Result
import app.locale.SettingsSection
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import usecases.UseCase
import usecases.UseCase3

class SytezaViewModel(
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val getHaveSytezaUC: CheckRepositoryUseCase,
    private val overviewIntentProvider: ChangePinNavigator,
    private val deeplinkController: DeeplinkController,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val localeWrapper: LanguageManager
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent,
    registerScreenEvent
) {

    private val stateLiveData = MutableLiveData<Event<SettingsSection.PersonalizeSection>>()

    init {
        checkHaveSyteza()
    }

    fun startSytezaFlow() {
        setLoading(true)
        mutableContentEvents.postValue(
            Event(
                SytezaState.IntentState(
                    overviewIntentProvider.getChangePinForMode(
                        Operations.PaymentOperation.SytezaConfigOperation
                    )
                )
            )
        )
    }

    fun showEmptyState() {
        mutableContentEvents.postValue(Event(SytezaState.EmptyState))
    }

    fun onDeeplinkRequested() {
        openDeeplink()
    }

    /** Reads the section again (the Syteza state may have changed on another screen). */
    fun refresh() {
        checkHaveSyteza()
    }

    fun getStateLiveData(): LiveData<Event<SettingsSection.PersonalizeSection>> = stateLiveData

    private fun openDeeplink() {
        deeplinkBuilder.navigateAccountSettings {
            // Only DeeplinkUri.Deeplink results are navigated; any other result from
            // navigateAccountSettings is dropped.
            if (it is DeeplinkUri.Deeplink)
                navigate(it, deeplinkController)
        }
    }

    private fun checkHaveSyteza() {
        getHaveSytezaUC.invokeIn(
            viewModelScope, UseCase3.UseCaseEmpty()
        ) {
            // Only Success posts a section. Redirect returns early, and any other result falls
            // through, so in both cases the last posted section stays as it was.
            if (it is Result.Success) {
                // If the current language name matches no value in the map, the key is null and
                // nothing is posted, even on success.
                findCurrentLocaleKey()?.let { locale ->
                    stateLiveData.postValue(
                        Event(
                            SettingsSection.PersonalizeSection(
                                it.data, localeWrapper.currentLanguageName to locale
                            )
                        )
                    )
                }
            } else if (it is Result.Redirect)
                return@invokeIn

        }
    }

    /**
     * Scans every entry and keeps the key of the last one whose name equals the current name; map
     * is used only for this side effect. For example, with {"a"→"X", "b"→"Y"} and current name
     * "Y", the result is "b".
     */
    private fun findCurrentLocaleKey(): String? {
        var localeKey: String? = null
        localeWrapper.languageNames.map { currentLocale ->
            if (currentLocale.value == localeWrapper.currentLanguageName) localeKey = currentLocale.key
        }

        return localeKey
    }

    /**
     * The states subclass UiError so that they can travel through the base class's
     * mutableContentEvents.
     */
    sealed class SytezaState : BaseViewModel.UiError() {
        data class IntentState(val intent: Intent) : SytezaState() {
            /**
             * Equality and hashCode both rest only on the intent; Intent itself does not override
             * equals, so two states match only when they hold the same Intent object.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other is IntentState) {
                    if (intent == other.intent) return true
                }
                return false
            }

            override fun hashCode(): Int {
                return intent.hashCode()
            }

            override fun toString(): String {
                // The text uses the label "SytezaConfig" rather than the class name.
                return "SytezaConfig(intent=$intent)"
            }

        }

        /**
         * A single instance, so every Event(EmptyState) carries the same object.
         */
        object EmptyState : SytezaState() {}
    }

}
