package mapper

import app.date.DateFormatter
import app.payment.model.ListItem
import app.payment.model.SummaryDetailLabelVO
import app.payment.model.TalreLorSummaryVO
import app.util2.CurrencyUtils
import model.DetailItem
import model.DetailParams
import java.util.Locale

/**
 * The receipt payment's summary as the detail dialog's rows, in a fixed order: account, barcode,
 * issuer, reference, identification, record, NIF, accrual date, proof, specific data and amount
 * (the item fields as app/mapper4/ReceiptMappers.kt describes them). A row without a value is left
 * out; the fields of the other receipt kind have none.
 */
fun TalreLorSummaryVO.toSummaryList(title: String, labels: SummaryDetailLabelVO, locale: Locale): DetailParams {
    val simple = receipt as? ListItem.SimpleListItem
    val detailed = receipt as? ListItem.DetailedListItem
    val account = source.cardSelectorItem
    val rows = listOf(
        summaryRow(labels.originAccountCard, account?.alias),
        summaryRow(labels.barCode, receipt.description),
        summaryRow(labels.bankIssuer, receipt.title),
        summaryRow(labels.reference, simple?.primary),
        summaryRow(labels.identification, simple?.secondary),
        summaryRow(labels.receipt, detailed?.tag),
        summaryRow(labels.nif, detailed?.label),
        summaryRow(labels.accrualDate, DateFormatter.formatWithPattern(detailed?.amount, "dd 'de' MMMM 'de' yyyy", locale).ifEmpty { null }),
        summaryRow(labels.proof, detailed?.reference),
        summaryRow(labels.specificData, detailed?.note),
        summaryRow(labels.amount, CurrencyUtils.formatAmountWithCurrency(locale, receipt.icon?.toLongOrNull(), account?.hostCoin))
    )
    return DetailParams(title, rows.filterNotNull())
}

private fun summaryRow(label: String?, value: String?): DetailItem? =
    value?.let { DetailItem(label.orEmpty(), it) }
