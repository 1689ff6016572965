/*
 * Inflates fragment_change_card_limit_success and keeps its root and its action button.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_change_card_limit_success (ChangeCardLimitSuccessFragment): the button that
 * closes the success screen.
 */
class FragmentChangeCardLimitSuccessBinding private constructor(
    val root: View,
    val actionButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentChangeCardLimitSuccessBinding {
            // Inflated against the parent for layout params, then added only when attachToParent
            // is true and the parent is not null.
            val root = inflater.inflate(R.layout.fragment_change_card_limit_success, parent, false)
            if (attachToParent) parent?.addView(root)
            // The button's type comes from the constructor parameter, which findViewById's type
            // argument is inferred from.
            return FragmentChangeCardLimitSuccessBinding(root, root.findViewById(R.id.actionButton))
        }
    }
}
