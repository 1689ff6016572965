package selrelio.viewmodel

import app.action.BaseViewModel
import app.banking.model.ActionBase

/**
 * Shows a failed request of the card screens: the error goes through the base error handling,
 * which hides the loader and turns a handled error into a navigation event.
 */
fun BaseViewModel<*, *>.showError(error: ActionBase?) {
    handleError(error)
}
