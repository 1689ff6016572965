/*
 * Report requests under one sealed type, so a when over ReportRequest covers all three cases
 * without an else.
 */
package app.banking.model

sealed class ReportRequest {
    /**
     * Movement proof built from one movement's fields, all nullable strings, amountCents included.
     */
    data class MovementProofRequest(
        val concept: String?,
        val typeLarge: String?,
        val amountCents: String?,
        val currencyHost: String?,
        val fValueISO: String?,
        val fContableISO: String?,
        val opDateTimeStampIO: String?,
        val account: String?
    ) : ReportRequest()

    /**
     * PDF download keyed by account or card id and operation reference; every field defaults to
     * null.
     */
    data class DownloadPdfRequest(
        val idAccountsOrCards: String? = null,
        val operationReference: String? = null,
        val account: String? = null
    ) : ReportRequest()

    /**
     * PDF download keyed by file record identifiers, with no defaults.
     */
    data class DownloadPdfRequestFileRecord(
        val appId: String?,
        val collectionId: String?,
        val groupId: String?,
        val sequenceId: String?,
        val objectId: String?
    ) : ReportRequest()
}
