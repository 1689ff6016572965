/*
 * Inflates fragment_select_document and resolves its list into a binding; inflate hands the fresh
 * root to bind, so both routes check the same view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R

/** Binding of fragment_select_document (SelectDocumentFragment): the list of documents to choose from. */
class FragmentSelectDocumentBinding private constructor(
    val root: ConstraintLayout,
    val itemsList: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSelectDocumentBinding {
            // Not attached here, so parent only lends layout params; a null parent with
            // attachToParent true skips the attach.
            val root = inflater.inflate(R.layout.fragment_select_document, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast comes first; a missing itemsList throws with its resource name.
         */
        fun bind(root: View): FragmentSelectDocumentBinding = FragmentSelectDocumentBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.itemsList)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.itemsList))
        )
    }
}
