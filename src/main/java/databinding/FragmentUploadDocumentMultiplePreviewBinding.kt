/*
 * Inflates fragment_upload_document_multiple_preview and binds eighteen child views, among them
 * the single and multiple preview groups, four preview cards with their images, the count text for
 * further documents and the main button. inflate attaches only on request and hands the root to
 * bind, which resolves each id in argument order and throws on the first missing one, so no
 * binding is built with a view absent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_upload_document_multiple_preview (UploadDocumentMultiplePreviewFragment): one
 * document's files, as a single preview or a grid of up to four with the count of the rest, the
 * card that adds another file, the edit button and the send area.
 */
class FragmentUploadDocumentMultiplePreviewBinding private constructor(
    val root: ConstraintLayout,
    val closeButton: View,
    val singleGroup: Group,
    val ivPreviewItem: ImageView,
    val multipleGroup: Group,
    val cvItem1: View,
    val cvItem2: View,
    val cvItem3: View,
    val cvItem4: View,
    val ivPreviewItem1: ImageView,
    val ivPreviewItem2: ImageView,
    val ivPreviewItem3: ImageView,
    val ivPreviewItem4: ImageView,
    val groupMoreDocuments: Group,
    val viewBlue: View,
    val tvDocumentNumber: TextView,
    val cvAddOther: View,
    val clRoot: ConstraintLayout,
    val mainButton: MainButtonView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUploadDocumentMultiplePreviewBinding {
            // Parent lends only layout params; a null parent with attachToParent true leaves the
            // root detached.
            val root = inflater.inflate(R.layout.fragment_upload_document_multiple_preview, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast runs first, then the eighteen lookups in argument order, so with both
         * cvItem3 and cvItem4 absent the error names cvItem3.
         */
        fun bind(root: View): FragmentUploadDocumentMultiplePreviewBinding = FragmentUploadDocumentMultiplePreviewBinding(
            root as ConstraintLayout,
            root.require(R.id.closeButton),
            root.require(R.id.singleGroup),
            root.require(R.id.ivPreviewItem),
            root.require(R.id.multipleGroup),
            root.require(R.id.cvItem1),
            root.require(R.id.cvItem2),
            root.require(R.id.cvItem3),
            root.require(R.id.cvItem4),
            root.require(R.id.ivPreviewItem1),
            root.require(R.id.ivPreviewItem2),
            root.require(R.id.ivPreviewItem3),
            root.require(R.id.ivPreviewItem4),
            root.require(R.id.groupMoreDocuments),
            root.require(R.id.viewBlue),
            root.require(R.id.tvDocumentNumber),
            root.require(R.id.cvAddOther),
            root.require(R.id.clRoot),
            root.require(R.id.mainButton)
        )

        /**
         * T comes from the parameter being filled; a null lookup throws with the id's resource
         * name.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
