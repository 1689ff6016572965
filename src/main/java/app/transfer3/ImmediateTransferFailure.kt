/*
 * Names one failure of an immediate transfer: the option is unavailable.
 */
package app.transfer3

enum class ImmediateTransferFailure {
    INMEDIATE_NOT_AVAILABLE
}
