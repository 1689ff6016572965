package badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem

/**
 * Count badges on toolbar menu items (the mailbox's unread messages): [attach] puts a badge layer
 * over the item's icon, [showCount] shows a number on it and [hide] takes it away again.
 */
object BadgeUtils {

    /** Colours of the badge circle and its text. */
    enum class Style(val backgroundColor: Int, val textColor: Int) {
        RED(Color.parseColor("#D32F2F"), Color.WHITE),
        GREY(Color.parseColor("#757575"), Color.WHITE)
    }

    /** Counts above this show as "99+". */
    private const val MAX_COUNT = 99

    /**
     * Replaces the item's icon by [icon] with a badge of [style] on top; [count] is shown at once
     * when it is above 0, otherwise the badge stays hidden until [showCount].
     */
    @JvmStatic
    fun attach(context: Context, menuItem: MenuItem, icon: Drawable?, style: Style, count: Int?) {
        val badge = CountDrawable(context, style)
        val base = icon ?: menuItem.icon
        menuItem.icon = if (base != null) LayerDrawable(arrayOf(base, badge)) else badge
        badge.count = count ?: 0
    }

    /** Shows [count] on the item's badge (nothing happens if no badge was attached). */
    @JvmStatic
    fun showCount(menuItem: MenuItem, count: Int) {
        badgeOf(menuItem)?.count = count
        menuItem.icon?.invalidateSelf()
    }

    /** Hides the item's badge; a [count] above 0 is kept as the next number to show. */
    @JvmStatic
    fun hide(menuItem: MenuItem, count: Int?) {
        badgeOf(menuItem)?.apply {
            this.count = 0
            pending = count ?: 0
        }
        menuItem.icon?.invalidateSelf()
    }

    private fun badgeOf(menuItem: MenuItem): CountDrawable? = when (val icon = menuItem.icon) {
        is CountDrawable -> icon
        is LayerDrawable -> (0 until icon.numberOfLayers)
            .map { icon.getDrawable(it) }
            .filterIsInstance<CountDrawable>()
            .firstOrNull()
        else -> null
    }

    /** A filled circle in the top end corner of its bounds with the count in it. */
    private class CountDrawable(context: Context, style: Style) : Drawable() {

        var count: Int = 0
            set(value) {
                field = value.coerceAtLeast(0)
                invalidateSelf()
            }
        var pending: Int = 0

        private val density = context.resources.displayMetrics.density

        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = style.backgroundColor
            this.style = Paint.Style.FILL
        }

        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = style.textColor
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
            textSize = 9f * density
        }

        private val textBounds = Rect()

        override fun draw(canvas: Canvas) {
            if (count <= 0) return
            val text = if (count > MAX_COUNT) "$MAX_COUNT+" else count.toString()
            val radius = (bounds.width().coerceAtMost(bounds.height()) / 3f).coerceAtLeast(6f * density)
            val cx = bounds.right - radius
            val cy = bounds.top + radius
            canvas.drawCircle(cx, cy, radius, circlePaint)
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            canvas.drawText(text, cx, cy + textBounds.height() / 2f, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            circlePaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circlePaint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
