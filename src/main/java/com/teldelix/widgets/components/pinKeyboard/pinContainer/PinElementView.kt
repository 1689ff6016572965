/*
 * Draws one PIN position, either as a dot image or as a digit text, inflated from the element
 * layout into this RelativeLayout. setText switches between the two according to showNumber, so
 * showNumber must be set before setText is called. The dot starts disabled, and in dot mode its
 * enabled flag marks whether the position holds a digit.
 */
package com.teldelix.widgets.components.pinKeyboard.pinContainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.DimenRes
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.R
import app.resources.StyleRes
import pincontainer.PinElementStyle

/**
 * Single PIN position indicator
 */
class PinElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyle
){


    private val defaultStyle = PinElementStyle.TEXT

    /**
     * Applied in init as left and right padding only.
     */
    private val horizontalPadding = context.resources.getDimension(DimenRes.pinElementPadding)

    fun setText(text: String?) {
        // With showNumber on, a non-empty value swaps the circle container for the text container,
        // and an empty or null value swaps back.
        if (showNumber) {
            if (!text.isNullOrEmpty()) {
                findViewById<TextView>(R.id.pinElementText).text = text
                findViewById<FrameLayout>(R.id.pinElementCircleContainer).visibility = View.GONE
                findViewById<FrameLayout>(R.id.pinElementTextContainer).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.pinElementText).text = ""
                findViewById<FrameLayout>(R.id.pinElementCircleContainer).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.pinElementTextContainer).visibility = View.GONE
            }
        } else {
            // Without showNumber the digit is never shown. The circle is enabled for a non-empty
            // value and disabled for null or empty, and the circle container's visibility is left
            // as it is.
            findViewById<TextView>(R.id.pinElementText).text = ""
            findViewById<ImageView>(R.id.pinElementCircle).isEnabled = !text.isNullOrEmpty()
            findViewById<FrameLayout>(R.id.pinElementTextContainer).visibility =
                View.GONE
        }
    }

    var showNumber: Boolean = false

    /**
     * Set button style
     */
    var style: PinElementStyle = defaultStyle
        set(value) {
            field = value
            when(value) {
                // TEXT clears the background, and every other style reads a resource id from the
                // pinElement style.
                PinElementStyle.TEXT -> this.background = null
                else -> {
                    val a = context.theme.obtainStyledAttributes(
                        StyleRes.pinElement,
                        intArrayOf(DrawableIds.pinKeyRipple)
                    )
                    // Index 0 is the only attribute requested, and 0 is returned when the style
                    // does not define it.
                    val backgroundResource = a.getResourceId(0, 0)
                    this.background = ContextCompat.getDrawable(this.context, backgroundResource)
                }
            }
        }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.viewPinElement, this, true)
        // Starts disabled, which matches the empty state that setText uses in dot mode.
        this.findViewById<ImageView>(R.id.pinElementCircle).setEnabled(false)

        this.setPadding(horizontalPadding.toInt(), 0, horizontalPadding.toInt(), 0)
    }

    fun setTextColor(color: Int) {
        findViewById<TextView>(R.id.pinElementText).setTextColor(color)
    }
}
