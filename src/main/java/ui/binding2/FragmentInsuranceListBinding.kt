package ui.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.teldelix.widgets.components.emptyView.EmptyView

/**
 * The views of the insurance list (InsuranceListFragment) under the names the fragment uses. The
 * layout is list_loading, bound by [ListLoadingBinding]: the list, the empty view, the error group
 * and the shimmer shown while loading.
 */
class FragmentInsuranceListBinding private constructor(private val views: ListLoadingBinding) {

    val root: ConstraintLayout get() = views.root

    /** The insurances. */
    val rvInsurance: RecyclerView get() = views.recyclerView

    /** Shown when the customer has no insurance. */
    val emptyInsurance: EmptyView get() = views.emptyView

    /** Shown when the insurances could not be read. */
    val groupError: Group get() = views.group

    val shimmerLayout: ShimmerFrameLayout get() = views.shimmerLayout

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInsuranceListBinding =
            FragmentInsuranceListBinding(ListLoadingBinding.inflate(inflater, parent, attachToParent))
    }
}
