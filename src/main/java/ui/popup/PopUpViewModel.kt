/*
 * Converts a Popup model into a PopUpState and publishes it through the popUp LiveData, which
 * observers use to show or hide a dialog. States are set with postValue, so callers may post from
 * any thread. If several states are posted before the main thread runs, observers receive only the
 * last one. dismissPopUp posts a dismiss state that carries no title or message.
 */
package ui.popup

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.banking.model.Popup
import androidx.lifecycle.ViewModel as BaseViewModel
import app.resources.DrawableIds

class PopUpViewModel : BaseViewModel() {
    private val popUpState = MutableLiveData<PopUpState>()
    val popUp: LiveData<PopUpState>
        get() = popUpState

    fun showPopUp(popUpModel: Popup?) {
        // A null model still posts a state, an empty one with no title or message, instead of
        // leaving the previous state in place.
        if (popUpModel == null) {
            popUpState.postValue(PopUpState.PopUpEmpty())
        } else {
            // An IndexedPopup becomes an error state whose index fills colorRes, while link and
            // image popups get fixed warning and info drawables.
            if (popUpModel is Popup.IndexedPopup) {
                popUpState.postValue(
                    PopUpState.PopUpError(
                        popUpModel.title,
                        popUpModel.message,
                        popUpModel.index
                    )
                )
            } else if (popUpModel is Popup.LinkPopup) {
                popUpState.postValue(
                    PopUpState.PopUpWarning(
                        popUpModel.title,
                        popUpModel.message,
                        DrawableIds.popUpWarning
                    )
                )
            } else if (popUpModel is Popup.ImagePopup) {
                popUpState.postValue(
                    PopUpState.PopUpInfo(
                        popUpModel.title,
                        popUpModel.message,
                        DrawableIds.popUpInfo
                    )
                )
            } else {
                // Any other Popup uses its actionText as the image string when present. Otherwise
                // it falls back to an empty state that still keeps the title and message.
                popUpModel.actionText?.let {
                    popUpState.postValue(PopUpState.PopUpWithImage(popUpModel.title, popUpModel.message, it))
                } ?: run {
                    popUpState.postValue(PopUpState.PopUpEmpty(popUpModel.title, popUpModel.message))
                }
            }
        }
    }

    fun dismissPopUp() {
        popUpState.postValue(PopUpState.PopUpDismiss())
    }

    sealed class PopUpState(val title: String?, val message: String?) {
        class PopUpWithImage(
            title: String?,
            message: String?,
            val image: String,
        ) : PopUpState(title, message)

        class PopUpWarning(title: String?, message: String?, @DrawableRes val colorRes: Int) :
            PopUpState(title, message)

        class PopUpError(title: String?, message: String?, @DrawableRes val colorRes: Int) :
            PopUpState(title, message)

        class PopUpInfo(title: String?, message: String?, @DrawableRes val colorRes: Int) :
            PopUpState(title, message)

        class PopUpEmpty(title: String? = null, message: String? = null) : PopUpState(title, message)

        class PopUpDismiss : PopUpState(null, null)
    }
}
