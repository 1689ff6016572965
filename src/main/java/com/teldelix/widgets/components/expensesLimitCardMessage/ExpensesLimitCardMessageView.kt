/*
 * Shows three spending limits (ATM, internet and TPV) and a change link. The texts are set through
 * properties or XML attributes. Each child TextView is looked up lazily, and each limit setter
 * stores its value and writes it to that TextView. The init block inflates the layout before
 * assigning anything, so those first lookups find the children.
 */
package com.teldelix.widgets.components.expensesLimitCardMessage

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIds
import app.resources.ViewIds
import app.util2.readStyledAttrs

class ExpensesLimitCardMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy caches the result of the first lookup, so none of these may be read before the layout
     * is inflated in init.
     */
    private val limitAtmTextLazy = lazy { findViewById<TextView>(ViewIds.limitAtmText) }
    private val limitAtmText: TextView by limitAtmTextLazy
    private val limitInternetTextLazy = lazy { findViewById<TextView>(ViewIds.limitInternetText) }
    private val limitInternetText: TextView by limitInternetTextLazy
    private val limitTpvTextLazy = lazy { findViewById<TextView>(ViewIds.limitTpvText) }
    private val limitTpvText: TextView by limitTpvTextLazy
    private val expensesLimitCardChangeTextLazy = lazy { findViewById<TextView>(ViewIds.expensesLimitCardChangeText) }
    val expensesLimitCardChangeText: TextView by expensesLimitCardChangeTextLazy

    /**
     * The listener reads onClickedAction when the click happens, so setting null later leaves a
     * listener in place that does nothing.
     */
    var onClickedAction: (() -> Unit)? = null
        set(value) {
            field = value
            expensesLimitCardChangeText.setOnClickListener {
                onClickedAction?.invoke()
            }
        }

    /**
     * The "" initializer sets the backing field without running the setter. The TextView keeps the
     * layout's own text until a value is assigned.
     */
    var limitAtm: String = ""
        set(value) {
            field = value
            limitAtmText.text = field
        }

    var limitInternet: String = ""
        set(value) {
            field = value
            limitInternetText.text = field
        }

    var limitTpv: String = ""
        set(value) {
            field = value
            limitTpvText.text = field
        }

    init {
        inflate(context, LayoutRes.expensesLimitCardMessage, this)

        if (attrs != null) {
            context.readStyledAttrs(attrs, ResourceIds.ExpensesLimitCardMessageView) {
                // A missing attribute assigns "", which clears whatever text the layout gave that
                // TextView.
                limitAtm = getString(ResourceIds.ExpensesLimitCardMessageView_limitAtm) ?: ""
                limitInternet = getString(ResourceIds.ExpensesLimitCardMessageView_limitInternet) ?: ""
                limitTpv = getString(ResourceIds.ExpensesLimitCardMessageView_limitTpv) ?: ""
            }
        }
    }
}
