/*
 * Sealed set of operation outcomes, each with a fixed message, where every case keeps the default
 * prefix.
 */
package auth.state

sealed class OperationState(
    val prefix: String = "FirebaseConfig:",
    val message: String
) {
    data class Complete(val data: Boolean) :
        OperationState(message = "Complete: V")

    object Canceled : OperationState(message = "CANCELED")
    object Failure : OperationState(message = "FAILURE")
}
