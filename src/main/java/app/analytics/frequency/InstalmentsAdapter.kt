/*
 * Shows instalment options in a RecyclerView where at most one position is marked selected. The
 * selected position gets its own view type, so it is inflated from a separate layout, and both
 * layouts switch to compact variants when the list has three or fewer entries. Selection is held
 * in selectedPosition: tapping a default row sets it to that row's index, calls the callback and
 * rebinds everything, while selectInstalmentAt sets it by matching an instalment's value. Default
 * rows get a left edge margin on the first item and a right one on the last, and the selected row
 * gets none.
 */
package app.analytics.frequency

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.offer.Instalment
import app.offer.PeriodUnit
import app.theme.R

class InstalmentsAdapter(
    private var instalments: List<Instalment>,
    private var selectedPosition: Int? = null,
    private var onSelectInstalment: (Instalment) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Lists of this size or smaller use compact layouts and margins, so 3 items are compact and 4
     * are not.
     */
    private val compactThreshold = 3

    fun isCompact(): Boolean = instalments.size <= compactThreshold

    private fun getDimensionPixelSize(context: Context, dimenId: Int): Int =
        context.resources.getDimensionPixelSize(dimenId)

    /**
     * Click lambdas read this property only when they run, so a new callback also applies to rows
     * that are already bound.
     */
    fun setOnSelectInstalment(onSelectInstalment: (Instalment) -> Unit) {
        this.onSelectInstalment = onSelectInstalment
    }

    /**
     * Only the list is replaced; selectedPosition is an index and keeps its value.
     */
    fun setInstalments(instalments: List<Instalment>) {
        this.instalments = instalments
    }

    override fun getItemViewType(position: Int): Int {
        // A null selection, or -1 from an unmatched selectInstalmentAt, never equals a position,
        // so every row then uses the default type.
        return if (selectedPosition != null && position == selectedPosition) {
            ItemType.SELECTED_ITEM.value
        } else {
            ItemType.DEFAULT_ITEM.value
        }
    }

    // Selects the instalment whose value matches; -1 when none does
    fun selectInstalmentAt(originalPosition: Int?) {
        if (originalPosition != null) {
            // Matched against value, not index: with values [3, 6, 12], passing 6 gives index 1.
            selectedPosition = instalments.indexOfFirst { it.value == originalPosition }
            // A full refresh is needed because both the old and the new selected rows change view
            // type.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout depends on both the view type and isCompact, giving four possible layouts.
        val itemView = if (viewType == ItemType.SELECTED_ITEM.value) {
            val selectedLayout = if (isCompact()) R.layout.item_instalment_selected_compact else R.layout.item_instalment_selected
            LayoutInflater.from(parent.context).inflate(selectedLayout, parent, false)
        } else {
            val defaultLayout = if (isCompact()) R.layout.item_instalment_compact else R.layout.item_instalment
            LayoutInflater.from(parent.context).inflate(defaultLayout, parent, false)
        }

        // The holder class follows the view type, so onBindViewHolder can dispatch on the holder's
        // class.
        return if (viewType == ItemType.SELECTED_ITEM.value) {
            SelectedViewHolder(itemView)
        } else {
            DefaultViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is DefaultViewHolder -> {
                // Margins are set on every bind because holders are recycled, and the else branch
                // clears edges left from an earlier position. With 5 items, position 0 gets a left
                // margin, 4 a right margin and 1 to 3 none. With one item, only the first branch
                // matches, so it gets just the left margin.
                holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    when (position) {
                        0 -> setMargins(
                            getDimensionPixelSize(
                                holder.itemView.context,
                                if (isCompact()) R.dimen.instalments_edge_margin_compact else R.dimen.instalments_edge_margin
                            ),
                            0,
                            0,
                            0
                        )
                        itemCount - 1 -> setMargins(
                            0,
                            0,
                            getDimensionPixelSize(
                                holder.itemView.context,
                                if (isCompact()) R.dimen.instalments_edge_margin_compact else R.dimen.instalments_edge_margin
                            ),
                            0
                        )
                        else -> setMargins(0, 0, 0, 0)
                    }
                }
                holder.bind(instalments[position])
            }
            is SelectedViewHolder -> {
                // The selected row always has zero margins, even when it is first or last.
                holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
                holder.bind(instalments[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return instalments.size
    }

    inner class DefaultViewHolder(private val view: View) : ViewHolder(view) {
        fun bind(instalment: Instalment) {
            itemView.setOnClickListener {
                // indexOf uses equality, so with two equal instalments the first one's index is
                // selected.
                selectedPosition = instalments.indexOf(instalment)
                onSelectInstalment(instalment)
                // Rebinding lets the tapped row switch to the selected view type.
                notifyDataSetChanged()
            }
            view.findViewById<TextView>(R.id.instalment_value)?.run {
                this.text = instalment.value.toString()
            }
            view.findViewById<TextView>(R.id.instalment_unit)?.run {
                // The plural form is picked by value, for example 1 versus 3 months. The when has
                // no else, so it covers every PeriodUnit.
                text = this.context.resources.getQuantityString(
                    when (instalment.type) {
                        PeriodUnit.DAYS -> R.plurals.instalment_days
                        PeriodUnit.MONTHS -> R.plurals.instalment_months
                        PeriodUnit.WEEKS -> R.plurals.instalment_weeks
                    },
                    instalment.value
                )
                visibility = View.VISIBLE
            }
        }
    }

    inner class SelectedViewHolder(private val view: View) : ViewHolder(view) {
        fun bind(instalment: Instalment) {
            itemView.setOnClickListener {
                // A tap on the selected row leaves the selection as it is and triggers no refresh,
                // and only the callback runs.
                onSelectInstalment(instalment)
            }
            view.findViewById<TextView>(R.id.selected_instalment_value)?.run {
                this.text = instalment.value.toString()
            }
            view.findViewById<TextView>(R.id.selected_instalment_unit)?.run {
                text = this.context.resources.getQuantityString(
                    when (instalment.type) {
                        PeriodUnit.DAYS -> R.plurals.instalment_days
                        PeriodUnit.MONTHS -> R.plurals.instalment_months
                        PeriodUnit.WEEKS -> R.plurals.instalment_weeks
                    },
                    instalment.value
                )
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * These values are what getItemViewType returns and what onCreateViewHolder receives as
     * viewType.
     */
    enum class ItemType(val value: Int) {
        DEFAULT_ITEM(0),
        SELECTED_ITEM(1)
    }

}
