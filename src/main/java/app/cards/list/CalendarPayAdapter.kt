/*
 * Shows a deferral's instalments, one row each, from a list the adapter holds until updateItems
 * swaps in a new one and redraws every row.
 */
package app.cards.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.vo.PayCalendarItem
import com.braroto.bancamovil.particulares.R
import java.text.DateFormat

/**
 * The deferral's payment calendar, one row per instalment (item_calendar_pay): its number and
 * date, the amount paid, and its capital, interest and what stays pending.
 */
class CalendarPayAdapter(
    private var items: List<PayCalendarItem>
) : RecyclerView.Adapter<CalendarPayAdapter.InstalmentViewHolder>() {

    /**
     * The new list replaces the old reference without diffing, so all visible rows are rebound.
     */
    fun updateItems(instalments: List<PayCalendarItem>) {
        items = instalments
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InstalmentViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_pay, parent, false)
    )

    override fun onBindViewHolder(holder: InstalmentViewHolder, position: Int) {
        val item = items[position]
        holder.number.text = item.number
        // A missing date shows as empty text; otherwise it uses the device locale's short date
        // style, which is re-created on every bind.
        holder.date.text = item.date?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(it) }.orEmpty()
        holder.amount.text = item.amount
        // Capital, interest and pending share one line in that order, for example "10,00", "1,20"
        // and "88,80" become "10,00 · 1,20 · 88,80".
        holder.detail.text = listOf(item.capital, item.interest, item.pending).joinToString(" · ")
    }

    override fun getItemCount(): Int = items.size

    class InstalmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.calendarNumber)
        val date: TextView = view.findViewById(R.id.calendarDate)
        val amount: TextView = view.findViewById(R.id.calendarAmount)
        val detail: TextView = view.findViewById(R.id.calendarDetail)
    }
}
