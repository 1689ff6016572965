package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_input_amount, the layout InputAmountView inflates into itself: the amount field
 * and the button that clears it.
 */
class ViewInputAmountBinding private constructor(
    val root: View,
    val etAmount: EditText,
    val ivClearText: ImageView
) {
    companion object {
        /** Inflates the layout into [parent] (attached) and binds it. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewInputAmountBinding {
            inflater.inflate(R.layout.view_input_amount, parent)
            return bind(parent)
        }

        fun bind(root: View): ViewInputAmountBinding {
            val etAmount = root.findViewById<EditText>(R.id.etAmount)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.etAmount))
            val ivClearText = root.findViewById<ImageView>(R.id.ivClearText)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivClearText))
            return ViewInputAmountBinding(root, etAmount, ivClearText)
        }
    }
}
