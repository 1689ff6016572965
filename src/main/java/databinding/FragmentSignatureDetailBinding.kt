/*
 * Inflates fragment_signature_detail and resolves nineteen child views plus the root into one
 * binding: inflate creates the root without attaching it, optionally adds it to the parent, then
 * hands it to bind, which looks up each view through the private require helper. A binding is only
 * built when every one of them is found.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of fragment_signature_detail (PendingSignatureDetailFragment): toolbar, loading shimmer,
 * the scrolled detail (header, parameters, groups, interveners, documents, landing button) and the
 * finish button.
 */
class FragmentSignatureDetailBinding private constructor(
    val root: ConstraintLayout,
    val toolbar: Toolbar,
    val shimmerLayout: ShimmerFrameLayout,
    val scroll: NestedScrollView,
    val header: ConstraintLayout,
    val imgHeader: ImageView,
    val headerTitle: TextView,
    val subtitleText: TextView,
    val valueText: TextView,
    val endProductDateText: TextView,
    val endDateGroup: Group,
    val iconImage: ImageView,
    val paramsSection: LinearLayout,
    val paramsContainer: LinearLayout,
    val groupsContainer: LinearLayout,
    val intervenerSection: LinearLayout,
    val itemsList: RecyclerView,
    val documentsFragment: FrameLayout,
    val secondButton: Button,
    val btnFinish: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSignatureDetailBinding {
            // attachToRoot is false so parent only supplies layout params; when attachToParent is
            // true the root is appended to parent, and a null parent leaves it detached.
            val root = inflater.inflate(R.layout.fragment_signature_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments are evaluated in order, the root cast first and then each lookup from toolbar
         * down to btnFinish, so the first absent id is the one reported and no partial binding
         * escapes.
         */
        fun bind(root: View): FragmentSignatureDetailBinding = FragmentSignatureDetailBinding(
            root as ConstraintLayout,
            root.require(R.id.toolbar),
            root.require(R.id.shimmerLayout),
            root.require(R.id.scroll),
            root.require(R.id.header),
            root.require(R.id.imgHeader),
            root.require(R.id.headerTitle),
            root.require(R.id.subtitleText),
            root.require(R.id.valueText),
            root.require(R.id.endProductDateText),
            root.require(R.id.endDateGroup),
            root.require(R.id.iconImage),
            root.require(R.id.paramsSection),
            root.require(R.id.paramsContainer),
            root.require(R.id.groupsContainer),
            root.require(R.id.intervenerSection),
            root.require(R.id.itemsList),
            root.require(R.id.documentsFragment),
            root.require(R.id.secondButton),
            root.require(R.id.btnFinish)
        )

        /**
         * Looks the id up under this view, with T taken from the constructor parameter being
         * filled; a null result throws with the id's resource name, e.g. a layout lacking
         * btnFinish fails naming that id.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
