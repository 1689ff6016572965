/*
 * Closed set of direct-debit state filters, each object constructed with a code string.
 */
package app.directdebit3

sealed class DebitState(value: String) {
    object All : DebitState("TODOS")
    object Active : DebitState("ACTIVAS")
    object WithReturns : DebitState("CON_DEVOLUCIONES")
    object Cancelled : DebitState("CANCELADAS")
}
