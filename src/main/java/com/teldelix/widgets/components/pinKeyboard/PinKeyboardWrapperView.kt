/*
 * Combines a PIN keyboard and a PIN container in one layout. Init inflates the layout and
 * registers the container as the keyboard's key-press listener, so key presses flow from the
 * keyboard into the container, which reports completion through the listener given to
 * onCompleteListener. The split, limit, container type and listener properties forward their
 * values to the container, while keyboardStyle restyles both the keyboard and the container's
 * indicators. XML attributes are applied through these setters in init. The default values are
 * only stored in the fields and are never pushed to the child views.
 */
package com.teldelix.widgets.components.pinKeyboard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.callbacks2.ButtonContent
import app.callbacks2.ButtonWidth
import pincontainer.PinCompleteListener
import resources.R
import app.util2.ColorUtils
import util2.readStyledAttrs
import com.teldelix.widgets.components.pinKeyboard.keyboard.PinKeyboardView
import com.teldelix.widgets.components.pinKeyboard.pinContainer.PinContainerView

class PinKeyboardWrapperView @JvmOverloads constructor(context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily so the lookup happens on first use, which is in init after the layout has
     * been inflated.
     */
    private val pinContainer by lazy { findViewById<PinContainerView>(R.id.pinContainer) }

    private val defaultPinSplit = false

    // region view parameters

    private val defaultPinLimit = 4
    /**
     * The ordinals of these defaults serve as attribute fallbacks in init.
     */
    private val defaultPinContainerType = PinContainerType.PIN
    private val defaultKeyboardStyle = KeyboardStyle.FLAT

    var pinSplit: Boolean = defaultPinSplit
        set(value) {
            field = value
            pinContainer.split = value
        }

    var pinLimit: Int = defaultPinLimit
        set(value) {
            field = value
            pinContainer.limit = value
        }

    var keyboardStyle: KeyboardStyle = defaultKeyboardStyle
        set(value) {
            field = value

            val keyboard = findViewById<PinKeyboardView>(R.id.pinKeyboard)
            // MINIMAL gives white contained buttons, black thin text, an icon delete button and
            // filled indicators, and it shows the top spacer; any other value gets the flat look.
            if (value == KeyboardStyle.MINIMAL) {
                keyboard.buttonsColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                keyboard.layoutWidth = ButtonWidth.CONTAINED
                keyboard.textColor = ColorStateList.valueOf(Color.BLACK)
                keyboard.font = Typeface.create("sans-serif-thin", Typeface.NORMAL)
                keyboard.pinDeleteButtonStyle = ButtonContent.ICON
                pinContainer.indicatorStyle = PinContainerView.IndicatorStyle.FILLED

                findViewById<Space>(R.id.pinTopSpace).setVisibility(View.VISIBLE)

            } else { // Flat
                // Falls back to plain white when the colour state list resource resolves to null.
                keyboard.buttonsColor = ContextCompat.getColorStateList(context, R.color.pin_keyboard_buttons)
                    ?: ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                keyboard.layoutWidth = ButtonWidth.MATCH_PARENT
                keyboard.textColor = ContextCompat.getColorStateList(context, R.color.pin_keyboard_text)
                    ?: ColorStateList.valueOf(ColorUtils.getTextColorSecondary(context))
                // Only the flat branch sets the delete text colour directly on the keyboard's
                // delete TextView; MINIMAL leaves it as it was.
                keyboard.findViewById<TextView>(R.id.deleteTextView).setTextColor(ContextCompat.getColor(context, R.color.pin_keyboard_delete_text))
                keyboard.font = Typeface.create("sans-serif", Typeface.NORMAL)
                keyboard.pinDeleteButtonStyle = ButtonContent.TEXT
                pinContainer.indicatorStyle = PinContainerView.IndicatorStyle.STROKED

                findViewById<Space>(R.id.pinTopSpace).setVisibility(View.GONE)
            }
        }

    var pinContainerType: PinContainerType = defaultPinContainerType
        set(value) {
            field = value
            // Passed as the ordinal, so reordering PIN, NUMBERS and FREENUMBERS changes the number
            // the container receives.
            pinContainer.containerType = value.ordinal
        }

    var onCompleteListener: PinCompleteListener? = null
        set(value) {
            field = value
            // A null assignment only clears the field; a listener already handed to the container
            // stays registered there.
            if (value != null) pinContainer.setPinCompleteListener(value)
        }

    // endregion

    init {
        inflate(context, R.layout.pin_keyboard_wrapper_view, this)

        val keyboard = findViewById<PinKeyboardView>(R.id.pinKeyboard)
        // This link is what routes keyboard input into the container.
        keyboard.setOnKeyPressedListener(pinContainer)

        attrs?.run {
            context.readStyledAttrs(this, R.styleable.PinKeyboardWrapperView) {
                // The attribute integer indexes values() directly, so it must be 0 or 1 here and 0
                // to 2 for containerType. The style is applied first, then the limit, split and
                // container type.
                keyboardStyle = KeyboardStyle.values()[this.getInt(R.styleable.PinKeyboardWrapperView_keyboardStyle, defaultKeyboardStyle.ordinal)] // default is Flat
                pinLimit = this.getInt(R.styleable.PinKeyboardWrapperView_pinLimit, defaultPinLimit)
                pinSplit = this.getBoolean(R.styleable.PinKeyboardWrapperView_pinSplit, defaultPinSplit)
                pinContainerType = PinContainerType.values()[this.getInt(R.styleable.PinKeyboardWrapperView_containerType, defaultPinContainerType.ordinal)]
            }
        }
    }

    /**
     * The order of the constants is part of the contract with the XML containerType attribute and
     * with the container's containerType.
     */
    enum class PinContainerType {
        PIN,
        NUMBERS,
        FREENUMBERS
    }

    enum class KeyboardStyle {
        MINIMAL,
        FLAT
    }
}
