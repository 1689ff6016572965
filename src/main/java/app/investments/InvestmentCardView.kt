package app.investments

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * The card of a market section. Its tap action is a plain function: setting [onClickListener]
 * makes the card clickable and runs the function on each tap; null removes the action.
 */
class InvestmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) setOnClickListener { value() } else setOnClickListener(null)
        }
}
