/*
 * Shows ItemSelectBottomSheetVO entries as rows with a title and an optional drawable, and reports
 * taps by row position. onBindViewHolder hands each holder its item and position; bind stores
 * them, then updateViews sets the title, the image and the click listener in that order.
 */
package ui.selectbottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.resources.LayoutRes
import resources.ViewIds

import com.teldelix.widgets.components.selectBottomSheet.model.ItemSelectBottomSheetVO

class ItemSelectBottomSheetAdapter(private val mValues: List<ItemSelectBottomSheetVO>,
                                   private val onItemClick: ((Int) -> Unit)?)
    : RecyclerView.Adapter<ItemSelectBottomSheetAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(mValues[position], position)
    }

    override fun getItemCount() = mValues.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ItemViewHolder(LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.itemSelectBottomSheet, parent, false))

    inner class ItemViewHolder(view : View) : RecyclerView.ViewHolder(view){

        // Null until the first bind; while it is null the click listener ignores taps.
        private var position : Int? = null
        private var item: ItemSelectBottomSheetVO? = null
        // Each view is looked up on first access and reused on later binds.
        val title by lazy { view.findViewById<TextView>(ViewIds.title) }
        val image by lazy { view.findViewById<ImageView>(ViewIds.image) }

        fun bind(item: ItemSelectBottomSheetVO, position: Int) {
            this.item = item
            this.position = position
            updateViews()
        }

        fun updateViews() {
            updateTitle()
            updateImage()
            setClickListener()
        }

        fun updateTitle() { title.text = item?.title }

        fun updateImage() {
            // index is used as a drawable resource id. A null index hides the image with GONE, so
            // a reused row does not keep the previous row's picture.
            item?.index?.let {
                image.visibility = View.VISIBLE
                image.setImageDrawable(ContextCompat.getDrawable(itemView.context, it))
            } ?: also { image.visibility = View.GONE }
        }

        fun setClickListener() {
            // The callback gets the position stored at bind time, not the item. With a null
            // onItemClick the row still gets a listener, but taps do nothing.
            itemView.setOnClickListener { position?.let {  onItemClick?.invoke(it) } }
        }

    }

}
