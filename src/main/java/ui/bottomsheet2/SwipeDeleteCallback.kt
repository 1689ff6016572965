/*
 * An abstract ItemTouchHelper callback that paints a colored background and an icon behind a row
 * while it is swiped. It also blocks drag and swipe for rows listed in disabledPositions. The
 * icon, color, margin and paint are resolved once in the constructor. onChildDraw then fills the
 * area from the row's right edge across the swipe offset dX, places the icon near that edge, and
 * lets the default drawing apply the row's offset. Drag states skip the custom painting, and
 * subclasses still supply onMove and onSwiped.
 */
package ui.bottomsheet2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ColorResourceIds
import app.resources4.DimenResourceIds
import app.resources4.IconResourceIds
import androidx.recyclerview.widget.ItemTouchHelper

abstract class SwipeDeleteCallback(
    context: Context,
    @DrawableRes iconRes: Int = IconResourceIds.swipeDeleteIcon,
    @ColorRes backgroundColor: Int = ColorResourceIds.swipeDeleteBackground,
    swipeDirs: Int = 4,
    dragDirs: Int = 3,
    @DimenRes endMargin: Int? = DimenResourceIds.swipeDeleteIconMargin,
    private val disabledPositions: List<Int> = emptyList()
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    // ─────────── Variables UI ───────────
    private val divider = ContextCompat.getDrawable(context, iconRes)
    /**
     * If the icon cannot be loaded, its size falls back to -1. Nothing is drawn for it because
     * divider stays null.
     */
    private val dividerWidth = divider?.intrinsicWidth ?: -1
    private val dividerHeight = divider?.intrinsicHeight ?: -1
    /**
     * A null endMargin leaves this null, and onChildDraw then uses the row's vertical gap around
     * the icon as the margin.
     */
    private val _endMargin = endMargin?.let { context.getDimensionPixel(it) }
    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, backgroundColor)
    private val clearPaint = Paint().apply {
        // CLEAR mode erases the pixels under the rectangle instead of painting a color.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // ─────────── Eventos ───────────
    // Disabled positions get no movement flags
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder.adapterPosition in disabledPositions) {
            0
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val height = itemView.bottom - itemView.top

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // A row at rest that is not being touched gets a cleared strip instead of the colored
        // background and icon.
        if (dX == 0f && !isCurrentlyActive) {
            drawBackground(canvas, itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        background.color = backgroundColor
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(canvas)

        // For a 120 px row and a 48 px icon, iconTop is top + 36. Without endMargin the margin is
        // also 36, so the icon sits 36 px in from the right edge.
        val iconTop = itemView.top + (height - dividerHeight) / 2
        val margin = (_endMargin ?: ((height - dividerHeight) / 2))
        val iconLeft = itemView.right - margin - dividerWidth
        val iconRight = itemView.right - margin
        val iconBottom = iconTop + dividerHeight

        // The icon bounds ignore dX, so the icon stays fixed near the right edge while the
        // background widens under it.
        divider?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        divider?.draw(canvas)

        // The default implementation is called after the background and icon are painted, so it
        // applies the row's offset on top of them.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    // ─────────── Funciones ───────────
    private fun drawBackground(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        canvas?.drawRect(left, top, right, bottom, clearPaint)
    }
    private fun Context.getDimensionPixel(@DimenRes id: Int) = resources.getDimensionPixelSize(id)
}
