/*
 * Shows a list of contact names in a RecyclerView: each row has a title, an avatar built from the
 * name and a reorder icon that is visible only while reordering is on. The adapter keeps no copy
 * of the list, so removeItem and replaceItems change the caller's list in place and then notify
 * the view. The rows set no click listener. notifyItemClick passes a position to the optional
 * callback and returns null when there is none.
 */
package contacts.reorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res3.LayoutIds
import app.res3.ViewIds
import app.util.visibleOrGone
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.contactAvatar.ContactAvatar

/**
 * Adapter de contactos con soporte para reordenar items.
 * Controla la visibilidad del icono de reorden y ejecuta el click si existe.
 */
class ReorderableContactAdapter(
    private val mValues: MutableList<String>,
    private var reorderEnabled: Boolean = false,
    private val onItemClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<ReorderableContactAdapter.ContactViewHolder>() {

    /**
     * Every row is rebound because each row reads reorderEnabled only when it is bound.
     */
    fun setReorderEnabled(enabled: Boolean) {
        reorderEnabled = enabled
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mValues.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(mValues[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.contactItem, parent, false)
        return ContactViewHolder(itemView)
    }

    inner class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up on first use and then kept, so a recycled holder does not search
         * its layout again.
         */
        private val titleView: TextView by lazy {
            view.findViewById(ViewIds.title)
        }
        private val avatarView: ContactAvatar by lazy {
            view.findViewById(ViewIds.avatar)
        }
        private val dragIcon: ImageView by lazy {
            view.findViewById(ViewIds.reorderIcon)
        }
        /**
         * bind must set this before refresh runs, because reading it unset throws.
         */
        private lateinit var item: String

        fun bind(item: String) {
            this.item = item
            refresh()
        }

        /**
         * Actualiza titulo, avatar e icono de reorden para el item actual.
         */
        fun refresh() {
            bindTitle()
            bindAvatar()
            bindReorderIcon()
        }

        private fun bindAvatar() {
            avatarView.contactVO = ContactVO(item)
        }

        private fun bindReorderIcon() {
            // The icon follows the adapter-wide flag as it stands when this row is bound.
            dragIcon.visibility = reorderEnabled.visibleOrGone()
        }

        private fun bindTitle(){
            titleView.text = item
        }

    }

    /**
     * Returns null when no callback was given, otherwise the callback's Unit.
     */
    fun notifyItemClick(position: Int): Unit? = onItemClick?.invoke(position)

    /**
     * mValues is the caller's list, so the item is gone from that list too. An out-of-range
     * position makes removeAt throw before any notification.
     */
    fun removeItem(position: Int) {
        mValues.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Reemplaza los items actuales por los nuevos.
     */
    fun replaceItems(items: List<String>) {
        mValues.clear()
        mValues.addAll(items)
        notifyDataSetChanged()
    }
}
