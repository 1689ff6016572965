package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.account.SimpleAccountView
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_on_boarding (OnBoardingFragment): the account to pay from, the link to the
 * service's information and the button that goes on to the receipt.
 */
class FragmentOnBoardingBinding private constructor(
    val root: View,
    val accountView: SimpleAccountView,
    val subtitleText: TextView,
    val mainButton: MainButtonView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentOnBoardingBinding {
            val root = inflater.inflate(R.layout.fragment_on_boarding, null, false)
            return FragmentOnBoardingBinding(
                root, root.findViewById(R.id.accountView), root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.mainButton)
            )
        }
    }
}
