package app.directdebit3

/**
 * Resultado del cobro.
 */
enum class PaymentOutcome {
    /**
     * Ordinal and compareTo follow declaration order, so reordering these constants changes both.
     */
    Returned,
    Pay,
    Rejected
}
