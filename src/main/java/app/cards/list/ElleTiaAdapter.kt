/*
 * Lists deferrable purchases and keeps their selection marks itself. The adapter holds its own
 * mutable copy of the movements; a tap replaces the tapped movement with a copy whose mark is
 * flipped, redraws just that row and then reports the movement's collection key and its new mark.
 * updateItems replaces the copy and redraws everything, so marks made since then are replaced by
 * the ones in the new list.
 */
package app.cards.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.elletia.RenraTraMovement
import com.braroto.bancamovil.particulares.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The purchases that can be deferred, one row each (item_renra_tra_movement): a tap marks or
 * unmarks the purchase and hands its key and new mark to [onItemClickListener].
 */
class ElleTiaAdapter(
    items: List<RenraTraMovement>,
    private val onItemClickListener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<ElleTiaAdapter.MovementViewHolder>() {

    /**
     * A private mutable copy, so flipping a mark writes into this list and not into the list the
     * caller passed in.
     */
    private var items: MutableList<RenraTraMovement> = items.toMutableList()

    fun updateItems(movements: List<RenraTraMovement>) {
        items = movements.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MovementViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_renra_tra_movement, parent, false)
    )

    override fun onBindViewHolder(holder: MovementViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.date.text = item.date?.let {
            // Each movement names its own date pattern as a string resource, formatted in the
            // default locale; a movement without a date shows empty text.
            SimpleDateFormat(holder.itemView.context.getString(item.dateFormat), Locale.getDefault()).format(it)
        }.orEmpty()
        holder.amount.text = item.amount
        holder.check.isChecked = item.selected
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it still
            // points at the right movement after rows have moved; NO_POSITION means the row is
            // leaving the list, and the tap is dropped.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            // Toggling an unmarked movement stores a copy with selected true; the rebind then
            // checks its box and the listener receives the key and true.
            val toggled = items[index].copy(selected = !items[index].selected)
            items[index] = toggled
            notifyItemChanged(index)
            // The listener runs after the list holds the new mark and the row's redraw has been
            // asked for.
            onItemClickListener(toggled.collectionKey, toggled.selected)
        }
    }

    override fun getItemCount(): Int = items.size

    class MovementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.movementCheck)
        val title: TextView = view.findViewById(R.id.movementTitle)
        val date: TextView = view.findViewById(R.id.movementDate)
        val amount: TextView = view.findViewById(R.id.movementAmount)
    }
}
