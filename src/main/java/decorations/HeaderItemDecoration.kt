/*
 * Draws a copy of the current section's header row over the top of the list while the rows scroll
 * under it. onDrawOver takes the adapter position of the topmost child, and headerFor walks back
 * from it to the nearest header position. headerFor then binds that header into a holder of its
 * own, which is never attached to the list, and measures and lays it out. onDrawOver draws it at
 * the top padding, or pushed up by the next header. The built header is cached with its position
 * and dropped on every data notification of the observed adapter, or when the adapter is swapped,
 * so it is rebound from current data.
 */
package decorations

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row of the section at the top of [recyclerView] drawn over the rows while they
 * scroll, until the next section's header pushes it out. [isHeader] tells for an adapter position
 * whether its row is a section header.
 */
class HeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /** The header drawn last, with its adapter position; built again when the section changes. */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    /** The adapter whose data changes drop [currentHeader]. */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Every notification drops the cache, since the cached header's bound data or its position may
     * no longer match the adapter; the next draw rebuilds it.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { currentHeader = null }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { currentHeader = null }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { currentHeader = null }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { currentHeader = null }
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { currentHeader = null }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list, or a top child that has no adapter position, draws no header.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val header = headerFor(topPosition) ?: return
        // The row right under the header's bottom edge: a header there pushes this one up.
        val next = childAt(parent, header.bottom + parent.paddingTop)
        // For example, with a 48 px header and the next header's top at 30, the offset is -18, so
        // the sticky header is drawn from -18 to 30, just above the next one.
        val offset = if (next != null && isHeader(parent.getChildAdapterPosition(next))) {
            next.top - header.height
        } else {
            parent.paddingTop
        }
        // The save and restore keep the translation from reaching whatever draws on the canvas
        // afterwards.
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun headerFor(itemPosition: Int): View? {
        val adapter = recyclerView.adapter ?: return null
        // The observer stays registered on one adapter at a time; swapping adapters moves it and
        // clears the cache.
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            currentHeader = null
        }
        var headerPosition = itemPosition
        // With a header at 0 and rows at 1 to 4, a top position of 3 walks 3, 2, 1, 0 and picks 0.
        while (headerPosition >= 0 && !isHeader(headerPosition)) headerPosition--
        if (headerPosition < 0) return null
        currentHeader?.let { (position, holder) -> if (position == headerPosition) return holder.itemView }
        // The holder is created and bound directly rather than taken from the list, which is why
        // the wildcard adapter needs the cast.
        val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(headerPosition))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, headerPosition)
        // The view is never laid out by the list, so without this it would have no size and
        // nothing would show.
        layoutHeader(holder.itemView)
        currentHeader = headerPosition to holder
        return holder.itemView
    }

    /**
     * The width is exactly the list's width minus its horizontal padding under MATCH_PARENT, and
     * the height is unbounded so the header takes its natural height. The view is placed at 0,0,
     * and onDrawOver moves it by translating the canvas.
     */
    private fun layoutHeader(view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.height, View.MeasureSpec.UNSPECIFIED)
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.paddingLeft + recyclerView.paddingRight, params.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.paddingTop + recyclerView.paddingBottom, params.height)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Returns the first child whose vertical span holds y, edges included. It returns null when y
     * falls in a gap between children or beyond the last one.
     */
    private fun childAt(parent: RecyclerView, y: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (y in child.top..child.bottom) return child
        }
        return null
    }
}
