/*
 * Shows the entered PIN either as a row of indicators or as one line of formatted text. It keeps
 * the digits itself in a list of ints fed by onItemSelected, so it can be registered directly as a
 * keypad's SelectionListener. Every configuration property rebuilds all children through
 * rebuildKeys. Every key press runs refreshDisplay, which swaps each indicator for a freshly
 * styled one. The pin list and the pinCompleted flag together make the complete listener fire once
 * each time the PIN reaches limit, while onPinChanged hears about every press.
 */
package com.teldelix.widgets.components.pinKeyboard.pinContainer

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.callbacks2.SelectionListener
import app.resources.DimenRes
import app.resources.DrawableIds
import app.resources.R
import app.resources.StyleableRes
import colors.getBackgroundColor
import colors.getTextColorSecondary
import kotlin.math.floor
import pincontainer.PinCompleteListener
import pincontainer.PinFormatter

/**
 * PIN container view
 */
open class PinContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
),
    SelectionListener {

    /**
     * Declaration order is also the mapping from the indicatorStyle XML integer: 0 is FILLED, 1 is
     * STROKED and 2 is LOGIN.
     */
    enum class IndicatorStyle { FILLED, STROKED, LOGIN }

    private val defaultIndicatorStyle = IndicatorStyle.FILLED

    /**
     * Text of the separator view that getSplit places in the middle of the indicators.
     */
    private val separator = " / "

    /**
     * Set once the complete listener has been told about a full PIN, and cleared when the PIN
     * drops below limit, so repeat notifications are suppressed.
     */
    private var pinCompleted = false

    /*** PIN stored as a value between 0 and 9 for every position entered*/
    internal var pin = mutableListOf<Int>()

    /*** limit of entry in the PIN container view*/
    var limit: Int =
        DEFAULT_LIMIT
        set(value) {
            field = value
            // Rebuilds the indicators but does not trim pin, so digits already entered past a
            // smaller limit stay in the list.
            rebuildKeys()
        }

    /*** Container color*/
    var tint: Int = -1
        set(value) {
            field = value
            rebuildKeys()
        }

    /**
     * If contains split show "/", if not not show nothing
     */
    var split: Boolean = false
        set(value) {
            field = value
            rebuildKeys()
        }

    /**
     * Set the type of pin view: PinElement or simple text
     * (2 shows simple text, 1 shows the digits inside the elements)
     */
    var containerType = 0
        set(value) {
            // Only 1 and 2 are distinguished: 2 builds one text view, 1 builds indicators that
            // show digits, and any other value builds plain dot indicators.
            field = value
            rebuildKeys()
        }

    /**
     * Set the style of the indicators
     */
    var indicatorStyle = defaultIndicatorStyle
        set(value) {
            field = value
            rebuildKeys()
        }

    /*** Pin completed listener*/
    private var pinCompleteListener: PinCompleteListener? = null
    var onPinChanged: ((List<Int>) -> Unit)? = null


    init {
        this.gravity = Gravity.CENTER

        // Builds the default layout first. Each attribute found below then goes through its
        // setter, so a view with several attributes rebuilds once per attribute.
        rebuildKeys()

        // get the attributes and define internal variables
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, StyleableRes.PinContainerView, 0, 0);

            if (a.hasValue(StyleableRes.PinContainerView_limit)) {
                limit = a.getInteger(StyleableRes.PinContainerView_limit, DEFAULT_LIMIT)
            }

            if (a.hasValue(StyleableRes.PinContainerView_tint)) {
                tint =
                    a.getColor(StyleableRes.PinContainerView_tint, -1)
            }
            if (a.hasValue(StyleableRes.PinContainerView_split)) {
                split = a.getBoolean(StyleableRes.PinContainerView_split, false)
            }

            if (a.hasValue(StyleableRes.PinContainerView_containerType)) {
                containerType = a.getInt(StyleableRes.PinContainerView_containerType, 0)
            }
            if (a.hasValue(StyleableRes.PinContainerView_indicatorStyle)) {
                // The stored integer indexes values() directly, so it must be 0 to 2.
                indicatorStyle = IndicatorStyle.values()[a.getInteger(
                    StyleableRes.PinContainerView_indicatorStyle,
                    defaultIndicatorStyle.ordinal
                )]
            }

            a.recycle()
        }
    }

    private fun getElement(): PinElementView {
        return PinElementView(context).apply {
            // showNumber is set here, before any setText call, because setText reads it to choose
            // between digit and dot display.
            showNumber = (containerType == 1)
            findViewById<ImageView>(R.id.pinElementCircle).apply {
                background = ContextCompat.getDrawable(context, when (indicatorStyle) {
                    IndicatorStyle.FILLED -> DrawableIds.pinIndicatorFilled
                    IndicatorStyle.STROKED -> DrawableIds.pinIndicatorStroked
                    IndicatorStyle.LOGIN -> DrawableIds.pinIndicatorLogin
                })
            }
            findViewById<TextView>(R.id.pinElementText).setTextColor(
                when (indicatorStyle) {
                    // FILLED draws digits in the color from getBackgroundColor; the other two
                    // styles use getTextColorSecondary.
                    IndicatorStyle.FILLED -> context.getBackgroundColor()
                    IndicatorStyle.STROKED -> context.getTextColorSecondary()
                    IndicatorStyle.LOGIN -> context.getTextColorSecondary()
                }
            )
        }
    }

    private fun getFreeTextContainer(): TextView {
        return TextView(context).apply {
            // Full width and a single line, so the formatted PIN is centred in the container.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.pinFreeTextSize))
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
            maxLines = 1
        }
    }

    /**
     * ---- IMPORTANT -----
     * When the value is -1 -> Delete button
     */
    override fun onItemSelected(value: Int) {
        // add the clicked value to the pin array or delete it
        if (value < 0) {
            // Remove Item when clear button is pressed
            if (pin.size > 0) {
                // Delete on an empty PIN does nothing.
                pin.removeAt(pin.lastIndex)
            }
        } else {
            // Digits past limit are dropped silently, for example a fifth digit when limit is 4.
            if (pin.size < limit) pin.add(value)
        }
        refreshDisplay()
        // When the pin is complete (limit reached) notify the listener
        val isPinComplete = pin.size == limit
        // Notifies once per fill. With limit 4, the fourth digit fires onPinCompleted and a
        // further digit changes nothing. Deleting back to three digits resets the flag, so
        // entering the fourth again fires again.
        if (isPinComplete && !pinCompleted) {
            pinCompleted = true
            pinCompleteListener?.onPinCompleted(pin, isPinComplete)
        } else if (pin.size < limit) {
            pinCompleted = false
        }
        // Passes the pin list itself, not a copy, so a receiver that keeps it will see later
        // edits.
        onPinChanged?.invoke(pin)
    }

    /**
     * Create content view for pin containers
     */
    internal fun rebuildKeys() {
        // A limit of zero or less leaves the existing children and display untouched.
        if (limit > 0) {
            this.removeAllViews()
            if (containerType != 2) {
                for (i in 0 until limit) {
                    // The separator goes before index floor(limit / 2). Limit 4 gives two
                    // indicators, the separator, then two more; limit 5 puts it before the third,
                    // giving two then three.
                    if (split && i == floor(limit / 2.toDouble()).toInt()) {
                        this.addView(getSplit())
                    }

                    this.addView(getElement())
                }

            } else {
                // Type 2 uses one text view in place of indicators, and refreshDisplay expects to
                // find it at child 0.
                this.addView(getFreeTextContainer())
            }
            refreshDisplay()
        }
    }


    /**
     * Refresh the display of the pin after every thing is recreated
     */
    internal fun refreshDisplay() {
        // cycle every entry inside the pin array to display it inside the pin container
        when (containerType) {
            2 -> {
                // If there is no child, or child 0 is not a TextView, nothing is shown.
                getChildAt(0).let {
                    if (it is TextView) {
                        it.text = PinFormatter.format(pin)
                    }
                }
            }
            else -> {
                // childNumber counts indicators only, so a separator child does not shift the
                // digit positions, while i counts all children.
                var childNumber = 0
                for (i in 0 until this.childCount) {
                    if (getChildAt(i) is PinElementView) {
                        // Each indicator is replaced by a new one from getElement rather than
                        // updated, so the current style and containerType apply on every refresh.
                        // Removing at i and adding at i keeps the child count and order, so the
                        // loop index stays valid.
                        getElement().apply {
                            if (pin.size > childNumber) {
                                // Entered positions get their digit as decimal text, for example 7
                                // becomes "7". The remaining positions get an empty string, which
                                // setText shows as an empty dot.
                                pin[childNumber].toString(10).let {
                                    setText(it)
                                }
                                childNumber++
                            } else {
                                setText("")
                            }
                            this@PinContainerView.removeViewAt(i)
                            this@PinContainerView.addView(this, i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears all the pin introduced
     */
    fun clearPin() {
        // Only the complete listener is told, with an empty list and false. onPinChanged is not
        // invoked, and pinCompleted keeps its value until the next key press resets it.
        pin.clear()
        pinCompleteListener?.onPinCompleted(pin, false)
        refreshDisplay()
    }

    fun setPinCompleteListener(listener: PinCompleteListener) {
        pinCompleteListener = listener
    }

    private fun getSplit(): View {
        return TextView(context).apply {
            // Zero width with weight 1 lets the separator take the row's leftover width.
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1.0f
            )
            gravity = Gravity.CENTER
            text = separator
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.pinSplitTextSize))
            setTextColor(
                when (indicatorStyle) {
                    IndicatorStyle.FILLED -> context.getBackgroundColor()
                    IndicatorStyle.STROKED -> context.getTextColorSecondary()
                    IndicatorStyle.LOGIN -> context.getTextColorSecondary()
                }
            )

        }
    }

    companion object {
        /**
         * Used both as limit's initial value and as the fallback when the limit attribute is read.
         */
        const val DEFAULT_LIMIT = 4
    }

}
