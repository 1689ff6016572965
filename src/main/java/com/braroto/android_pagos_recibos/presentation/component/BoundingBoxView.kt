/*
 * Draws a darkened overlay across the whole view and cuts a clear rounded rectangle out of it,
 * inset by the view's padding. The cut-out acts as the target frame over content behind it.
 */
package com.braroto.android_pagos_recibos.presentation.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import util.getDimenInPixelSize
import resources.ColorRes
import resources.ResourceIds

class BoundingBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Clears the box area out of the darkened overlay
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.boundingBoxFill)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // A hardware layer confines the CLEAR mode to this view's own layer, so the cut-out shows
        // the content beneath instead of painting black.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    fun drawBoundingBox(canvas: Canvas, width: Int, height: Int) {
        canvas.drawColor(ContextCompat.getColor(context, ColorRes.boundingBoxOverlay), PorterDuff.Mode.DARKEN)
        // The rectangle is inset by padding on each side; a 400×300 canvas with 20 px padding
        // gives (20, 20, 380, 280).
        RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            width.minus(paddingRight).toFloat(),
            height.minus(paddingBottom).toFloat()
        ).apply {
            // The pixel size of this dimension serves as both corner radii.
            getDimenInPixelSize(context, ResourceIds.layoutId).let {
                canvas.drawRoundRect(this, it, it, paint)
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawBoundingBox(it, it.width, it.height)
        }
    }
}
