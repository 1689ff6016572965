/*
 * Wraps the select bottom sheet's layout in a holder that exposes its list. inflate creates the
 * layout detached, adds it to parent only on request and then binds it.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R

/** Binding of fragment_bottom_sheet_select: the list of the simple select bottom sheet. */
class FragmentBottomSheetSelectBinding private constructor(
    val root: View,
    val recyclerView: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBottomSheetSelectBinding {
            val root = inflater.inflate(R.layout.fragment_bottom_sheet_select, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentBottomSheetSelectBinding {
            // This fails at once and names the missing id, so a holder never carries a null list.
            val list = root.findViewById<RecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView))
            return FragmentBottomSheetSelectBinding(root, list)
        }
    }
}
