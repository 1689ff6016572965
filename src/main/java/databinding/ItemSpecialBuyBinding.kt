/*
 * Inflates item_special_buy and keeps its two text views and its button, looked up by id, in a
 * plain holder outside the data-binding library.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/** Binding of item_special_buy (SpecialBuyAdapter's row): the capital, the pending instalments and the amortize button. */
class ItemSpecialBuyBinding private constructor(
    val root: View,
    val amountText: TextView,
    val termsText: TextView,
    val amortizeButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSpecialBuyBinding {
            // As with any LayoutInflater call, attaching to a non-null parent makes root the
            // parent itself, so the three lookups then search the whole parent.
            val root = inflater.inflate(R.layout.item_special_buy, parent, attachToParent)
            return ItemSpecialBuyBinding(root, root.findViewById(R.id.amountText), root.findViewById(R.id.termsText), root.findViewById(R.id.amortizeButton))
        }
    }
}
