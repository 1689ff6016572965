/*
 * Inflates item_purchase and looks up its three text views by id into a plain holder, without the
 * data-binding library.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/** Binding of item_purchase (PurchaseAdapter's row): the business, the bill date and the bill amount. */
class ItemPurchaseBinding private constructor(
    val root: View,
    val businessName: TextView,
    val billDate: TextView,
    val billAmount: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPurchaseBinding {
            val root = inflater.inflate(R.layout.item_purchase, parent, attachToParent)
            // When attachToParent is true and parent is non-null, the inflater returns parent
            // itself, so these lookups search from the parent rather than from the row.
            return ItemPurchaseBinding(root, root.findViewById(R.id.businessName), root.findViewById(R.id.billDate), root.findViewById(R.id.billAmount))
        }
    }
}
