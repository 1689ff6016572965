package app.transfer2

/**
 * The three states of a pending validation, each a single shared object: compare by identity.
 * Other flows add their own states (InstantTransferState), so the class stays open.
 */
open class ValidationResult {
    object Pending : ValidationResult()

    object Confirmed : ValidationResult()

    object Cancelled : ValidationResult()
}
