/*
 * Inflates the amount sheet's layout and wraps its four child views in one object, so callers
 * reach them without their own lookups. inflate builds the view tree and hands it to bind, which
 * finds each view by id and fails at once if one is missing.
 */
package amountbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.labels.AmountLabel
import com.teldelix.widgets.components.slider.SliderLimitSelectorView

/**
 * Binding of bottomsheet_change_amount (ui.amount.AmountSheet): the close icon, the chosen amount,
 * the slider between the limits and the continue button.
 */
class BottomsheetChangeAmountBinding private constructor(
    val root: View,
    val iconView: ImageView,
    val amountLabel: AmountLabel,
    val sliderLimit: SliderLimitSelectorView,
    val btnContinue: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomsheetChangeAmountBinding {
            // Inflating with attachToParent false returns the layout's own root rather than
            // parent; parent is still passed so the root gets its layout params, and the add
            // happens on the next line only when asked.
            val root = inflater.inflate(R.layout.bottomsheet_change_amount, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): BottomsheetChangeAmountBinding = BottomsheetChangeAmountBinding(
            root,
            root.require(R.id.iconView),
            root.require(R.id.amountLabel),
            root.require(R.id.sliderLimit),
            root.require(R.id.btnContinue)
        )

        /**
         * findViewById returns null when no view in the tree has the id; the message then names
         * the id's resource.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
