/*
 * Renders movement tags as rows with a name, an optional badge and an optional tint. Each holder
 * keeps the container's background as inflated, so a recycled row can drop the previous tag's
 * tint. Each bind sets the name, the badge visibility and the container background.
 */
package app.cards.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.offer.MovementTag
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds

class TagAdapter(private val tagsList: List<MovementTag>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val containerLayout: ConstraintLayout by lazy { view.findViewById(ViewIds.tag_container) }
        private val nameView: TextView by lazy { view.findViewById(ViewIds.tag_name) }
        private val tagView: TextView by lazy { view.findViewById(ViewIds.tag_badge) }
        /**
         * Read eagerly at construction, before any bind replaces the background, so it holds the
         * layout's own drawable.
         */
        private val defaultBackground = view.findViewById<ConstraintLayout>(ViewIds.tag_container).background

        fun bind(tag: MovementTag) {
            // An empty color string restores the container's original background. A non-empty one
            // must parse with Color.parseColor, or that call throws.
            if (tag.color.isNotEmpty()) {
                // A fresh bg_tag drawable is set on each bind, and mutate keeps the color change
                // from reaching other views that share its state. It must be a GradientDrawable,
                // or the cast throws.
                containerLayout.setBackgroundResource(DrawableIds.bg_tag)
                containerLayout.background =
                    (containerLayout.background.mutate() as GradientDrawable).run {
                        setColor(Color.parseColor(tag.color))
                        this
                    }
            } else {
                containerLayout.background = defaultBackground
            }

            nameView.text = tag.name
            tagView.run {
                if (tag.badge != null) {
                    if (tag.color.isNotEmpty()) {
                        setBackgroundResource(DrawableIds.bg_tag_badge)
                        background = (background as GradientDrawable).run {
                            // In integer arithmetic 20 * 255 / 100 = 51, about a fifth of full
                            // opacity. With an empty color the badge keeps whatever background it
                            // already has.
                            alpha = 20 * 255 / 100
                            this
                        }
                    }
                    isVisible = true
                    text = tag.badge
                } else {
                    // Setting isVisible to false makes the badge GONE, so it takes no space in the
                    // row.
                    isVisible = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_tag_view, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tagsList[position])
    }

    override fun getItemCount() = tagsList.size
}
