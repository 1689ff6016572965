/*
 * Inflates or binds the single-text info row, whose root must be a LinearLayout holding a tvInfo
 * view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/** Binding of view_item_info_upload_document: one info row of the upload's info screen. */
class ViewItemInfoUploadDocumentBinding private constructor(
    val root: LinearLayout,
    val tvInfo: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ViewItemInfoUploadDocumentBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewItemInfoUploadDocumentBinding {
            // The parent only supplies layout params. Attachment, when requested, is the explicit
            // addView below, and a null parent skips it.
            val root = inflater.inflate(R.layout.view_item_info_upload_document, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws a ClassCastException when the root is not a LinearLayout, before tvInfo
         * is looked up; a missing tvInfo throws a NullPointerException naming its resource.
         */
        fun bind(root: View): ViewItemInfoUploadDocumentBinding = ViewItemInfoUploadDocumentBinding(
            root as LinearLayout,
            root.findViewById(R.id.tvInfo)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvInfo))
        )
    }
}
