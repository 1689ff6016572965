/*
 * Marks a request as Idle, Loading, Success or Failure; each state is a single object.
 */
package app.card.vo

sealed class RequestState {
    object Idle : RequestState()

    object Loading : RequestState()

    object Success : RequestState()

    object Failure : RequestState()

}
