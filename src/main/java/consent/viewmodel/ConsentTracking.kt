package consent.viewmodel

import app.action.BaseViewModel

/**
 * Records one of the consent screens' actions (accept all, edit, later) by its name, with no
 * parameters and the default environment of registerActionEvent.
 */
internal fun BaseViewModel<*, *>.trackActionEvent(action: String) {
    registerActionEvent(action)
}
