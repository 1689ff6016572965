/*
 * Inflates fragment_upload_document_edition and binds its preview image and three text views;
 * inflate adds the root to the parent only on request, then bind resolves each view by id and
 * fails on the first missing one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_upload_document_edition (UploadDocumentEditionFragment): one page's preview
 * and its three actions, drop (titleText), replace (subtitleText) and rotate (valueText).
 */
class FragmentUploadDocumentEditionBinding private constructor(
    val root: ConstraintLayout,
    val ivPreviewItem: ImageView,
    val titleText: TextView,
    val subtitleText: TextView,
    val valueText: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUploadDocumentEditionBinding {
            val root = inflater.inflate(R.layout.fragment_upload_document_edition, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast runs before any lookup; then the lookups go in argument order, preview
         * first.
         */
        fun bind(root: View): FragmentUploadDocumentEditionBinding = FragmentUploadDocumentEditionBinding(
            root as ConstraintLayout,
            root.require(R.id.ivPreviewItem),
            root.require(R.id.titleText),
            root.require(R.id.subtitleText),
            root.require(R.id.valueText)
        )

        /**
         * T is inferred from the constructor parameter; a null lookup throws with the id's
         * resource name.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
