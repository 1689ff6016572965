/*
 * Inflates or wraps fragment_document_picker_bottom_sheet, whose root must be a ConstraintLayout,
 * and looks up its close icon and list by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_document_picker_bottom_sheet (DocumentPickerBottomSheetFragment): the close
 * icon and the list of the kinds of file that can be picked.
 */
class FragmentDocumentPickerBottomSheetBinding private constructor(
    val root: ConstraintLayout,
    val imageView: ImageView,
    val rvDocumentPicker: RecyclerView
) {
    companion object {
        /**
         * Same as inflate with no parent and no attaching.
         */
        fun inflate(inflater: LayoutInflater): FragmentDocumentPickerBottomSheetBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocumentPickerBottomSheetBinding {
            // The parent gives layout params only; the root is added to it afterwards when
            // attachToParent is true and the parent is not null.
            val root = inflater.inflate(R.layout.fragment_document_picker_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root cast throws a ClassCastException for any other root type, and a missing child
         * id throws a NullPointerException from require.
         */
        fun bind(root: View): FragmentDocumentPickerBottomSheetBinding = FragmentDocumentPickerBottomSheetBinding(
            root as ConstraintLayout,
            root.require(R.id.imageView),
            root.require(R.id.rvDocumentPicker)
        )

        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
