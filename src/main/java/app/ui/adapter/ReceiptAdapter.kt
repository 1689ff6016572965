/*
 * Lists CallMeBack entries as rows with a description and a remotely loaded icon, and reports taps
 * by position. Each bind stores the entry in the holder, then fills the title, the image and the
 * click listener from it, in that order.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insurance2.CallMeBack
import app.res3.DrawableResources
import app.res3.LayoutIds
import app.res3.ViewIds
import com.squareup.picasso.Picasso

class ReceiptAdapter(mValues: List<CallMeBack>, onItemClick: ((position: Int) -> Unit)?) :
    RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder>() {

    private val items: List<CallMeBack> = mValues
    private val onItemClick: ((position: Int) -> Unit)? = onItemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_quote_recipt, parent, false)
        return ReceiptViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size


    /**
     * The class is inner so its holders can read the adapter's onItemClick.
     */
    inner class ReceiptViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView by lazy { view.findViewById<TextView>(ViewIds.list_item_text) }
        private val imageView by lazy { view.findViewById<ImageView>(ViewIds.list_item_icon) }
        /**
         * Bind sets this before the private helpers run; they read it, so calling them first
         * throws.
         */
        private lateinit var item: CallMeBack
        fun bind(item: CallMeBack) {
            this.item = item
            bindItem()
        }

        private fun bindItem() {
            bindTitle()
            bindImage()
            bindClickListener()
        }

        private fun bindClickListener() {
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, not bind time, and can be NO_POSITION (-1)
                // while the row is being removed. A null callback makes taps do nothing.
                onItemClick?.invoke(adapterPosition)
            }
        }

        private fun bindImage() {
            // Picasso loads the icon asynchronously and shows ic_accident if the load fails.
            Picasso.get().load(item.urlIcon)
                .error(DrawableResources.ic_accident).into(imageView)
        }

        private fun bindTitle() {
            titleView.text = item.description
        }
    }
}
