/*
 * Holds the success screen state as LiveData: the row list the fragment renders, optional favorite
 * info, and one-shot Event wrappers through which emitResult reports the outcome. Callers set
 * mustSave, finalAction and favoriteInfo before calling emitResult.
 */
package app.success.generic

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.errors.ErrorRetryPolicy
import app.favorite.FavoriteInfo
import com.teldelix.widgets.operationsuccess.GenericSuccessActivity
import ui.errordialog.Event

class SuccessViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<UiError, UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC,
    registerActionEvent, registerScreenEvent) {
    val rows = MutableLiveData<ArrayList<SuccessRow>>()

    val favoriteInfo = MutableLiveData<FavoriteInfo>()

    val favoriteEvent = MutableLiveData<Event<FavoriteInfo>>()

    /**
     * Whether the favorite info is emitted instead of the final action; null selects [finalAction]
     */
    val mustSave = MutableLiveData<Boolean>()

    //define this variable if you don't want to return FINAL_ACTION_OVERVIEW
    val finalAction = MutableLiveData<String>()
    val finalActionEvent = MutableLiveData<Event<String>>()

    /**
     * There are three outcomes. If mustSave is null, finalAction is sent, or the overview default
     * when finalAction is unset. If mustSave is true and favorite info is present, a favorite
     * event is sent. Otherwise (mustSave false, or no info) the overview action is sent and
     * finalAction is ignored. For example, mustSave=false with finalAction set still sends the
     * overview action.
     */
    fun emitResult() {
        if (mustSave.value == null) {
            finalActionEvent.value = Event(
                finalAction.value ?: GenericSuccessActivity.FINAL_ACTION_OVERVIEW
            )
        } else {
            if (mustSave.value!! && favoriteInfo.value != null) {
                favoriteEvent.value = Event(
                    favoriteInfo.value!!
                )
            } else
                finalActionEvent.value = Event(
                    GenericSuccessActivity.FINAL_ACTION_OVERVIEW
                )
        }
    }
}
