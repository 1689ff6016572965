/*
 * Flags choosing which procedure parts to fetch; each defaults to true.
 */
package app.procedure2

data class ProcedureRequest(
    val getRecords: Boolean = true,
    val getDocuments: Boolean = true,
    val getSignatures: Boolean = true
)
