/*
 * Inflates the flat-rate success layout and pairs its root with the action button found by id;
 * inflate builds the view tree and hands it to bind, which does the lookup.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.res3.ViewIds
import com.braroto.bancamovil.particulares.R
import com.google.android.material.button.MaterialButton

/**
 * The flat rate's "operation completed" screen (FlatRateSimulationSuccessFragment): its message and
 * the button that goes on.
 */
class FragmentFlateRateSimulationSuccessBinding private constructor(
    val root: ConstraintLayout,
    val actionButton: MaterialButton
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFlateRateSimulationSuccessBinding {
            // The parent is passed only so the inflater can derive the root's layout params.
            // Attaching is left to the next line, so bind gets the same inflated root either way.
            val root = inflater.inflate(R.layout.fragment_flat_rate_simulation_success, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentFlateRateSimulationSuccessBinding =
            FragmentFlateRateSimulationSuccessBinding(root as ConstraintLayout, root.findViewById(ViewIds.actionButton))
    }
}
