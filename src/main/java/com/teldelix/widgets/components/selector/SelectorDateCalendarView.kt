/*
 * A labelled date field whose title comes from XML or the constructor and whose subtitle shows the
 * selected date, either as the "today" string or as a formatted date. Dates are epoch
 * milliseconds. The minimum and maximum are only stored for callers, and onSelectedDate is kept
 * for callers but not called by this class.
 */
package com.teldelix.widgets.components.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import common.ViewSelectorDayCalendarBinding
import app.date.DateFormatter
import res.R
import util.readStyledAttrs
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class SelectorDateCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    title: String? = null,
    var onSelectedDate: (Long) -> Unit = {}
) : FrameLayout(context, attributeSet) {

    private val binding = ViewSelectorDayCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    // A null value is ignored, so null cannot clear a title once it has been set.
    var title: String? = null
        set(value) {
            if (value != null) {
                field = value
                binding.tvTitle.text = value
            }
        }

    // The initial value does not run the setter, so the subtitle keeps its layout text until the
    // first assignment.
    var selectedDateCalendar: Long = System.currentTimeMillis()
        set(value) {
            field = value
            binding.tvSubtitle.text = formatDate(value)
        }

    // The minimum defaults to construction time and the maximum to ten years later. Nothing in
    // this class checks selectedDateCalendar against them.
    var minDateCalendar: Long = Calendar.getInstance().timeInMillis
    var maxDateCalendar: Long = getDate10yearsFromNow()

    init {
        attributeSet?.let {
            context.readStyledAttrs(it, R.styleable.SelectorDateCalendarView) {
                this@SelectorDateCalendarView.title = getString(R.styleable.SelectorDateCalendarView_title) ?: ""
            }
        }

        // Runs after the XML attribute, so a non-null constructor title wins. With no XML title,
        // "" is set first, which clears the layout text.
        if (title != null) {
            this@SelectorDateCalendarView.title = title
        }
    }

    fun formatDate(date: Long): String {
        val endGTM = GregorianCalendar()
        endGTM.timeZone = TimeZone.getTimeZone("GMT")
        endGTM.timeInMillis = date
        val now = GregorianCalendar()
        now.timeInMillis = System.currentTimeMillis()
        // && binds tighter than ||, so date == 0L alone yields "today". The date's year and day
        // come from a GMT calendar, while today's come from the default time zone.
        val text = if (endGTM.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            endGTM.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) || date == 0L
        ) {
            context.getString(R.string.date_today)
        } else {
            // Formats the same millis that were passed in, because the GMT calendar only changes
            // how fields are read.
            DateFormatter.formatDateStyle(endGTM.timeInMillis, 2)
        }
        return text
    }

    // Adds 10 to the year field, and the lenient Calendar normalises dates that do not exist. For
    // example, Feb 29 2024 becomes Mar 1 2034.
    private fun getDate10yearsFromNow(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 10
        return calendar.timeInMillis
    }
}
