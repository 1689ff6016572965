/*
 * Custom view that inflates its progress layout into itself and fills it once from a
 * FlatRateVO.Chart during construction; it has no setters, so new chart data needs a new view.
 */
package app.insurance.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.flatrate.FlatRateVO
import app.res3.ResIdsTwo
import ui.binding2.ViewFlatRateProgressBinding

/**
 * Lint is suppressed because the required chart argument means the view cannot be inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class FlatRateProgressView (context: Context, chart: FlatRateVO.Chart, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewFlatRateProgressBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The plural form is chosen from countInsurances, for example count 1 picks the singular
        // form under the locale's rules.
        val endingTitleDisplay = context.resources.getQuantityString(ResIdsTwo.firstId, chart.countInsurances)
        binding.textCount.text = "${chart.countInsurances} ${String.format(endingTitleDisplay, chart.countInsurances)}"
        binding.textTitle.text = chart.title
        binding.textPercentage.text = chart.percentageLabel
        // percentage is applied directly as progress, so it is read against the seekbar's max.
        binding.seekbar.progress = chart.percentage
    }
}
