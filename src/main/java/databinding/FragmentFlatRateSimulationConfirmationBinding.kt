/*
 * Inflates or wraps fragment_flat_rate_simulation_confirmation and collects its LinearLayout root
 * and sixteen views by id, all required. Both inflate overloads end in bind, which casts the root
 * and resolves each id through require. A binding is therefore only built with every view present;
 * a missing view fails with its resource name instead of yielding a half-filled binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_flat_rate_simulation_confirmation (FlatRateSimulationConfirmationFragment):
 * the toolbar; the simulated monthly amount alone (its integer, decimal and currency parts) or, for
 * a flat rate already held, the next payment beside the new one with their insurance counts; the
 * new and the held insurances; the conditions' documents; the link to the simulation's document
 * and the accept button.
 */
class FragmentFlatRateSimulationConfirmationBinding private constructor(
    val root: LinearLayout,
    val toolbar: Toolbar,
    val clAmountSimple: LinearLayout,
    val integerAmount: TextView,
    val decimalAmount: TextView,
    val currencyAmount: TextView,
    val clAmountComplex: LinearLayout,
    val tvValueNextPayment: TextView,
    val tvInsuranceNextPayment: TextView,
    val tvTitleFromMonth: TextView,
    val tvValueFromMonth: TextView,
    val tvInsuranceFromMonth: TextView,
    val listView: RecyclerView,
    val secondListView: RecyclerView,
    val documentsFragment: FrameLayout,
    val actionButton: MaterialButton,
    val mainButton: MainButtonView
) {
    companion object {
        /**
         * Shorthand for no parent and no attaching, so the root has no layout params until it is
         * added somewhere.
         */
        fun inflate(inflater: LayoutInflater): FragmentFlatRateSimulationConfirmationBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFlatRateSimulationConfirmationBinding {
            // attachToParent is not passed to the inflater; the parent only lends its layout
            // params.
            val root = inflater.inflate(R.layout.fragment_flat_rate_simulation_confirmation, parent, false)
            // With a null parent the safe call skips the add, even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Arguments follow the constructor's order, and each require call takes its view type from
         * the parameter. An id whose view has another type throws a ClassCastException.
         */
        fun bind(root: View): FragmentFlatRateSimulationConfirmationBinding = FragmentFlatRateSimulationConfirmationBinding(
            root as LinearLayout,
            root.require(R.id.toolbar),
            root.require(R.id.clAmountSimple),
            root.require(R.id.integerAmount),
            root.require(R.id.decimalAmount),
            root.require(R.id.currencyAmount),
            root.require(R.id.clAmountComplex),
            root.require(R.id.tvValueNextPayment),
            root.require(R.id.tvInsuranceNextPayment),
            root.require(R.id.tvTitleFromMonth),
            root.require(R.id.tvValueFromMonth),
            root.require(R.id.tvInsuranceFromMonth),
            root.require(R.id.listView),
            root.require(R.id.secondListView),
            root.require(R.id.documentsFragment),
            root.require(R.id.actionButton),
            root.require(R.id.mainButton)
        )

        /**
         * findViewById gives null for an id not in the tree; the exception names that id through
         * getResourceName.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
