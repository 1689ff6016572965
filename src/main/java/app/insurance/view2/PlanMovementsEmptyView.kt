/*
 * Shows the inflated empty-plan-movements layout inside a vertical, centred LinearLayout and
 * forwards any click on that layout's root to the caller's onClick.
 */
package app.insurance.view2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding2.ViewEmptyPlanMovementsBinding

/**
 * onClick has no default, so no (Context, AttributeSet) constructor exists and the view can be
 * built from code but not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PlanMovementsEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onClick: () -> Unit
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewEmptyPlanMovementsBinding =
        ViewEmptyPlanMovementsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        binding.root.setOnClickListener { onClick() }
    }

}
