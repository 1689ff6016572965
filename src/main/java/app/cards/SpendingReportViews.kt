package app.cards

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.DatePickerBinding
import app.databinding8.PieSummaryBinding
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.charts.PieChartView
import com.teldelix.widgets.components.labels.AmountLabel

// The views of the spending report's bindings under the names its screens read them by.

/** The button that opens the month selector. */
internal val PieSummaryBinding.bottomAction: MaterialButton get() = primaryButton

/** The spending ring. */
internal val PieSummaryBinding.spendingPie: PieChartView get() = pieChart

/** The icon in the ring's centre. */
internal val PieSummaryBinding.ivRosquillaIcon: ImageView get() = iconView

/** The root, whose transitions expand and collapse the summary. */
internal val PieSummaryBinding.motionContainer: MotionLayout get() = motionLayout

/** The list of expense groups. */
internal val PieSummaryBinding.expenseGroups: RecyclerView get() = recyclerView

/** The amount mode's selector icon. */
internal val PieSummaryBinding.selectorIcon: ImageView get() = leftIcon

/** The percent mode's selector icon. */
internal val PieSummaryBinding.selectorIcon2: ImageView get() = rightIcon

/** The header's title. */
internal val PieSummaryBinding.tvSRExpensesTitleLabel: TextView get() = titleText

/** The header's subtitle (the month or the year). */
internal val PieSummaryBinding.tvSRExpensesSubtitleLabel: TextView get() = subtitleText

/** The label under the total in the ring. */
internal val PieSummaryBinding.tvSRTotalLabel: TextView get() = captionText

/** The operation count or the percentage under the total. */
internal val PieSummaryBinding.tvSRSOperationPercent: TextView get() = footerText

/** The total in the ring. */
internal val PieSummaryBinding.tvSRTotalVal: AmountLabel get() = amountLabel

/** The month selector's title. */
internal val DatePickerBinding.tvTitle: TextView get() = title

/** The month selector's confirm button. */
internal val DatePickerBinding.btnChangeMonth: MaterialButton get() = confirmButton
