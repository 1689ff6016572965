/*
 * Three states of a card operation: idle, loading, or done.
 */
package app.card.model

sealed class CardOperationState {
    object Idle: CardOperationState()
    object Loading: CardOperationState()
    object Done: CardOperationState()
}
