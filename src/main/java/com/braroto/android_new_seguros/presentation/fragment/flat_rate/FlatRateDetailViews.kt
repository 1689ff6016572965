package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.flatrate.FlatRateVO
import app.flatrate.RateConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import ui.binding2.DetailScreenBinding
import ui.binding2.DetailsBinding

/*
 * The flat rate's detail screen reads its binding (DetailScreenBinding), its header (DetailsBinding),
 * the content's options (RateConfig) and the monthly amount under the names below. The views are
 * matched by type and order (the lists and their titles in the alphabetical order of the screen's
 * names, the header's groups and texts in the order the screen binds them).
 */
internal val DetailScreenBinding.root: ConstraintLayout get() = rootLayout
internal val DetailScreenBinding.btnContinue: MaterialButton get() = action1
internal val DetailScreenBinding.secondaryButton: MaterialButton get() = action2
internal val DetailScreenBinding.tertiaryButton: MaterialButton get() = action3
internal val DetailScreenBinding.header: DetailsBinding get() = layoutDetail
internal val DetailScreenBinding.shimmerLayout: ShimmerFrameLayout get() = shimmer
internal val DetailScreenBinding.rvInsuranceIncluded: RecyclerView get() = rvList
internal val DetailScreenBinding.rvInsuranceToInclude: RecyclerView get() = rvList2
internal val DetailScreenBinding.rvInsurancesComingSoon: RecyclerView get() = rvList3
internal val DetailScreenBinding.tvInsuranceComingSoon: TextView get() = tv2
internal val DetailScreenBinding.tvInsuranceIncluded: TextView get() = tv3
internal val DetailScreenBinding.tvInsuranceToInclude: TextView get() = tv5

internal val DetailsBinding.groupInsuranceEmpty: Group get() = expertGroup
internal val DetailsBinding.groupInsuranceFull: Group get() = passportGroup
internal val DetailsBinding.groupSingle: Group get() = requiredDocumentGroup
internal val DetailsBinding.groupWithBonus: Group get() = residenceGroup
internal val DetailsBinding.currencyAmount: TextView get() = description
internal val DetailsBinding.decimalAmount: TextView get() = statusDescription
internal val DetailsBinding.integerAmount: TextView get() = expert
internal val DetailsBinding.textNextBillingValueSingle: TextView get() = passport
internal val DetailsBinding.textBonusValue: TextView get() = requiredDocument
internal val DetailsBinding.textNextBillingValue: TextView get() = residenceHeader
internal val DetailsBinding.firstValue: View get() = statusHeader
internal val DetailsBinding.linearCharts: LinearLayout get() = container

/**
 * The content's options, in the order the content states give them: the two edition buttons'
 * labels, the continue button's visibility (8 is View.GONE for the read-only content), whether
 * continue is enabled (some insurance selected) and whether edition is offered (always outside
 * edition; in edition, to leave it, only for a flat rate that already exists).
 */
internal val RateConfig.primaryLabelRes: Int get() = startValue
internal val RateConfig.secondaryLabelRes: Int get() = endValue
internal val RateConfig.primaryVisibility: Int get() = duration
internal val RateConfig.primaryEnabled: Boolean get() = showAmount
internal val RateConfig.isEditionEnabled: Boolean get() = showTotal

/** The monthly amount's parts as the header shows them. */
internal val FlatRateVO.Amount.title: String get() = integerValue
internal val FlatRateVO.Amount.percentageLabel: String get() = decimalValue
internal val FlatRateVO.Amount.percentage: String get() = currency
