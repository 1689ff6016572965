package app.databinding8

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.braroto.bancamovil.particulares.R

/**
 * Binding of bottomsheet_defer_movements (DeferMovementBottomSheet): the close icon (imageThird)
 * and the two statements to choose from, the current one (layoutHeader, its mark imageFirst) and
 * the previous one (layoutFooter, its mark imageSecond).
 */
class BottomsheetDeferMovementsBinding private constructor(
    val root: FrameLayout,
    val imageThird: ImageView,
    val layoutHeader: LinearLayout,
    val imageFirst: ImageView,
    val layoutFooter: LinearLayout,
    val imageSecond: ImageView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomsheetDeferMovementsBinding {
            val root = inflater.inflate(R.layout.bottomsheet_defer_movements, parent, false) as FrameLayout
            if (attachToParent) parent?.addView(root)
            return BottomsheetDeferMovementsBinding(
                root, root.findViewById(R.id.imageThird), root.findViewById(R.id.layoutHeader), root.findViewById(R.id.imageFirst),
                root.findViewById(R.id.layoutFooter), root.findViewById(R.id.imageSecond)
            )
        }
    }
}
