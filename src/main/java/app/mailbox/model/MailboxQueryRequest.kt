package app.mailbox.model

// ============================================================
// MailboxQueryRequest.kt — query for retrieving mailbox information
// ============================================================

data class MailboxQueryRequest(
    val pageNumber: Int? = null,
    val text: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val minAmount: Amount? = null,
    val maxAmount: Amount? = null,
    val filter: Boolean = !(text.isNullOrEmpty() && startDate.isNullOrEmpty() && endDate.isNullOrEmpty() && minAmount == null && maxAmount == null)
)
