/*
 * Covariant view states, so Loading and Failure, typed Nothing, fit any ViewState<T>.
 */
package app.banking.model

sealed class ViewState<out T : Any> {
    class Success<out T : Any>(val data: T) : ViewState<T>()
    /**
     * With no arguments, Loading is hidden and its progress is 0.
     */
    class Loading(val visible: Boolean = false, val progress: Int = 0) : ViewState<Nothing>()
    class Failure(val cause: ActionBase? = null) : ViewState<Nothing>()
}
