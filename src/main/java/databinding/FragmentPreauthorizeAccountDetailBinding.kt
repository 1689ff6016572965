/*
 * Inflates the preauthorised loan editor and holds its root and thirteen views after one lookup
 * pass. Both inflate overloads reach bind, which casts the root to LinearLayout and resolves the
 * toolbar, texts, two sliders, account view, container and button through require, in constructor
 * order. Any missing view aborts bind with an exception naming its id, so a returned binding never
 * carries a null field.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.braroto.bancamovil.particulares.R
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.account.SimpleAccountView
import com.teldelix.widgets.components.slider.SliderLimitSelectorView

/**
 * Binding of fragment_preauthorize_account_detail (PreauthorizeAccountDetailFragment, the
 * preauthorised loan's editor): the toolbar, the editor's title and its "customise" link, the
 * amount and months chosen on their sliders with the estimated instalment, the "need more money"
 * link, the account the loan is paid into, the insurance offer's container and the continue button.
 */
class FragmentPreauthorizeAccountDetailBinding private constructor(
    val root: LinearLayout,
    val toolbar: Toolbar,
    val tvEditorTitle: TextView,
    val tvCustomize: TextView,
    val tvEditorAmount: TextView,
    val tvEditorAmountCurrencySymbol: TextView,
    val sliderLimitAmount: SliderLimitSelectorView,
    val tvEditorMonthsAmount: TextView,
    val sliderEditorMonths: SliderLimitSelectorView,
    val tvEditorEstimationAmount: TextView,
    val tvEditorMoreMoney: TextView,
    val accountView: SimpleAccountView,
    val frameLayout: FrameLayout,
    val actionButton: MaterialButton
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentPreauthorizeAccountDetailBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPreauthorizeAccountDetailBinding {
            // parent, when given, only shapes the root's layout params. Attaching is a separate
            // step, and a null parent with attachToParent true attaches nothing.
            val root = inflater.inflate(R.layout.fragment_preauthorize_account_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The LinearLayout cast runs before the thirteen lookups. The two sliders come from
         * distinct ids, sliderLimitAmount for the amount and sliderEditorMonths for the months,
         * and share a type, so the ids alone decide which field gets which.
         */
        fun bind(root: View): FragmentPreauthorizeAccountDetailBinding = FragmentPreauthorizeAccountDetailBinding(
            root as LinearLayout,
            root.require(R.id.toolbar),
            root.require(R.id.tvEditorTitle),
            root.require(R.id.tvCustomize),
            root.require(R.id.tvEditorAmount),
            root.require(R.id.tvEditorAmountCurrencySymbol),
            root.require(R.id.sliderLimitAmount),
            root.require(R.id.tvEditorMonthsAmount),
            root.require(R.id.sliderEditorMonths),
            root.require(R.id.tvEditorEstimationAmount),
            root.require(R.id.tvEditorMoreMoney),
            root.require(R.id.accountView),
            root.require(R.id.frameLayout),
            root.require(R.id.actionButton)
        )

        /**
         * T is taken from the parameter being filled, so a view of another type under a matching
         * id fails with ClassCastException. A missing one throws NullPointerException with a
         * message ending in, for example, ":id/tvEditorMoreMoney".
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
