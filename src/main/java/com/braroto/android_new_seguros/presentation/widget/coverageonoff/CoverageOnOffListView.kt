/*
 * Builds a vertical stack of coverage cards, inflating one per MiniStatus. addCoverages inflates,
 * binds and appends each card, and hands its switch a listener that reports the card's index.
 * updateCoverage rebinds the child at a position in place. This relies on child order matching
 * list order. Each status object is changed while binding, to record that its icon animation has
 * already played.
 */
package com.braroto.android_new_seguros.presentation.widget.coverageonoff

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import commonres.CommonStrings
import alert.coverage.MiniStatus
import databinding.ViewIncludeCoverageOnOffBinding
import dates.formatDate
import app.util2.VisibilityUtils.toVisibility as visibilityOf

@SuppressLint("ViewConstructor")
class CoverageOnOffListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun bindCoverage(coveragesCollectedBinding: ViewIncludeCoverageOnOffBinding, index: Int, coverage: MiniStatus) {
        with(coveragesCollectedBinding) {
            // Every card except the first shows a divider, so dividers only separate cards.
            divider.visibility = visibilityOf(index != 0)
            tvCoverageTitle.text = coverage.title
            tvCoverageSubtitle.text = coverage.subtitle
            with(animation) {
                setAnimation(coverage.stateIcon)
                // The animation is played only once; afterwards it is shown at its final frame
                if (!coverage.visible) {
                    playAnimation()
                    // This flag lives on the status object itself, so rebinding the same object
                    // shows the final frame instead of replaying.
                    coverage.visible = true
                } else {
                    // Progress 1f jumps straight to the animation's last frame.
                    progress = 1f
                }
            }
            coverageChecked.isChecked = coverage.enabled
            card.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, coverage.colorRes))
            // iconRes serves as a format string. Enabled and disabled-time statuses fill it with a
            // date formatted with time; daily-cost statuses fill it with value and currency. Other
            // subtypes keep the previous text.
            if (coverage is MiniStatus.EnabledStatus) {
                tvCoverageStateDescription.text = context.getString(
                    coverage.iconRes,
                    formatDate(coverage.date?.time, context.getString(CommonStrings.dateFormatWithTime))
                )
            } else if (coverage is MiniStatus.DailyCostStatus) {
                tvCoverageStateDescription.text = context.getString(coverage.iconRes, coverage.dailyCostValue, coverage.dailyCostCurrency)
            } else if (coverage is MiniStatus.DisabledTimeStatus) {
                tvCoverageStateDescription.text = context.getString(
                    coverage.iconRes,
                    formatDate(coverage.date?.time, context.getString(CommonStrings.dateFormatWithTime))
                )
            }
        }
    }

    fun setCoverageCheckListener(coveragesCollectedBinding: ViewIncludeCoverageOnOffBinding, position: Int, onCoverageStateChanged: (Int, Boolean) -> Unit) {
        // The position is captured here, so this switch always reports the index it had in
        // addCoverages.
        coveragesCollectedBinding.coverageChecked.setOnCheckedChangeListener { _, isChecked ->
            onCoverageStateChanged(position, isChecked)
        }
    }

    fun addCoverages(coverages: List<MiniStatus>, onCoverageStateChanged: (Int, Boolean) -> Unit) {
        coverages.forEachIndexed { index, coveragesCollectedVO ->
            val coveragesCollectedBinding = ViewIncludeCoverageOnOffBinding.inflate(LayoutInflater.from(rootView.context))
            bindCoverage(coveragesCollectedBinding, index, coveragesCollectedVO)
            setCoverageCheckListener(coveragesCollectedBinding, index, onCoverageStateChanged)
            // Cards are appended after existing children, so indices match child positions only
            // when the view started empty.
            addView(coveragesCollectedBinding.root)
        }
    }

    fun updateCoverage(updatedCoverageVO: MiniStatus, position: Int) {
        // getChildAt returns null for an out-of-range position, so nothing is updated then.
        getChildAt(position)?.let {
            // bind reuses the existing card's views, so the check listener set in addCoverages
            // stays attached.
            bindCoverage(ViewIncludeCoverageOnOffBinding.bind(it), position, updatedCoverageVO)
        }
    }
}
