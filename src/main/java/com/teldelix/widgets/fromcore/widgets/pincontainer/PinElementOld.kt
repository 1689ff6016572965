/*
 * Draws one PIN position as a circle image and a text view, both inflated from a layout into this
 * view. PinContainerOld sets showNumber right after construction. It then calls setText with a
 * digit or an empty string, which decides what this position shows.
 */
package com.teldelix.widgets.fromcore.widgets.pincontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.DimenRes
import app.resources.LayoutRes
import resources.ViewIds

class PinElementOld @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0
) : RelativeLayout(context, attributeSet, i) {
    /**
     * With showNumber on, a null or empty string shows the circle and hides the text, while a
     * digit hides the circle and shows the text.
     */
    fun setText(str: String?) {
        if (showNumber) {
            if (str.isNullOrEmpty()) {
                findViewById<TextView>(ViewIds.pinElementText).setText("")
                findViewById<ImageView>(ViewIds.pinElementCircle).setVisibility(View.VISIBLE)
                findViewById<TextView>(ViewIds.pinElementText).setVisibility(View.INVISIBLE)
                return
            }
            findViewById<TextView>(ViewIds.pinElementText).text = str
            findViewById<ImageView>(ViewIds.pinElementCircle).visibility = View.INVISIBLE
            findViewById<TextView>(ViewIds.pinElementText).visibility = View.VISIBLE
            return
        }
        // Without numbers, the circle is enabled while the position holds a digit
        findViewById<TextView>(ViewIds.pinElementText).setText("")
        findViewById<ImageView>(ViewIds.pinElementCircle).isEnabled = !str.isNullOrEmpty()
        findViewById<TextView>(ViewIds.pinElementText).setVisibility(View.INVISIBLE)
    }

    /**
     * Read on each setText call, so a change takes effect at the next call.
     */
    var showNumber: Boolean = false

    /**
     * Declared before init because init uses it for the horizontal padding.
     */
    private val padding = context.resources.getDimension(DimenRes.pinElementPadding)

    var tint: Int = -1
        set(value: Int) {
            field = value
            // Applies the color to the circle at once, and init applies the default the same way.
            findViewById<ImageView>(ViewIds.pinElementCircle).setColorFilter(tint)
        }
        get() = field

    init {
        LayoutInflater.from(context).inflate(LayoutRes.pinElementLayout, this, true)
        findViewById<ImageView>(ViewIds.pinElementCircle).setColorFilter(tint)
        // A disabled circle marks an empty position until setText gets a digit.
        findViewById<ImageView>(ViewIds.pinElementCircle).isEnabled = false
        setPadding(padding.toInt(), 0, padding.toInt(), 0)
    }
}
