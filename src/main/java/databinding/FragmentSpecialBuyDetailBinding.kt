package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.teldelix.widgets.components.charts.CircleProgressText
import com.teldelix.widgets.components.labels.AmountLabel

/**
 * Binding of fragment_special_buy_detail (CardElleTiaDetailFragment): the toolbar, the skeleton shown
 * while loading, and the details: pending amount and instalments, the paid percentage, the initial
 * amount, date and instalments, the last payment, the interest, the purchases and "see all".
 */
class FragmentSpecialBuyDetailBinding private constructor(val root: CoordinatorLayout) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val skeletonLayout: ShimmerFrameLayout = root.findViewById(R.id.skeletonLayout)
    val detailsGroup: View = root.findViewById(R.id.detailsGroup)
    val amountLabel: AmountLabel = root.findViewById(R.id.amountLabel)
    val termTV: TextView = root.findViewById(R.id.termTV)
    val progressText: CircleProgressText = root.findViewById(R.id.progressText)
    val initialAmountDataTV: TextView = root.findViewById(R.id.initialAmountDataTV)
    val initialDateDataTV: TextView = root.findViewById(R.id.initialDateDataTV)
    val termNumberDataTV: TextView = root.findViewById(R.id.termNumberDataTV)
    val lastPaymentDataTV: TextView = root.findViewById(R.id.lastPaymentDataTV)
    val annualInterestDataTV: TextView = root.findViewById(R.id.annualInterestDataTV)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val seeAllBuyBtn: View = root.findViewById(R.id.seeAllBuyBtn)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            FragmentSpecialBuyDetailBinding(inflater.inflate(R.layout.fragment_special_buy_detail, null, false) as CoordinatorLayout)
    }
}
