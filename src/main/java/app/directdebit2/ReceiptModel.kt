/*
 * Wraps a ReceiptRequestActionVO with a set of six display resource ids that are passed on to
 * IconResources. The summary variant has its own icon, label, title, subtitle, amount and
 * background. The simple and detailed variants share every resource except their label. Because
 * the model is Serializable, Java serialization also writes the receipt, so the receipt's runtime
 * type must be serializable too.
 */
package app.directdebit2

import app.ui.resources.DrawableRes
import app.ui.resources.StringRes
import java.io.Serializable

sealed class ReceiptModel(
    val receipt: ReceiptRequestActionVO,
    iconRes: Int,
    labelRes: Int,
    titleRes: Int,
    subtitleRes: Int,
    amountRes: Int,
    backgroundRes: Int
) : IconResources(
    iconRes,
    labelRes,
    titleRes,
    subtitleRes,
    amountRes,
    backgroundRes
), Serializable {
    /**
     * The only variant whose icon, texts and background all differ from the other two.
     */
    class ReceiptSummary(receipt: ReceiptRequestActionVO) :
        ReceiptModel(
            receipt,
            StringRes.receiptSummaryIcon,
            StringRes.receiptSummaryLabel,
            StringRes.receiptSummaryTitle,
            StringRes.receiptSummarySubtitle,
            StringRes.receiptSummaryAmount,
            DrawableRes.receiptSummaryBackground
        )

    class ReceiptSimple(receipt: ReceiptRequestActionVO) :
        ReceiptModel(
            receipt,
            StringRes.receiptIcon,
            StringRes.receiptSimpleLabel,
            StringRes.receiptTitle,
            StringRes.receiptSubtitle,
            StringRes.receiptAmount,
            DrawableRes.receiptBackground
        )

    class ReceiptDetailed(receipt: ReceiptRequestActionVO) :
        ReceiptModel(
            receipt,
            StringRes.receiptIcon,
            StringRes.receiptDetailedLabel,
            StringRes.receiptTitle,
            StringRes.receiptSubtitle,
            StringRes.receiptAmount,
            DrawableRes.receiptBackground
        )
}
