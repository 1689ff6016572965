/*
 * Inflates fragment_defer_purchases_confirmation with no parent and collects its root and eleven
 * views by id in one step.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.iconBank.IconBankView

/**
 * Binding of fragment_defer_purchases_confirmation (RenraTraConfirmationFragment): the card and
 * the deferral's totals, the chosen purchases (firstList, with "see all"), the payment calendar
 * (secondList), the interest rate and the accept button.
 */
class FragmentDeferPurchasesConfirmationBinding private constructor(
    val root: View,
    val toolbar: Toolbar,
    val bankIcon: IconBankView,
    val tvCardName: TextView,
    val tvBuysTotalValue: TextView,
    val tvQuotaValue: TextView,
    val tvInstallments: TextView,
    val firstList: RecyclerView,
    val btnSeeAll: Button,
    val secondList: RecyclerView,
    val tvInterestRate: TextView,
    val acceptButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentDeferPurchasesConfirmationBinding {
            // With no parent the root's layout_ attributes are not applied, so the root gets
            // layout params only when a caller adds it to a container.
            val root = inflater.inflate(R.layout.fragment_defer_purchases_confirmation, null, false)
            // Arguments go in constructor order, and each findViewById call takes its view type
            // from the matching parameter. An id must therefore match the type at its position, or
            // the cast fails.
            return FragmentDeferPurchasesConfirmationBinding(
                root, root.findViewById(R.id.toolbar), root.findViewById(R.id.bankIcon), root.findViewById(R.id.tvCardName),
                root.findViewById(R.id.tvBuysTotalValue), root.findViewById(R.id.tvQuotaValue), root.findViewById(R.id.tvInstallments),
                root.findViewById(R.id.firstList), root.findViewById(R.id.btnSeeAll), root.findViewById(R.id.secondList),
                root.findViewById(R.id.tvInterestRate), root.findViewById(R.id.acceptButton)
            )
        }
    }
}
