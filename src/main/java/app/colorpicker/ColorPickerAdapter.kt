/*
 * Shows a list of color swatches in a RecyclerView, giving the swatch equal to the current
 * selection a different item layout. getItemViewType compares each color with selectedColor to
 * pick the type, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the
 * color and that binding's image view to the shared bindColor. A click stores the new selection,
 * reports it through the callback and rebinds every row, so the view types are worked out again.
 */
package app.colorpicker

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemColorSelectedBinding
import app.common.ItemColorUnselectedBinding
import app.resources.ColorRes
import app.util2.ColorUtils
import com.google.android.material.imageview.ShapeableImageView

class ColorPickerAdapter(
    private val colorList: List<Int>,
    private var selectedColor: Int,
    private val colorPicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Define ViewType constants
    private  enum class ItemType(val value: Int) {
        UN_SELECTED_ITEM(0),
        SELECTED_ITEM(1)
    }

    override fun getItemCount() = colorList.size

    override fun getItemViewType(position: Int): Int {
        val color = colorList[position]
        return if (color == selectedColor) {
            ItemType.SELECTED_ITEM.value
        } else {
            ItemType.UN_SELECTED_ITEM.value
        }
    }

    /**
     * True for ColorRes.none and white; such swatches get a 1f border in the error color instead
     * of no border.
     */
    private fun isNoneColor(color: Int): Boolean {
        return color == ColorRes.none || color == Color.WHITE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        return if (viewType == ItemType.SELECTED_ITEM.value) {
            val binding = ItemColorSelectedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SelectedViewHolder(binding)
        } else {
            val binding = ItemColorUnselectedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            UnselectedViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val color = colorList[position]
        // Only these two holder types are ever created, so no other case needs binding.
        when (holder) {
            is SelectedViewHolder -> holder.bindColor(color, holder.binding.sivColor)
            is UnselectedViewHolder -> holder.bindColor(color, holder.binding.sivColor)
        }
    }

    open inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindColor(color: Int, view: ShapeableImageView) {

            view.setBackgroundColor(color)

            if (isNoneColor(color)) {
                // set border color if it none or white
                view.strokeColor = ColorStateList.valueOf(ColorUtils.getErrorColor(view.context))
                // Both branches set the width because holders are recycled: without the 0f below,
                // a view reused after showing white would keep its border.
                view.strokeWidth = 1f
            } else {
                view.strokeColor = ColorStateList.valueOf(color)
                view.strokeWidth = 0f
            }

            // Select the color on click and refresh the list
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(pickerView: View) {
                    // The selection must change before notifyDataSetChanged so getItemViewType
                    // sees it; a full refresh is used because both the old and new rows change
                    // type.
                    selectedColor = color
                    colorPicked(color)
                    notifyDataSetChanged()
                }
            })
        }
    }

    inner class SelectedViewHolder(val binding: ItemColorSelectedBinding) :
        ColorViewHolder(binding.root)

    inner class UnselectedViewHolder(val binding: ItemColorUnselectedBinding) :
        ColorViewHolder(binding.root)
}
