package com.teldelix.widgets.components.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import app.deeplink.ui.R
import util.readStyledAttrs

/**
 * Creates and configures a SeekBar with a custom thumb. On this thumb you will display the current
 * value of the seekbar: the progress plus 1 (since progresses starts at 0, and people count starts from 1),
 * followed by a space and [propertyProgressText]. [propertyProgressText] can be provided via xml usages.
 *
 * @param context A [Context] object which is needed to work with theming and views.
 * @param attrs An [AttributeSet] that's used to pass XML attributes to the view.
 * @param defStyle An [Int] that's the default style of the view.
 *
 * @sample In Kotlin:
 * ```
 * TextThumbSeekBar(context = requireContext()).apply {
 *  id = View.generateViewId()
 *  layoutParams = ViewGroup.LayoutParams(
 *  ViewGroup.LayoutParams.MATCH_PARENT,
 *  ViewGroup.LayoutParams.WRAP_CONTENT
 * )
 *  // Will display 7, since the progress starts at 0
 *  progress = 6
 *  max = 6
 * }.also {
 *  layout.addView(it)
 * }
 * ```
 */
class TextThumbSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyle) {

    private val textPaint: TextPaint
    /**
     * Assigned only in setThumb. onDraw reads it, so a thumb must have been set before the first
     * draw.
     */
    private lateinit var mThumb: Drawable

    /**
     * When this is empty, the drawn text keeps a trailing space, for example "7 ".
     */
    var propertyProgressText: String = ""

    init {
        if (attrs != null) {
            context.readStyledAttrs(attrs, R.styleable.TextThumbSeekBar) {
                propertyProgressText = getString(R.styleable.TextThumbSeekBar_propertyProgressText).orEmpty()
            }
        }
        textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textSize =
            resources.getDimensionPixelSize(R.dimen.thumbTextSize).toFloat()
        textPaint.typeface = Typeface.DEFAULT_BOLD
        // Centered, so the x passed to drawText is the middle of the text.
        textPaint.textAlign = Paint.Align.CENTER
    }

    private fun getBounds(): Rect {
        return Rect()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        /**
         * Get [progress] + 1 since progresses in a seekbar starts at 0. That means that if you have
         * a list of 3 elements, you will access [0..2].
         */
        val progressText = "${this.progress + 1}" + " $propertyProgressText"

        val bounds = getBounds()
        // Fills the fresh Rect with the pixel size of the text.
        textPaint.getTextBounds(progressText, 0, progressText.length, bounds)

        // Half the view height plus half the text height puts the baseline so the text sits about
        // centered: a height of 40 and a text height of 10 give 25.
        val textHeight = (height / 2f) + (bounds.height() / 2f)

        val adjustedX =
            paddingLeft - thumbOffset + mThumb.bounds.exactCenterX()
        canvas?.drawText(progressText, adjustedX, textHeight - 5, textPaint)
    }

    override fun setThumb(thumb: Drawable?) {
        super.setThumb(thumb)
        // A null thumb keeps the previous mThumb.
        thumb?.let {
            mThumb = it
        }
    }
}
