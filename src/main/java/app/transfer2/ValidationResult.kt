package app.transfer2

/**
 * The three states of a pending validation, each a single shared object: compare by identity.
 */
sealed class ValidationResult {
    object Pending : ValidationResult()

    object Confirmed : ValidationResult()

    object Cancelled : ValidationResult()
}
