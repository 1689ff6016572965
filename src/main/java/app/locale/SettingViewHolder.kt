/*
 * Binds one SettingCategory row to its views and click callback, and draws a separator line under
 * every visible row except the last.
 */
package app.locale

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.ItemRowBinding

class SettingViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: SettingCategory,
        callback: (SettingCategory) -> Unit
    ) {
        // The IconResourceIds value held in titleRes feeds the image, and the StringIds value in
        // iconRes is resolved through the row's context as the label.
        binding.icon.setImageResource(item.titleRes)
        binding.titleText.text = binding.root.context.getString(item.iconRes)
        // The listener is replaced on each bind, so a recycled holder reports only the item it
        // currently shows.
        binding.root.setOnClickListener { callback.invoke(item) }
    }

    // Divisor
    class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration(){
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The insets are raw pixels: with zero padding, the line spans from x 170 to the width
            // minus 64.
            val paddingLeft = parent.paddingLeft + 170 // Margen izquierdo
            val paddingRight = parent.width - parent.paddingRight - 64 // Margen derecho

            // The loop stops at childCount - 2, so no line follows the last visible child. With
            // one child or none, the range is empty and nothing is drawn.
            for (i in 0..parent.childCount - 2) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The line starts just below the child plus its bottom margin and is as tall as
                // the drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(paddingLeft, top, paddingRight, bottom)
                divider.draw(c)
            }
        }
    }
}
