/*
 * Enumerates transfer errors, with KO_BUSINESS_ERROR as its only constant.
 */
package app.transfer3

enum class TransferError {
    KO_BUSINESS_ERROR
}
