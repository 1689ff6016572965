/*
 * Gives the day-selector layout a holder with its two text views. inflate creates the layout
 * without attaching it, adds it to parent only when asked and hands it to bind.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_selector_day_calendar, the date selector of SelectorDateCalendarView: its label
 * and the selected date under it.
 */
class ViewSelectorDayCalendarBinding private constructor(
    val root: View,
    val tvTitle: TextView,
    val tvSubtitle: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewSelectorDayCalendarBinding {
            val root = inflater.inflate(R.layout.view_selector_day_calendar, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Both views are looked up before the holder is built, title first. Whichever is missing
         * first throws a NullPointerException carrying its resource name.
         */
        fun bind(root: View): ViewSelectorDayCalendarBinding {
            val title = root.findViewById<TextView>(R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTitle))
            val subtitle = root.findViewById<TextView>(R.id.tvSubtitle)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvSubtitle))
            return ViewSelectorDayCalendarBinding(root, title, subtitle)
        }
    }
}
