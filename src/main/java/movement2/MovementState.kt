/*
 * Closed set of two data-free singleton movement states, both Serializable.
 */
package movement2

import java.io.Serializable

sealed class MovementState : Serializable {
    object EmptyState: MovementState()
    object NoneState: MovementState()
}
