/*
 * A card pairing two date selectors for a range. Assigning selectedStartDate shows it on
 * secondCalendar and makes it firstCalendar's minimum, and selectedEndDate shows on firstCalendar.
 * So the start selector is secondCalendar and the end selector is firstCalendar, as
 * endSelectorDate and startSelectorDate expose. The initial values do not run the setters, so the
 * children keep their own defaults until a date is assigned.
 */
package com.teldelix.widgets.components.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.common.DateRangeCalendarBinding as ViewSelectorTwoDatesCalendarBinding
import res.R

class SelectorTwoDatesCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = androidx.cardview.R.attr.cardViewStyle
) : CardView(context, attributeSet, defStyle) {

    private val binding = ViewSelectorTwoDatesCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    var selectedStartDate: Long = System.currentTimeMillis()
        set(value) {
            field = value
            binding.secondCalendar.selectedDateCalendar = value
            // This only stores the minimum on the end selector; SelectorDateCalendarView does not
            // check its selected date against it.
            binding.firstCalendar.minDateCalendar = value
        }

    var selectedEndDate: Long = System.currentTimeMillis()
        set(value) {
            field = value
            binding.firstCalendar.selectedDateCalendar = value
        }

    val endSelectorDate get() = binding.firstCalendar

    val startSelectorDate get() = binding.secondCalendar

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardBackground))
        setClipToPadding(true)
        setCardElevation(0f)
    }
}
