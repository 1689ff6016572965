package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.shared.ShimmerHomeBinding
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_plan_detail (PlanDetailFragment): the plan's header (name, number, date,
 * balance, account) and the movements sheet included from detail_bottom_sheet, bound by its root tag through
 * the data-binding mapper that maps that layout.
 */
class FragmentPlanDetailBinding private constructor(
    val root: View,
    val contentLayout: View,
    val textPlanTitle: TextView,
    val textPlanId: TextView,
    val textPlanDate: TextView,
    val textPlanAmount: TextView,
    val textPlanAccount: TextView,
    val detailBottomSheet: ShimmerHomeBinding
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPlanDetailBinding {
            val root = inflater.inflate(R.layout.fragment_plan_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentPlanDetailBinding(
                root,
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.textPlanTitle),
                root.findViewById(R.id.textPlanId),
                root.findViewById(R.id.textPlanDate),
                root.findViewById(R.id.textPlanAmount),
                root.findViewById(R.id.textPlanAccount),
                DataBindingUtil.bind<ShimmerHomeBinding>(root.findViewById(R.id.detailBottomSheet))!!
            )
        }
    }
}
