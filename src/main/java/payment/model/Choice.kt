/*
 * Serializable set of five user responses, each a singleton object.
 */
package payment.model

import java.io.Serializable

sealed class Choice : Serializable {
    object Accept : Choice()
    object Decline : Choice()
    object Dismissed : Choice()
    object Later : Choice()
    object Ignore : Choice()
}
