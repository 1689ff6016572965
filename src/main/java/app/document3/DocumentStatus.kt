/*
 * Enumerates document statuses keyed by their string codes and turns a code back into its
 * constant, with UNKNOWN as the fallback.
 */
package app.document3

enum class DocumentStatus(val param: String) {
    REQUESTED("SOLICITADA"),
    PENDING_VALIDATE("PENDIENTE_VALIDAR"),
    VALIDATED("VALIDADA"),
    REJECTED("RECHAZADA"),
    EXPIRED("CADUCADA"),
    CANCELLED("CANCELADA"),
    UNKNOWN("UNKNOWN"),;
    companion object {
        /**
         * Exact string match; any code not listed here yields UNKNOWN.
         */
        fun fromParam(value: String): DocumentStatus = when(value) {
            REQUESTED.param -> REQUESTED
            PENDING_VALIDATE.param -> PENDING_VALIDATE
            VALIDATED.param -> VALIDATED
            REJECTED.param -> REJECTED
            EXPIRED.param -> EXPIRED
            CANCELLED.param -> CANCELLED
            else -> UNKNOWN
        }
    }
}
