/*
 * Draws a coloured background and an icon behind a row as it is swiped, and lets rows be dragged
 * up or down, for an ItemTouchHelper. The icon, its size, the colour and the margin are read from
 * resources once, at construction. onChildDraw then places them on each frame from the row's
 * bounds and the horizontal offset dX. Rows whose adapter position is in disabledPositions can be
 * neither swiped nor dragged. Subclasses supply onSwiped, and onMove always returns false.
 */
package contacts.reorder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.swiperes.ColorResourceIds
import app.swiperes.DimensionResourceIds
import app.resources4.IconResourceIds

/**
 * SimpleCallback takes the drag directions first and the swipe directions second, so the super
 * call puts dragDirs before swipeDirs.
 */
abstract class SwipeBackgroundCallback(
    context: Context,
    iconRes: Int = IconResourceIds.swipeIcon,
    backgroundColorRes: Int = ColorResourceIds.swipeBackground,
    swipeDirs: Int = ItemTouchHelper.LEFT,
    dragDirs : Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    iconMarginRes: Int? = DimensionResourceIds.swipeIconMargin,
    private val disabledPositions: List<Int> = emptyList()
) : ItemTouchHelper.SimpleCallback(dragDirs,swipeDirs) {

    private val deleteIcon = ContextCompat.getDrawable(context, iconRes)
    /**
     * These are -1 when the drawable is missing. The bounds are still computed, but nothing is
     * drawn because deleteIcon is null.
     */
    private val iconWidth = deleteIcon?.intrinsicWidth ?: -1
    private val iconHeight = deleteIcon?.intrinsicHeight ?: -1
    private val iconMargin = iconMarginRes?.run { toPixelSize(context, this) }

    private val backgroundDrawable = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
    /**
     * CLEAR mode erases pixels to transparent instead of painting a colour.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    private fun drawBackground(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        canvas?.drawRect(left, top, right, bottom, clearPaint)
    }

    private fun toPixelSize(context:Context, resId:Int) =
        context.resources.getDimensionPixelSize(resId)

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Zero flags turn off both swipe and drag for this row.
        return if (viewHolder.adapterPosition in disabledPositions) {
            0
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // A row that has been released with no offset has settled back, so the swipe was
        // cancelled.
        val isCanceled = dX == 0f && !isCurrentlyActive

        // A drag gets only the default translation, with no background or icon.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        if (isCanceled) {
            drawBackground(c, itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // Draw the swipe background
        backgroundDrawable.color = backgroundColor
        // A left swipe makes dX negative, so the background runs from the row's moved edge to its
        // right edge. For example, right 1080 and dX -300 give left 780.
        backgroundDrawable.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        backgroundDrawable.draw(c)

        // Calculate position of delete icon
        val deleteIconTop = itemView.top + (itemHeight - iconHeight) / 2
        // With no margin resource, the icon's right gap equals its top gap. A 200 px row with a 48
        // px icon gives (200-48)/2 = 76 px.
        val deleteIconMargin = iconMargin ?: (itemHeight - iconHeight) / 2
        // Continuing that example, 1080-76-48 = 956, so the icon covers 956 to 1004.
        val deleteIconLeft = itemView.right - deleteIconMargin - iconWidth
        val deleteIconRight = itemView.right - deleteIconMargin
        val deleteIconBottom = deleteIconTop + iconHeight

        // Draw the delete icon
        deleteIcon?.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
        deleteIcon?.draw(c)

        // This runs last, so the default callback moves the row over the background already drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false tells ItemTouchHelper that no move took place.
        return false
    }
}
