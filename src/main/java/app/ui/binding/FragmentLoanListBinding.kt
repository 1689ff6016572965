package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RecyclerScreenBinding
import com.google.android.material.textview.MaterialTextView
import com.teldelix.widgets.components.emptyView.EmptyView

/**
 * The views of the loan list (LoanListFragment) under the names the fragment uses. The layout is
 * recycler_screen, bound by [RecyclerScreenBinding]: the list, the empty view shown when there are
 * no loans, the error group with its title and subtitle, and the frame that holds the
 * preauthorized-loan banner.
 */
class FragmentLoanListBinding private constructor(private val views: RecyclerScreenBinding) {

    val root: ConstraintLayout get() = views.root

    /** The loans. */
    val rvLoanList: RecyclerView get() = views.recycler

    /** Shown when the customer has no loans. */
    val groupNoData: EmptyView get() = views.emptyView

    /** Shown when the loans could not be read. */
    val groupError: Group get() = views.group

    val tvErrorTitle: MaterialTextView get() = views.title

    val tvErrorSubtitle: MaterialTextView get() = views.subtitle

    /** Holds the preauthorized-loan banner fragment. */
    val bannerPreauthorize: FrameLayout get() = views.frame

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoanListBinding =
            FragmentLoanListBinding(RecyclerScreenBinding.inflate(inflater, parent, attachToParent))
    }
}
