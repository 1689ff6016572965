/*
 * Finds the views of activity_files_documents_detail and holds them, with the root, in one object.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, then go
 * through bind. bind looks up each required view by id and fails at once if one is absent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of activity_files_documents_detail (FileDocumentDetailActivity, a procedure file of the
 * mailbox): the toolbar, the file's description, amount and reference, its documents and the
 * loading shimmer.
 */
class ActivityFilesDocumentsDetailBinding private constructor(
    val root: View,
    val toolbar: Toolbar,
    val tvFileDescription: TextView,
    val tvAmountValue: TextView,
    val tvRefValue: TextView,
    val recyclerView: RecyclerView,
    val shimmerLayout: ShimmerFrameLayout
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityFilesDocumentsDetailBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityFilesDocumentsDetailBinding {
            // Inflating with attach set to false returns the inflated view itself rather than the
            // parent, which bind needs; the parent is still passed so its layout params apply. If
            // parent is null, attachToParent has no effect.
            val root = inflater.inflate(R.layout.activity_files_documents_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ActivityFilesDocumentsDetailBinding = ActivityFilesDocumentsDetailBinding(
            root,
            root.require(R.id.toolbar),
            root.require(R.id.tvFileDescription),
            root.require(R.id.tvAmountValue),
            root.require(R.id.tvRefValue),
            root.require(R.id.recyclerView),
            root.require(R.id.shimmerLayout)
        )

        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
