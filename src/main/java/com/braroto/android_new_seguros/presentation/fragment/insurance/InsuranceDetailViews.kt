package com.braroto.android_new_seguros.presentation.fragment.insurance

import com.braroto.android_new_seguros.presentation.widget.coverageonoff.CoverageOnOffListView
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.labels.AmountLabel
import android.widget.FrameLayout
import android.widget.TextView
import app.coverage.CoverageItem
import ui.binding2.AmountSummaryBinding
import ui.binding2.ButtonContainerBinding
import ui.binding2.CoverageBinding
import ui.binding2.FrameTextBinding
import ui.binding2.IconRowBinding

/*
 * The views of the insurance detail's sections under the names the detail screen reads them by.
 */

/** The on/off coverages' list and its "more information" button. */
internal val CoverageBinding.list: CoverageOnOffListView get() = coverageScreenList
internal val CoverageBinding.button: MaterialButton get() = moreInfo

/** The risk's two variable amounts, in the binding's order. */
internal val AmountSummaryBinding.firstAmount: AmountLabel get() = label
internal val AmountSummaryBinding.secondAmount: AmountLabel get() = subLabel

internal val ButtonContainerBinding.button: MaterialButton get() = actionButton

/** A coverage row's title. */
internal val IconRowBinding.label: TextView get() = tv1

/** The plate's frame in the brand section. */
internal val FrameTextBinding.rootLayout: FrameLayout get() = rootView

/** The header's tag shows the kind of the policy. */
internal val CoverageItem.subtitle: String get() = type
