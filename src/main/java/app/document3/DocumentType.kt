/*
 * Broad document categories with their string codes, converted back from a code by exact match.
 */
package app.document3

enum class DocumentType(val param: String) {
    ID("DNI"),
    LAST_PAYROLLS("ULTIMAS_NOMINAS"),
    DOCUMENT_IDENTIFICATION("DOCUMENTO_IDENTIFICACION"),
    WORK_ACTIVITY("ACTIVIDAD_LABORAL"),
    PAYROLL("NOMINA"),
    GENERIC("GENERICO"),
    UNKNOWN("UNKNOWN"),
    ;

    companion object {
        /**
         * The lookup is case-sensitive, so a lowercase code misses every branch and returns
         * UNKNOWN, the same result as a truly unknown type.
         */
        fun fromParam(value: String): DocumentType = when (value) {
            ID.param -> ID
            LAST_PAYROLLS.param -> LAST_PAYROLLS
            DOCUMENT_IDENTIFICATION.param -> DOCUMENT_IDENTIFICATION
            WORK_ACTIVITY.param -> WORK_ACTIVITY
            PAYROLL.param -> PAYROLL
            GENERIC.param -> GENERIC
            else -> UNKNOWN
        }
    }
}
