/*
 * The sort orders for direct debit lists; DirectDebitFilterRequestVO defaults to Old.
 */
package app.directdebit2

enum class OrderType {
    Recent,
    Old,
    Alphabetic
}
