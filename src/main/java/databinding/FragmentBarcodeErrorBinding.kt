package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_barcode_error (TalreLorErrorFragment): the bank's reason for not taking the
 * receipt, title and description, and the button that goes back.
 */
class FragmentBarcodeErrorBinding private constructor(
    val root: View,
    val tvBarcodeErrorTitle: TextView,
    val tvBarcodeErrorDescription: TextView,
    val mainButton: MainButtonView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentBarcodeErrorBinding {
            val root = inflater.inflate(R.layout.fragment_barcode_error, null, false)
            return FragmentBarcodeErrorBinding(
                root, root.findViewById(R.id.tvBarcodeErrorTitle), root.findViewById(R.id.tvBarcodeErrorDescription),
                root.findViewById(R.id.mainButton)
            )
        }
    }
}
