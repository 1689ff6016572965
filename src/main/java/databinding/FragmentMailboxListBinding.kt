/*
 * Inflates the mailbox list layout and binds its root, search input, shimmer, list and
 * loading-more progress by id. Both inflate overloads funnel into bind, which throws on the first
 * missing view instead of returning a partial holder.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of fragment_mailbox_list (MailboxListFragment): the search box that opens the filter,
 * the list, its loading shimmer and the next page's progress.
 */
class FragmentMailboxListBinding private constructor(
    val root: ConstraintLayout,
    val searchInput: EditText,
    val shimmerLayout: ShimmerFrameLayout,
    val mailboxRecyclerView: RecyclerView,
    val progressLoadingMore: ProgressBar
) {
    companion object {
        /**
         * Equivalent to inflate(inflater, null, false): the root stays detached for the caller to
         * place.
         */
        fun inflate(inflater: LayoutInflater): FragmentMailboxListBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMailboxListBinding {
            val root = inflater.inflate(R.layout.fragment_mailbox_list, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast comes first, so a root that is not a ConstraintLayout fails with
         * ClassCastException before any lookup; the four lookups then run in argument order.
         */
        fun bind(root: View): FragmentMailboxListBinding = FragmentMailboxListBinding(
            root as ConstraintLayout,
            root.require(R.id.searchInput),
            root.require(R.id.shimmerLayout),
            root.require(R.id.mailboxRecyclerView),
            root.require(R.id.progressLoadingMore)
        )

        /**
         * A null lookup throws NullPointerException with the resource name, for example ending in
         * id/progressLoadingMore.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
