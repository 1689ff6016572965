/*
 * Navigation outcomes a screen can emit: open a detail with a nullable modality, or dismiss,
 * refresh, confirm or cancel.
 */
package selrelio.viewmodel

import app.action.BaseViewModel
import payment.model.DetailModality

sealed class NavigationAction : BaseViewModel.UiError() {
    data class NavigateToDetail(val detailModality: DetailModality?) : NavigationAction()
    object Dismiss : NavigationAction()
    object Refresh : NavigationAction()
    object Confirm : NavigationAction()
    object Cancel : NavigationAction()
}
