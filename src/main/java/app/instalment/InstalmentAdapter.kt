/*
 * A RecyclerView adapter for instalment options, with one selected row and default rows.
 * selectedIndex holds the selection and decides each position's view type. Lists of at most
 * maxInlineCount entries use the compact "few" layouts and wider end margins. Tapping a default
 * row stores its index, reports it, and refreshes the whole list so that row rebinds with the
 * selected layout. setSelectedInstalment picks the selection by instalment value instead of by
 * position.
 */
package app.instalment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.offer.Instalment
import app.offer.PeriodUnit
import app.resources.DimenRes
import app.resources.LayoutRes
import app.resources.PluralRes
import app.resources.ViewIdRes

/**
 * A null selectedIndex means nothing is selected, so every row is built as a default row.
 */
class InstalmentAdapter(private var instalments: List<Instalment>,
                        var selectable: Boolean = true,
                        private var selectedIndex: Int? = null,
                        private var onSelectInstalment: (Instalment) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The int values are the view types returned by getItemViewType and matched again in
     * onCreateViewHolder.
     */
    enum class ItemType(val value: Int) {
        DEFAULT_ITEM(0),
        SELECTED_ITEM(1)
    }

    private val maxInlineCount = 3

    override fun getItemCount(): Int {
        return instalments.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with selectedIndex 2 only position 2 gets SELECTED_ITEM, and every other
        // position falls to DEFAULT_ITEM.
        return when (selectedIndex) {
            null -> ItemType.DEFAULT_ITEM.value
            position -> ItemType.SELECTED_ITEM.value
            else -> ItemType.DEFAULT_ITEM.value
        }
    }

    /**
     * Three instalments give true, and four give false.
     */
    fun hasFewInstalments() = instalments.size <= maxInlineCount
    fun getPixelSize(context: Context, resId: Int) = context.resources.getDimensionPixelSize(resId)

    fun setOnSelectInstalmentListener(onSelectInstalment: (Instalment) -> Unit) {
        this.onSelectInstalment = onSelectInstalment
    }

    /**
     * The match is on instalment.value, so an argument of 12 selects the first entry whose value
     * is 12. If nothing matches, indexOfFirst yields -1, which equals no position, so every row
     * renders as default. A null argument leaves both the selection and the rows untouched.
     */
    fun setSelectedInstalment(integer: Int?) {
        integer?.let { instalmentSelected ->
            selectedIndex = instalments.indexOfFirst { instalment ->
                instalmentSelected == instalment.value
            }
            notifyDataSetChanged()
        }
    }

    /**
     * selectedIndex is left as it is and is read against positions in the new list.
     */
    fun updateInstalments(instalments: List<Instalment>) {
        this.instalments = instalments
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DefaultViewHolder -> {
                // Views are recycled, so every branch sets all four margins. The first row gets a
                // left margin, the last row gets a right margin, and middle rows get none. With a
                // single item, position 0 takes the first branch, so it gets only the left margin.
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    when (position) {
                        0 -> {
                            setMargins(getPixelSize(holder.itemView.context, if (hasFewInstalments()) DimenRes.padding_default else DimenRes.padding_super_small), 0, 0, 0)
                        }
                        itemCount - 1 -> {
                            setMargins(0, 0, getPixelSize(holder.itemView.context, if (hasFewInstalments()) DimenRes.padding_default else DimenRes.padding_super_small), 0)
                        }
                        else -> {
                            setMargins(0, 0, 0, 0)
                        }
                    }
                }
                holder.bind(instalments[position])
            }
            is SelectedViewHolder -> {
                // A selected row never gets an outer margin, even at either end of the list.
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, 0, 0, 0)
                }
                holder.bind(instalments[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.SELECTED_ITEM.value -> {
                // The layout is fixed when the holder is created, from the list size at that
                // moment.
                val layoutId = when (hasFewInstalments()) {
                    true -> LayoutRes.instalment_item_selected_few_layout
                    else -> LayoutRes.instalment_item_selected_layout
                }

                SelectedViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
            }
            else -> {
                val layoutId = when (hasFewInstalments()) {
                    true -> LayoutRes.instalment_item_default_few_layout
                    else -> LayoutRes.instalment_item_default_layout
                }

                DefaultViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
            }
        }
    }

    inner class SelectedViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(instalment: Instalment) {
            // Tapping the selected row reports it again without changing the selection.
            view.setOnClickListener { onSelectInstalment(instalment) }

            view.findViewById<TextView>(ViewIdRes.item_instalment_selected_textview_value)?.text = instalment.value.toString()

            view.findViewById<TextView>(ViewIdRes.item_instalment_selected_textview_type)?.apply {
                visibility = View.VISIBLE
                // The plural form is chosen with the value as the quantity, so a value of 1 gives
                // the singular string. Because this when is an expression without else, these
                // three branches cover every PeriodUnit.
                text = when (instalment.type) {
                    PeriodUnit.DAYS -> context.resources.getQuantityString(PluralRes.instalment_type_day, instalment.value)
                    PeriodUnit.WEEKS -> context.resources.getQuantityString(PluralRes.instalment_type_week, instalment.value)
                    PeriodUnit.MONTHS -> context.resources.getQuantityString(PluralRes.instalment_type_month, instalment.value)
                }
            }
        }
    }

    inner class DefaultViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(instalment: Instalment) {
            // When rows are not selectable, the listener is cleared so a recycled view cannot keep
            // an older one.
            if (selectable) {
                view.setOnClickListener {
                    // selectable is public and can change after binding, so it is checked again
                    // when the click happens.
                    if (!selectable) return@setOnClickListener
                    // indexOf relies on Instalment equality and takes the first equal entry.
                    selectedIndex = instalments.indexOf(instalment)
                    onSelectInstalment(instalment)
                    // A full refresh lets the previously selected row go back to default and the
                    // tapped row rebind as SELECTED_ITEM.
                    notifyDataSetChanged()
                }
            } else {
                view.setOnClickListener(null)
            }

            view.findViewById<TextView>(ViewIdRes.item_instalment_list_textview_value)?.text = instalment.value.toString()

            view.findViewById<TextView>(ViewIdRes.item_instalment_list_textview_type)?.apply {
                visibility = View.VISIBLE
                text = when (instalment.type) {
                    PeriodUnit.DAYS -> context.resources.getQuantityString(PluralRes.instalment_type_day, instalment.value)
                    PeriodUnit.WEEKS -> context.resources.getQuantityString(PluralRes.instalment_type_week, instalment.value)
                    PeriodUnit.MONTHS -> context.resources.getQuantityString(PluralRes.instalment_type_month, instalment.value)
                }
            }
        }
    }

}
