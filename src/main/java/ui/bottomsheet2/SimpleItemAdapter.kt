/*
 * A read-only RecyclerView adapter that shows each ItemCardBottomSheetVo as a row with a title and
 * icon and reports taps by position. onBindViewHolder passes items[position] to
 * SimpleViewHolder.bind, which stores it and then sets the text, the drawable and the click
 * listener.
 */
package ui.bottomsheet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.LayoutIds
import app.resources4.ViewIds
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo

class SimpleItemAdapter(
    private val items: List<ItemCardBottomSheetVo>,
    private val onItemClick: ((position: Int) -> Unit)?
) : RecyclerView.Adapter<SimpleItemAdapter.SimpleViewHolder>() {

    inner class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // ─────────── Variables UI ───────────
        private val titleView by lazy { itemView.findViewById<TextView>(ViewIds.title) }
        /**
         * Views are found lazily, once per holder, and kept for later binds of recycled holders.
         */
        private val iconView by lazy { itemView.findViewById<ImageView>(ViewIds.icon) }
        private lateinit var item: ItemCardBottomSheetVo

        // ─────────── Eventos ───────────
        fun bind(item: ItemCardBottomSheetVo) {
            // The item is stored first because the bind helpers read it.
            this.item = item
            bindAll()
        }

        // ─────────── Funciones ───────────
        private fun bindAll() {
            bindTitle()
            bindIcon()
            setItemClickListener()
        }

        private fun setItemClickListener() {
            // adapterPosition is read when the tap happens, so it gives the row's current place
            // rather than its position at bind time.
            itemView.setOnClickListener { onItemClick?.invoke(adapterPosition) }
        }
        
        private fun bindIcon() {
            // item.order is used as the drawable resource id.
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.order))
        }
        
        private fun bindTitle() {
            titleView.text = item.title
        }
    }

    // ─────────── Eventos ───────────
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.simpleItem, parent, false)
            .let { SimpleViewHolder(it) }
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        holder.bind(items[position])
    }
    override fun getItemCount() = items.size
}
