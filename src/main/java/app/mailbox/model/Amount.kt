package app.mailbox.model

/**
 * An amount bound of a mailbox search. cents is the amount already scaled to the server's minor
 * unit and written as text (25 whole units are sent as "25000"); currencyCode is the ISO code.
 */
data class Amount(
    val cents: String,
    val currencyCode: String
) {
    /** [cents] under the name that the filter screen reads. */
    val value: String get() = cents
}
