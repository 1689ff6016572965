package app.enumswitch

import android.widget.TextView
import app.common.ToolbarBinding
import app.databinding2.SummaryScreenBinding

/*
 * The commission detail's views under the names the dialog reads them by; the summary binding holds
 * them under its layout's names.
 */

/** The toolbar include. */
internal val SummaryScreenBinding.toolbarContainer: ToolbarBinding get() = summaryRow

/** The instalments line ("n instalments") and its percentage. */
internal val SummaryScreenBinding.tvPercetageInstalmentsTitle: TextView get() = feeText
internal val SummaryScreenBinding.tvPercetageInstalmentsValue: TextView get() = totalText

/** The commission amount. */
internal val SummaryScreenBinding.tvCommissionValue: TextView get() = amountText

/** The note with the first instalment's date. */
internal val SummaryScreenBinding.tvBottomDescription: TextView get() = dateText
