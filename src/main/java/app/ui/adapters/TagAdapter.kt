/*
 * Shows one TagView for each TagVO in a RecyclerView, inflating the tag layout per holder and
 * assigning the tag at that position on bind.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources4.LayoutIds
import app.resources4.ViewIds
import app.tags.TagVO
import com.teldelix.widgets.components.tags.tag.TagView

class TagAdapter(val tagsList: List<TagVO>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {
    inner class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up on first access and reused for every later bind of this holder.
         */
        val tagView by lazy { view.findViewById<TagView>(ViewIds.tagView) }
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.tagView.tagVo = tagsList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.tagView, parent, false)
        return TagViewHolder(view)
    }

    /**
     * Follows tagsList as given; the adapter never changes it or sends change notifications.
     */
    override fun getItemCount(): Int  = tagsList.size

}
