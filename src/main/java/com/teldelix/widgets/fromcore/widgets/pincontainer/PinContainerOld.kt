/*
 * Shows a PIN as a row of PinElementOld views, with an optional separator in the middle, or as one
 * text view when containerType is 3. As a SelectionListener it receives key values, edits the pin
 * list, redraws through updateTexts and notifies the PinCompleteListener once the list reaches
 * limit. Setting split, limit, tint or containerType rebuilds every child through refreshElements.
 * The pin list survives a rebuild and is redrawn into the new children.
 */
package com.teldelix.widgets.fromcore.widgets.pincontainer

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.callbacks2.SelectionListener
import formatting.joinPin
import listeners.PinCompleteListener
import app.resources.DimenRes
import app.resources.ResourceIds
import app.resources.StringResources

open class PinContainerOld @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, i: Int = 0) :
    LinearLayout(context, attributeSet, i), SelectionListener {
    /**
     * A negative value deletes the last digit, and does nothing on an empty pin. Any other value
     * is appended only while fewer than limit digits are held, so extra presses are dropped. For
     * example, with limit 4 and pin [1, 2, 3], value 7 gives [1, 2, 3, 7]. Size 4 reaches limit,
     * so the listener gets the list with true.
     */
    override fun onItemSelected(value: Int) {
        if (value < 0) {
            if (pin.size > 0) {
                pin.removeAt(pin.lastIndex)
            }
        } else if (pin.size < limit) {
            pin.add(value)
        }
        updateTexts()
        val z = pin.size >= limit
        if (z && !completed) {
            completed = true
            if (pinCompleteListener != null) {
                pinCompleteListener!!.onPinComplete(pin, z)
            }
        }
    }

    /**
     * Rebuilds all children from scratch. A limit of zero or less throws before the old children
     * are removed.
     */
    fun refreshElements() {
        if (limit <= 0) {
            throw IndexOutOfBoundsException("El límite debe ser mayor que 0")
        }
        removeAllViews()
        if (containerType != 3) {
            for (i in 0..limit - 1) {
                // The separator goes before the element at index limit / 2 rounded down. Limit 4
                // gives elements 0, 1, separator, 2, 3, and limit 5 gives 0, 1, separator, 2, 3,
                // 4.
                if (split && i == Math.floor(limit.toDouble() / 2).toInt()) {
                    addView(createSplitElement())
                }
                addView(createElement())
            }
        } else {
            addView(createFreeTextContainer())
        }
        updateTexts()
    }

    /**
     * Only PinElementOld children are filled, using a separate digit counter, so the separator
     * never takes a digit. Positions past the end of the pin get an empty string.
     */
    fun updateTexts() {
        if (containerType != 3) {
            val childCount = childCount
            var i2 = 0
            for (i in 0..childCount - 1) {
                val childAt = getChildAt(i)
                if (childAt is PinElementOld) {
                    if (i2 < pin.size) {
                        childAt.setText(pin[i2].toString(10))
                        i2++
                    } else {
                        childAt.setText("")
                    }
                }
            }
        } else {
            // In free-text mode the only child is the view from createFreeTextContainer, and it
            // receives the whole pin through joinPin.
            val childAt2 = getChildAt(0)
            if (childAt2 is TextView) {
                (childAt2 as TextView).setText(joinPin(pin))
            }
        }
    }

    fun setPinCompleteListener(listener: PinCompleteListener) {
        pinCompleteListener = listener
    }

    private fun createElement(): View {
        val pinElementOld = PinElementOld(context)
        // Elements show their digit only for containerType 2. Otherwise they show just the filled
        // or empty circle.
        pinElementOld.showNumber = containerType == 2
        return pinElementOld
    }

    private fun createFreeTextContainer(): TextView {
        val textView = TextView(context)
        val layoutParams = LayoutParams(-1, -2)
        textView.setLayoutParams(layoutParams)
        textView.setGravity(17)
        textView.setPadding(0, 0, 0, 0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenRes.pinFreeTextSize))
        // The length filter caps the shown text at limit characters.
        textView.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(limit)))
        textView.setMaxLines(1)
        return textView
    }

    private fun createSplitElement(): View {
        val textView = TextView(context)
        // Zero width with weight 1 lets the separator take the row's leftover width.
        val layoutParams = LayoutParams(0, -2, 1.0f)
        textView.setLayoutParams(layoutParams)
        textView.setGravity(17)
        textView.setText(resources.getString(StringResources.pinSplitText))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.pinSplitTextSize))
        return textView
    }

    var split: Boolean = false
        set(value) {
            field = value
            refreshElements()
        }
        get() = field

    private var pinCompleteListener: PinCompleteListener? = null

    // Set once the pin reaches the limit, so the listener is notified a single time
    private var completed: Boolean = false
    /**
     * Holds the digits in entry order. A change made from outside appears only after updateTexts
     * runs.
     */
    internal var pin: MutableList<Int> = ArrayList<Int>()

    var limit: Int = 4
        set(value) {
            field = value
            refreshElements()
        }
        get() = field

    var tint: Int = -1
        set(value) {
            field = value
            refreshElements()
        }
        get() = field

    // 2 shows the digits in each element, 3 shows the whole pin in a single text view
    var containerType: Int = 1
        set(value) {
            field = value
            refreshElements()
        }
        get() = field

    init {
        setGravity(17)
        // Builds the children with default settings first. Each attribute found below is then
        // applied through its setter, which rebuilds the children again.
        refreshElements()
        attributeSet?.let {
            val obtainStyledAttributes = context.obtainStyledAttributes(it, ResourceIds.pinContainerAttrs, 0, 0)
            if (obtainStyledAttributes.hasValue(ResourceIds.pinContainerLimitKey)) {
                limit = obtainStyledAttributes.getInteger(ResourceIds.pinContainerLimit, 4)
            }
            if (obtainStyledAttributes.hasValue(ResourceIds.pinContainerTintKey)) {
                tint = obtainStyledAttributes.getColor(ResourceIds.pinContainerTint, -1)
            }
            if (obtainStyledAttributes.hasValue(ResourceIds.pinContainerSplitKey)) {
                split = obtainStyledAttributes.getBoolean(ResourceIds.pinContainerSplit, false)
            }
            obtainStyledAttributes.recycle()
        }
    }
}
