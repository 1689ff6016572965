package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of fragment_special_buy_list (CardElleTiaListFragment): the toolbar, the new special
 * purchase entry, the shimmer shown while loading, the list and the empty view with its title.
 */
class FragmentSpecialBuyListBinding private constructor(
    val root: CoordinatorLayout,
    val toolbar: Toolbar,
    val newSpecialPurchaseContainer: View,
    val shimmerLayout: ShimmerFrameLayout,
    val specialPurchasesList: RecyclerView,
    val emptyView: EmptyView
) {
    /** The empty view (its root and title). */
    class EmptyView(val root: View, val titleText: TextView)

    companion object {
        fun inflate(inflater: LayoutInflater): FragmentSpecialBuyListBinding {
            val root = inflater.inflate(R.layout.fragment_special_buy_list, null, false) as CoordinatorLayout
            val empty = root.findViewById<View>(R.id.emptyView)
            return FragmentSpecialBuyListBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.newSpecialPurchaseContainer),
                root.findViewById(R.id.shimmerLayout), root.findViewById(R.id.specialPurchasesList), EmptyView(empty, empty.findViewById(R.id.titleText)))
        }
    }
}
