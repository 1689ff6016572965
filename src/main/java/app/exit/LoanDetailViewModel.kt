/*
 * Turns a loan detail into view states for the screen, stamped with the current locale from the
 * language manager. Detail and additional-info requests each replace the single uiState value, and
 * a null loan leaves the previous state in place. Opening additional info is sent as a one-shot
 * event through the inherited content events rather than as state.
 */
package app.exit

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.accounts.summary.DetailItem
import app.accounts.summary.LoanState.LoanDetail
import app.accounts.summary.toInfoList
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import java.util.Locale

class LoanDetailViewModel(
    val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,

    isLoggedUC: IsEnabledUseCase,

    isSessionExpiredUC: CheckFlagUseCase,

    clearCacheSessionUC: VoidUseCase,

    registerActionEvent: SendEventUseCase,

    registerScreenEvent: SendScreenUseCase

) : BaseViewModel<LoanDetailViewModel.Action, UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent

) {

    private val mutableUiState: MutableLiveData<UiState> = MutableLiveData()

    val uiState: LiveData<UiState> = mutableUiState

    fun openAdditionalInfo(loan: LoanDetail) {
        // Uses setValue, so callers must be on the main thread.
        mutableContentEvents.value = Event(Action.OpenAdditionalInfo(loan))
    }

    fun showDetail(loan: LoanDetail?) {
        loan?.let {
            // The locale is captured at call time, so a later language change needs another
            // showDetail call.
            mutableUiState.value =
                UiState.DisplayDetail(it, localeWrapper.getActualLocale())
        }
    }

    fun showAdditionalInfo(loan: LoanDetail?) {
        loan?.let {
            mutableUiState.value =
                UiState.DisplayAdditionalInfo(toInfoList(it, localeWrapper.getActualLocale()))
        }
    }

    sealed class UiState {

        data class DisplayDetail(val loan: LoanDetail, val locale: Locale) : UiState()

        data class DisplayAdditionalInfo(val info: List<DetailItem>) : UiState()
    }

    sealed class Action : UiError() {
        data class OpenAdditionalInfo(val loan: LoanDetail) : Action()
    }
}
