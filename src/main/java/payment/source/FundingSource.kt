/*
 * Two-value enum that tells a card source apart from an account source.
 */
package payment.source

enum class FundingSource {
    CARD,
    ACCOUNT,
}
