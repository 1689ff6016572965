/*
 * Distinguishes a payment operation from a request for payment.
 */
package app.talnorio

enum class OperationType {
    PAY, REQUEST
}
