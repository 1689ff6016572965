package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_empty_plan_movements, a merge layout (the empty state of a plan's movements):
 * its views are added to the parent, which is the root.
 */
class ViewEmptyPlanMovementsBinding private constructor(val root: View) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewEmptyPlanMovementsBinding {
            inflater.inflate(R.layout.view_empty_plan_movements, parent)
            return ViewEmptyPlanMovementsBinding(parent)
        }
    }
}
