/*
 * Shows ItemCardBottomSheetVo cards in a RecyclerView and switches between a tap mode and an edit
 * mode through the showActions flag. Each ItemViewHolder binds the title, subtitle and icon, and
 * reads the adapter's showActions to decide whether taps reach onItemClick and whether the drag
 * handle shows. Callers outside the adapter drive moves and deletes through notifyItemMoved2,
 * notifyDeleteClick and removeItem, which forward to the callbacks or edit the list.
 */
package ui.bottomsheet2

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.LayoutIds
import app.resources4.ViewIds
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo
import app.util2.VisibilityUtils

class ItemCardAdapter(
    private val items: MutableList<ItemCardBottomSheetVo>,
    private var showActions: Boolean = false,
    private val onItemClick: ((position: Int) -> Unit) ? = null,
    private val onDeleteClick: ((position: Int) -> Unit) ? = null,
    private val onItemMoved: ((fromPosition: Int, toPosition: Int) -> Unit) ? = null,
    private val onDragStart: ((ItemViewHolder) -> Unit)? = null
) : RecyclerView.Adapter<ItemCardAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // ─────────── Variables UI ───────────
        private val titleView by lazy { itemView.findViewById<TextView>(ViewIds.title) }
        private val subtitleView by lazy { itemView.findViewById<TextView>(ViewIds.subtitle) }
        private val iconView by lazy { itemView.findViewById<ImageView>(ViewIds.icon) }
        private val dragHandleView by lazy { itemView.findViewById<ImageView>(ViewIds.dragHandle) }
        private val separatorView by lazy { itemView.findViewById<View>(ViewIds.separatorBottom) }
        private lateinit var item: ItemCardBottomSheetVo

        // ─────────── Eventos ───────────
        fun bind(item: ItemCardBottomSheetVo) {
            // The item is stored before bindAll because every bind helper reads it, and reading
            // the lateinit field before it is set would throw.
            this.item = item
            bindAll()
        }

        // ─────────── Funciones ───────────
        private fun bindAll() {
            bindTitle()
            bindIcon()
            bindSubtitle()
            setItemClickListener()
            setupDragHandle()
        }
        private fun setItemClickListener() {
            itemView.setOnClickListener {
                // showActions is read when the tap happens, so taps are ignored in edit mode even
                // before a rebind.
                if(!showActions){
                    onItemClick?.invoke(adapterPosition)
                }
            }
        }

        private fun setupDragHandle() {
            dragHandleView.visibility = VisibilityUtils.visibleOrGone(showActions)

            // The listener returns false, so the touch is not consumed. Only ACTION_DOWN passes
            // this holder to onDragStart.
            dragHandleView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onDragStart?.invoke(this)
                }
                false
            }

            // The separator uses the negation of showActions, so it and the drag handle always
            // toggle opposite each other.
            separatorView.visibility = VisibilityUtils.visibleOrGone(!showActions)
        }
        private fun bindIcon() {
            // item.order is passed as the drawable resource id for the icon.
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.order))
        }

        private fun bindSubtitle() {
            subtitleView.text = item.subtitle
        }

        private fun bindTitle() {
            titleView.text = item.title
        }
    }

    // ─────────── Eventos ───────────
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.itemCard, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    // ─────────── Funciones ───────────

    fun setShowActions(show: Boolean) {
        showActions = show
        // A full refresh rebinds every row, so the handle and separator visibility follow the new
        // flag. That visibility is set only during bind.
        notifyDataSetChanged()
    }

    /**
     * This tells RecyclerView about the move and forwards both positions to onItemMoved. The items
     * list itself is not reordered here.
     */
    fun notifyItemMoved2(from: Int, to: Int) {
        notifyItemMoved(from, to)
        onItemMoved?.invoke(from, to)
    }

    fun notifyDeleteClick(position: Int) = onDeleteClick?.invoke(position)

    fun removeItem(position: Int) {
        // The list shrinks before notifyItemRemoved, so getItemCount already matches when
        // RecyclerView reacts. removeAt throws for a position out of range.
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
