package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_defer_purchases_success (RenraTraSuccessFragment): the text with the months
 * and instalment of the deferral, and the button that ends the flow.
 */
class FragmentDeferPurchasesSuccessBinding private constructor(
    val root: View,
    val subtitle: TextView,
    val button: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentDeferPurchasesSuccessBinding {
            val root = inflater.inflate(R.layout.fragment_defer_purchases_success, null, false)
            return FragmentDeferPurchasesSuccessBinding(root, root.findViewById(R.id.subtitle), root.findViewById(R.id.button))
        }
    }
}
