/*
 * A closed set of three send outcomes: rejected, pending or confirmed.
 */
package app.transfer2

sealed class SendingState {
    object Rejected : SendingState()
    object Pending : SendingState()
    object Confirmed : SendingState()
}
