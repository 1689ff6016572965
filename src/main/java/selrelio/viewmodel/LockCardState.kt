/*
 * Events that LockCardViewModel emits: loading, cards ready with their IntentFactory, and close.
 */
package selrelio.viewmodel

import app.action.BaseViewModel
import app.intent.IntentFactory

// Eventos
sealed class LockCardState : BaseViewModel.UiError() {
    object Loading : LockCardState()
    class CardsReady(val provider: IntentFactory) : LockCardState()
    object Close : LockCardState()
}
