/*
 * Startup navigation outcomes; Beta carries whether beta is on, the others carry nothing.
 */
package app2app.ui

import app.action.BaseViewModel

sealed class ViewState : BaseViewModel.UiError() {
    object Onboarding : ViewState()
    object ChallengeFailed : ViewState()
    object Continue : ViewState()
    class Beta(val active: Boolean) : ViewState()

    object Blocked : ViewState()
}
