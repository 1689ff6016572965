/*
 * Models two kinds of direct debit list rows that share company, date and category name. The
 * category row adds fixed resource ids for a bell image and a label, and the titular row adds a
 * titular string.
 */
package app.directdebit2

import app.ui.resources.StringRes

sealed class DirectDebitItem(
    directDebitId: String,
    val company: String,
    val highDate: String,
    val categoryName: String
) {
    /**
     * The formatted date given here is what the base class exposes as highDate.
     */
    class CategoryItem(
        directDebitId: String,
        company: String,
        highDateFormatted: String,
        categoryName: String
    ) : DirectDebitItem(directDebitId, company, highDateFormatted, categoryName) {
        val imageBell: Int = StringRes.directDebitBellImage
        val labelDirectDebit: Int = StringRes.directDebitLabel
    }
    class TitularItem(
        directDebitId: String,
        company: String,
        highDateFormatted: String,
        categoryName: String,
        val directDebitTitular: String
    ) : DirectDebitItem(directDebitId, company, highDateFormatted, categoryName)
}
