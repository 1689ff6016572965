/*
 * Lays out a numeric PIN keypad from an inflated layout and passes each tapped key's integer tag
 * to a single SelectionListener, with haptic feedback on newer API levels. The first init block
 * inflates the layout. Only after that can the keys list find its views, so the order of the first
 * init, keys and the second init matters. The second init wires every key to onClick and applies
 * the delete-key style. The appearance properties start from defaults without running their
 * setters, so each setter restyles the keys only when it is assigned later.
 */
package com.teldelix.widgets.components.pinKeyboard.keyboard

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.callbacks2.ButtonContent
import app.callbacks2.ButtonWidth
import app.callbacks2.SelectionListener
import app.resources.ColorRes
import app.resources.DimenRes
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.R

/**
 * Pin keyboard view
 */
class PinKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
),
    View.OnClickListener {

    /**
     * Initial values for layoutWidth and pinDeleteButtonStyle; assigning them at declaration does
     * not run the setters, so the inflated layout keeps its own width until layoutWidth is
     * assigned.
     */
    private val defaultLayoutWidth = ButtonWidth.CONTAINED
    private val defaultDeleteButtonStyle = ButtonContent.ICON

    /**
     * Keys listener
     */
    private var keyPressedListener: SelectionListener? = null

    /**
     * Buttons width
     */
    var layoutWidth = defaultLayoutWidth
        set(value) {
            field = value
            val layoutParams: ViewGroup.LayoutParams = findViewById<ConstraintLayout>(
                R.id.keysContainer
            ).layoutParams
            val params = layoutParams as ConstraintLayout.LayoutParams

            // Any value other than MATCH_PARENT falls back to the fixed pinKeyboardWidth
            // dimension, truncated to whole pixels.
            if (value == ButtonWidth.MATCH_PARENT) {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                params.width = resources.getDimension(DimenRes.pinKeyboardWidth).toInt()
            }

            // Assigning the params back requests a new layout, so the changed width takes effect.
            findViewById<ConstraintLayout>(R.id.keysContainer).layoutParams = params
        }

    /**
     * Set the color of all buttons
     */
    var buttonsColor: ColorStateList = ColorStateList.valueOf(
        ResourcesCompat.getColor(
            resources,
            ColorRes.pinKeyboardButton,
            context.theme
        )
    )
        set(value) {
            field = value
            // Tints every entry in keys, including the image delete key, because
            // backgroundTintList is defined on View.
            keys.forEach { it.backgroundTintList = value }
        }

    /**
     * Text size of the keys; the text delete key uses half of it
     */
    var buttonsSize = DimenRes.pinKeyTextSize
        set(value) {
            field = value
            // The value is a dimension resource id, resolved to pixels here. Only TextView keys
            // change: this covers the Button digits and the text delete key but not the
            // ImageButton. The text delete key divides by 2, so a 24px dimension gives 24px digits
            // and a 12px delete label.
            keys.forEach {
                if (it is TextView) it.setTextSize(
                    COMPLEX_UNIT_PX, resources.getDimension(value) /
                            when (it.id) {
                                R.id.ibtTextPinKeyBack -> {
                                    2F
                                }
                                else -> {
                                    1F
                                }
                            }
                )
            }
        }

    /**
     * Set rippled effect for all buttons
     */
    var buttonsRippleEffect = DrawableIds.pinKeyRipple
        set(value) {
            field = value
            keys.forEach {
                // The value is a drawable resource id resolved with the view's theme, and it
                // replaces the whole background of every key, including the image delete key.
                it.background = ResourcesCompat.getDrawable(resources, value, context.theme)
            }
        }

    /**
     * Button delete style
     */
    var pinDeleteButtonStyle = defaultDeleteButtonStyle
        set(value) {
            field = value
            // One delete key is shown and the other hidden: only TEXT selects the text key, and
            // every other value selects the icon. Unlike updateDeleteButton, this hides the other
            // key with INVISIBLE, so it still takes space.
            when (value) {
                ButtonContent.TEXT -> {
                    findViewById<TextView>(R.id.ibtTextPinKeyBack).visibility =
                        VISIBLE
                    findViewById<ImageButton>(R.id.ibImagePinKeyBack).visibility = INVISIBLE
                }
                else -> {
                    findViewById<TextView>(R.id.ibtTextPinKeyBack).visibility = INVISIBLE
                    findViewById<ImageButton>(R.id.ibImagePinKeyBack).visibility =
                        VISIBLE
                }
            }
        }

    init {
        // Inflation must run before keys is initialized below, because that list is built with
        // findViewById on the inflated children.
        inflate(context, LayoutRes.viewPinKeyboard, this)
    }

    /**
     * List of keys in the keyboard
     */
    private var keys = listOf(
        findViewById<Button>(R.id.pint_keyboard_key_0),
        findViewById<Button>(R.id.pint_keyboard_key_1),
        findViewById<Button>(R.id.pint_keyboard_key_2),
        findViewById<Button>(R.id.pint_keyboard_key_3),
        findViewById<Button>(R.id.pint_keyboard_key_4),
        findViewById<Button>(R.id.pint_keyboard_key_5),
        findViewById<Button>(R.id.pint_keyboard_key_6),
        findViewById<Button>(R.id.pint_keyboard_key_7),
        findViewById<Button>(R.id.pint_keyboard_key_8),
        findViewById<Button>(R.id.pint_keyboard_key_9),
        findViewById<Button>(R.id.pint_keyboard_key_0),
        findViewById<TextView>(R.id.ibtTextPinKeyBack),
        findViewById<ImageButton>(R.id.ibImagePinKeyBack)
    )

    init {
        // Runs after keys exists, so every key, including both delete variants, gets this view as
        // its click listener.
        updateDeleteButton()
    }

    /**
     * Attaches the shared click listener to all keys and applies the initial delete-key style,
     * hiding the unused variant with GONE so it takes no space.
     */
    private fun updateDeleteButton() {
        keys.forEach {
            it.setOnClickListener(this)
        }
        when (pinDeleteButtonStyle) {
            ButtonContent.TEXT -> {
                findViewById<TextView>(R.id.ibtTextPinKeyBack).visibility = VISIBLE
                findViewById<ImageButton>(R.id.ibImagePinKeyBack).visibility = GONE
            }
            ButtonContent.ICON -> {
                findViewById<ImageButton>(R.id.ibImagePinKeyBack).visibility = VISIBLE
                findViewById<TextView>(R.id.ibtTextPinKeyBack).visibility = GONE
            }
        }
    }

    /**
     * Shows the otherwise unused ibPinKeyNone slot with the given image and its own action; taps
     * on it do not go through onClick or the SelectionListener. padding is in dp.
     */
    fun setOptionalKey(
        drawableRes: Int,
        padding: Int = 12,
        action: () -> Unit
    ) {
        findViewById<ImageButton>(R.id.ibPinKeyNone)
            .apply {
                // Converts dp to pixels with the system display density, truncating: 12 dp at
                // density 2.75 gives 33 px.
                val pixels =
                    (padding * Resources.getSystem().displayMetrics.density).toInt()
                setPadding(
                    pixels,
                    pixels,
                    pixels,
                    pixels
                )
                setImageResource(drawableRes)
                visibility = VISIBLE
                // Replaces any earlier action, so only the most recent call's action runs.
                setOnClickListener { action() }
            }
    }

    private fun hapticFeedback() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    override fun onClick(v: View?) {
        // Keys without a tag are ignored. A tag must be a String holding an integer, or the cast
        // or toInt throws. The parsed number goes to the listener unchanged, and PinContainerView
        // treats a negative number as delete.
        if (v?.tag != null) {
            val key = (v.tag as String).toInt()
            // Haptic feedback is limited to API 27 (O_MR1) and above; on older versions the key is
            // still delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                hapticFeedback()
            }
            keyPressedListener?.onItemSelected(
                key
            )
        }
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setOnKeyPressedListener(listener: SelectionListener) {
        keyPressedListener = listener
    }

    /**
     * Text button color
     */
    var textColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
        set(value) {
            field = value
            // Button keys are TextViews and get the color; the ImageButton delete key is skipped.
            for (child in keys) {
                if (child is TextView) (child).setTextColor(field)
            }
        }

    /**
     * Text style
     */
    var font: Typeface? = Typeface.create(
        "sans-serif",
        Typeface.NORMAL
    )
        set(value) {
            field = value
            // A null font is stored, but the keys keep their current typeface.
            if (value != null) {
                for (child in keys) {
                    if (child is TextView) child.typeface = value
                }
            }
        }

    /**
     * INVISIBLE rather than GONE keeps the slot's space, so the other keys do not shift when it is
     * hidden.
     */
    fun setVisibilityCustomOptionalKey(isVisible: Boolean) {
        findViewById<ImageButton>(R.id.ibPinKeyNone)
            .apply {
                visibility = if (isVisible) {
                    VISIBLE
                } else {
                    INVISIBLE

                }
            }
    }
}
