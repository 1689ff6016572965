/*
 * Inflates fragment_upload_document_preview and binds its titles, guideline, image card with
 * preview and edit button, main group, skeleton, failure text, retry and continue button. The
 * one-argument inflate means no parent and no attaching; both forms end in bind, which resolves
 * every view by id and wraps the skeleton layout in the nested Skeleton holder.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.braroto.bancamovil.particulares.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_upload_document_preview (UploadDocumentPreviewFragment): titles, the
 * document's picture in its card with the edit button, the loading skeleton, the retry action for
 * a picture that can't be shown, and the continue button.
 */
class FragmentUploadDocumentPreviewBinding private constructor(
    val root: ConstraintLayout,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val guideline: Guideline,
    val cvImage: View,
    val ivPreview: ImageView,
    val btnEditImage: View,
    val groupMain: Group,
    val skeleton: Skeleton,
    val tvFailImage: TextView,
    val btnRetry: View,
    val mainButton: MainButtonView
) {
    /** The skeleton shown while the document loads. */
    class Skeleton(val skeletonLayout: ShimmerFrameLayout)

    companion object {
        /**
         * Delegates with a null parent and false, so the root stays detached.
         */
        fun inflate(inflater: LayoutInflater): FragmentUploadDocumentPreviewBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUploadDocumentPreviewBinding {
            // Parent lends only layout params; a null parent with attachToParent true skips the
            // attach.
            val root = inflater.inflate(R.layout.fragment_upload_document_preview, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments run in order after the root cast; skeletonLayout is looked up like the rest
         * and only then wrapped, so a missing skeleton fails before tvFailImage is tried.
         */
        fun bind(root: View): FragmentUploadDocumentPreviewBinding = FragmentUploadDocumentPreviewBinding(
            root as ConstraintLayout,
            root.require(R.id.tvTitle),
            root.require(R.id.tvSubtitle),
            root.require(R.id.guideline),
            root.require(R.id.cvImage),
            root.require(R.id.ivPreview),
            root.require(R.id.btnEditImage),
            root.require(R.id.groupMain),
            Skeleton(root.require(R.id.skeletonLayout)),
            root.require(R.id.tvFailImage),
            root.require(R.id.btnRetry),
            root.require(R.id.mainButton)
        )

        /**
         * A null lookup throws with the id's resource name.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
