/*
 * Inflates fragment_upload_document_info and binds its image, title, subtitle, info column and
 * continue button. The one-argument inflate stands for no parent and no attaching; both forms end
 * in bind, which resolves each view by id and builds the binding only when all five are present.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_upload_document_info (UploadDocumentInfoFragment): the layout's picture,
 * title and subtitle, the column its info rows go into, and the continue button.
 */
class FragmentUploadDocumentInfoBinding private constructor(
    val root: ConstraintLayout,
    val iconImage: ImageView,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val leftLayout: LinearLayout,
    val actionButton: MainButtonView
) {
    companion object {
        /**
         * Same as passing a null parent and false: the root stays detached.
         */
        fun inflate(inflater: LayoutInflater): FragmentUploadDocumentInfoBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUploadDocumentInfoBinding {
            // Parent lends only layout params here; a null parent with attachToParent true skips
            // the attach.
            val root = inflater.inflate(R.layout.fragment_upload_document_info, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentUploadDocumentInfoBinding = FragmentUploadDocumentInfoBinding(
            root as ConstraintLayout,
            root.require(R.id.iconImage),
            root.require(R.id.tvTitle),
            root.require(R.id.tvSubtitle),
            root.require(R.id.leftLayout),
            root.require(R.id.actionButton)
        )

        /**
         * Throws with the id's resource name when the lookup under this view returns null.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
