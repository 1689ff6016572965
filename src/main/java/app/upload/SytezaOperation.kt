/*
 * Singleton outcomes of an operation: cancel or confirm.
 */
package app.upload

sealed class SytezaOperation {
    object Cancel : SytezaOperation()
    object Confirm : SytezaOperation()
}
