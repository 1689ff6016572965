/*
 * Binding for bottom_sheet_select_document built by hand. inflate creates the view unattached,
 * adds it to a non-null parent only when asked, and bind pulls three required children out of the
 * LinearLayout root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.braroto.bancamovil.particulares.R

/**
 * Binding of bottom_sheet_select_document (DocumentOptionBottomSheet): a chosen document's two
 * options (see its files, drop it) and the close button.
 */
class BottomSheetSelectDocumentBinding private constructor(
    val root: LinearLayout,
    val titleView: View,
    val subtitleView: View,
    val iconView: View
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomSheetSelectDocumentBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_select_document, parent, false)
            // With a null parent, the safe call skips attaching instead of throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): BottomSheetSelectDocumentBinding = BottomSheetSelectDocumentBinding(
            root as LinearLayout,
            root.require(R.id.titleView),
            root.require(R.id.subtitleView),
            root.require(R.id.iconView)
        )

        /**
         * The view type is taken from the call site, and a missing id fails with its resource
         * name.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
