/*
 * Inflates fragment_defer_purchases_select_card with no parent and wraps its toolbar include,
 * account row, help button and continue button.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.account.SimpleAccountView

/**
 * Binding of fragment_defer_purchases_select_card (RenraTraSelectCardFragment): the toolbar, the
 * chosen card's row, the help button and continue.
 */
class FragmentDeferPurchasesSelectCardBinding private constructor(
    val root: View,
    val toolbarLayout: ToolbarLayout,
    val simpleAccountView: SimpleAccountView,
    val helpButton: Button,
    val btnContinue: Button
) {
    /** The included toolbar. */
    class ToolbarLayout(val root: View, val toolbar: Toolbar)

    companion object {
        fun inflate(inflater: LayoutInflater): FragmentDeferPurchasesSelectCardBinding {
            // With no parent, the root carries no layout params until a caller adds it somewhere.
            val root = inflater.inflate(R.layout.fragment_defer_purchases_select_card, null, false)
            // The include is found first and the toolbar is searched only within it, so the
            // ToolbarLayout holds the include's root with its own toolbar.
            val toolbarLayout = root.findViewById<View>(R.id.toolbarLayout)
            return FragmentDeferPurchasesSelectCardBinding(
                root, ToolbarLayout(toolbarLayout, toolbarLayout.findViewById(R.id.toolbar)),
                root.findViewById(R.id.simpleAccountView), root.findViewById(R.id.helpButton), root.findViewById(R.id.btnContinue)
            )
        }
    }
}
