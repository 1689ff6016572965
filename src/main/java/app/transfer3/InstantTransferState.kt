/*
 * Instant transfer progress as a ValidationResult: pending or completed, neither carrying data.
 */
package app.transfer3

import app.transfer2.ValidationResult

sealed class InstantTransferState : ValidationResult() {

    object PendingState : InstantTransferState()

    object CompletedState : InstantTransferState()
}
