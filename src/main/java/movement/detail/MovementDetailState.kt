/*
 * Three fixed states with no data: Idle, Success and Failure.
 */
package movement.detail

sealed class MovementDetailState {
    object Idle : MovementDetailState()
    object Success : MovementDetailState()
    object Failure : MovementDetailState()
}
