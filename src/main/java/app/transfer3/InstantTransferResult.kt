/*
 * Non-success instant transfer outcomes: a data-free cancellation, or error and rejection, each
 * carrying a TransferInmediateError.
 */
package app.transfer3

sealed class InstantTransferResult {

    object CancelledResult : InstantTransferResult()

    class ErrorResult(val transferInmediateErrorVO: TransferInmediateError) : InstantTransferResult()
    class RejectedResult(val transferInmediateErrorVO: TransferInmediateError) : InstantTransferResult()
}
