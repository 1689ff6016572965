/*
 * Publishes the document picker's list of action sets as observable state and turns user choices
 * into one-shot events. Picking an action set emits a RequestFile event carrying its MIME types,
 * and a chosen file's URI comes back as a ReturnFile event. Both events go through the inherited
 * mutableContentEvents, while the list lives in its own LiveData.
 */
package app.documentpicker

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.documentpicker.model.ActionSet
import app.documentpicker.model.DocumentPickerVO
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event

class DocumentPickerViewModel(
    private val documentPickerVO: DocumentPickerVO,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<DocumentPickerViewModel.Action, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val itemsLiveData : MutableLiveData<State> = MutableLiveData()

    val items : LiveData<State> get() = itemsLiveData

    init {
        // Set once at construction, so observers see the list as soon as they subscribe.
        itemsLiveData.value = State.LoadItems(documentPickerVO.items.toList())
    }

    fun returnFile(uri: Uri?) {
        uri?.let {
            // A null URI emits nothing; value is assigned directly, so this must run on the main
            // thread.
            mutableContentEvents.value = Event(Action.ReturnFile(it))
        }
    }

    fun requestMimeTypes(itemTypeVO: ActionSet) {
        // postValue allows calls from any thread; the Set drops repeats, so two actions sharing
        // one MIME type yield a single entry.
        mutableContentEvents.postValue(Event(Action.RequestFile(itemTypeVO.actions.map {
            it.mimeType
        }.toSet())))
    }

    sealed class Action : BaseViewModel.UiError() {
        data class RequestFile(val mimeTypes: Set<String>) : Action()
        data class ReturnFile(val uri: Uri) : Action()
    }

    sealed class State {
        data class LoadItems(val list: List<ActionSet>) : State()
    }
}
