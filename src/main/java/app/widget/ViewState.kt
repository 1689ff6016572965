/*
 * Two singleton states, compared by identity when StateLayout dispatches them.
 */
package app.widget

sealed class ViewState {
    object OffState : ViewState()
    object OnState : ViewState()
}
