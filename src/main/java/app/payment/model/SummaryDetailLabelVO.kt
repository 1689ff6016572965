/*
 * Holds optional summary detail strings, all defaulting to null, so callers set only what they
 * have; being a data class gives value equality and copy.
 */
package app.payment.model

data class SummaryDetailLabelVO(
        val originAccountCard: String? = null,
        val barCode: String? = null,
        val bankIssuer: String? = null,
        val reference: String? = null,
        val identification: String? = null,
        val receipt: String? = null,
        val nif: String? = null,
        val accrualDate: String? = null,
        val proof: String? = null,
        val specificData: String? = null,
        val amount: String? = null,
)
