/*
 * Closed set of client-type filters, each built from a code string.
 */
package app.directdebit3

sealed class ClientType(value: String) {
    object All : ClientType("TODOS")
    object Consumer : ClientType("CONSUMIDORES")
    object B2B : ClientType("B2B")
}
