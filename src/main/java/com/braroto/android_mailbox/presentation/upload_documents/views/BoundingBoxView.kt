/*
 * Draws a dimmed overlay across the whole view with a transparent rounded rectangle cut out of it,
 * so whatever lies beneath shows through only inside the box. The box edges follow the view's
 * padding, so the layout sets the cutout size through padding alone.
 */
package com.braroto.android_mailbox.presentation.upload_documents.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.resources.ColorRes
import app.resources.DimenRes

import util.getDimenInPixelSize

class BoundingBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.cutout)
        // With CLEAR, the drawn shape turns the destination pixels fully transparent, whatever
        // colour the paint has.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // The CLEAR xfermode needs its own layer to cut through the overlay
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    // Darkens the whole canvas and clears a rounded rectangle inside the padding
    private fun Canvas.drawBoundingBox(width: Int, height: Int) {
        // DARKEN keeps the darker of the overlay colour and the existing pixel for each channel.
        drawColor(ContextCompat.getColor(context, ColorRes.overlay), PorterDuff.Mode.DARKEN)
        // For example, a 1080x1920 canvas with 48px padding on every side gives a box from (48,48)
        // to (1032,1872).
        val rectF =
            RectF(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                (width - paddingRight).toFloat(),
                (height - paddingBottom).toFloat()
            )
        // The same radius is used on both axes, so the corners are circular arcs.
        val cornerRadius = context.getDimenInPixelSize(DimenRes.cornerRadius).toFloat()
        drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A null canvas draws nothing, and the box is bounded by the canvas size rather than the
        // measured view size.
        canvas?.drawBoundingBox(canvas.width, canvas.height)
    }
}
