/*
 * Renders one YearCalendar as a label with its year and a vertical list of its months, with a
 * divider drawn between the visible month rows. bindYear sets the adapter, the layout manager and
 * the decoration on each call. The nested decoration draws over the list after its rows are laid
 * out.
 */
package app.insurance.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.YearCalendar
import ui.binding2.RecyclerTextBinding
import app.res3.DrawableResources
import app.ui.adapter.InsuranceItemAdapter

class CalendarYearViewHolder(val binding: RecyclerTextBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindYear(year: YearCalendar) {
        binding.emptyText.text = year.year.toString()
        binding.recyclerView.apply {
            adapter = InsuranceItemAdapter(year.months)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Add the divider decoration
        val divider = ContextCompat.getDrawable(context, DrawableResources.calendarDivider)
        // If the drawable cannot be loaded, no divider is added and the list still shows.
        divider?.let {
            binding.recyclerView.addItemDecoration(CalendarDividerDecoration(it))
        }
    }

    /**
     * Draws the dividers on top of the rows, across the list's width inside its left and right
     * padding.
     */
    class CalendarDividerDecoration(val divider: Drawable) : RecyclerView.ItemDecoration() {
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            // Stopping one short of childCount leaves no divider after the last visible row. With
            // zero or one child the range is empty and nothing is drawn.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts below the child's bottom margin. With a bottom of 200, a
                // margin of 4 and a height of 2, it fills 204 to 206.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
