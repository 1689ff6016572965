/*
 * Binds one SubtitleInfo row into a summary item, and through the nested decoration draws a
 * divider below every visible row.
 */
package app.ui.rows

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryItemBinding
import app.ui.subtitle.SubtitleInfo

class DetailRowViewHolder(private val binding: SummaryItemBinding, private val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(row: SubtitleInfo) {
        binding.titleView.text = row.code.let { context.getString(it) }
        // A non-null iconRes is resolved as a string resource and takes priority; otherwise
        // subtitleStr is shown as is.
        binding.subtitleView.text = row.iconRes?.let { context.getString(it) } ?: row.subtitleStr
    }

    class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // The inset is a raw 48 pixels beyond the left padding and is not scaled for
                // density.
                val dividerStart = parent.paddingLeft + 48
                val dividerEnd = parent.width - parent.paddingRight
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params =
                        child.layoutParams as RecyclerView.LayoutParams
                    // Example: a child bottom of 200, a margin of 8 and a divider height of 2 give
                    // bounds from 208 to 210; the last row gets a divider too.
                    val dividerTop = child.bottom + params.bottomMargin
                    val dividerBottom = dividerTop + divider.intrinsicHeight

                    divider.setBounds(dividerStart, dividerTop, dividerEnd, dividerBottom)
                    divider.draw(c)

                }

        }
    }
}
