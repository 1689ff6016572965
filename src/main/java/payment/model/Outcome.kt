/*
 * Serializable success-or-failure result, each case a singleton object.
 */
package payment.model

import java.io.Serializable

sealed class Outcome : Serializable {
    object Success : Outcome()
    object Failure : Outcome()
}
