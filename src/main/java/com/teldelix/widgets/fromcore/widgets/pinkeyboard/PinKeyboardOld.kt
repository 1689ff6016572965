/*
 * Shows a keypad inflated from a layout and reports each key press as an Int to a
 * SelectionListener. PinContainerOld implements that interface, so passing a container to
 * setOnKeyPressedListener sends presses straight into its pin. Construction inflates the layout,
 * reads the tint attribute and only then binds the keys. This order matters because bindKeys
 * colors the keys with whatever tint holds at that moment. Keys are told apart by their tag, not
 * by their view id.
 */
package com.teldelix.widgets.fromcore.widgets.pinkeyboard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks2.SelectionListener
import app.resources.LayoutRes
import app.resources.ResourceIds
import resources.ViewIds

class PinKeyboardOld @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0
) : ConstraintLayout(context, attributeSet, i), View.OnClickListener {
    private var keyPressListener: SelectionListener? = null

    /**
     * Copied into the key colors only inside bindKeys, so a later assignment shows only if
     * bindKeys runs again.
     */
    var tint: Int = -1

    init {
        inflate(context, LayoutRes.pinKeyboardLayout, this)
        attributeSet?.let {
            val obtainStyledAttributes: TypedArray =
                context.obtainStyledAttributes(it, ResourceIds.pinKeyboardAttrs, 0, 0)
            if (obtainStyledAttributes.hasValue(ResourceIds.pinKeyboardTint)) {
                tint = obtainStyledAttributes.getColor(ResourceIds.pinKeyboardTint, -1);
            }
            obtainStyledAttributes.recycle()
        }
        bindKeys()
    }

    fun bindKeys() {
        findViewById<Button>(ViewIds.pinKeyButton1).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton2).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton3).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton4).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton5).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton6).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton7).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton8).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton9).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton10).setOnClickListener(this)
        findViewById<Button>(ViewIds.pinKeyButton1).setOnClickListener(this)
        findViewById<ImageButton>(ViewIds.pinKeyImageButton).setOnClickListener(this)
        val imageButton: ImageButton =
            findViewById<ImageButton>(ViewIds.ibPinKeyNone) as ImageButton
        // INVISIBLE rather than GONE leaves the button hidden while it still takes up its space in
        // the layout.
        imageButton.visibility = View.INVISIBLE;
        findViewById<Button>(ViewIds.pinKeyButton1).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton2).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton3).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton4).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton5).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton6).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton7).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton8).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton9).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton10).setTextColor(tint)
        findViewById<Button>(ViewIds.pinKeyButton1).setTextColor(tint)
        findViewById<ImageButton>(ViewIds.pinKeyImageButton).setColorFilter(tint)
    }

    // Each key carries its value as a string tag
    override fun onClick(view: View?) {
        // Views without a tag are ignored. The tag must be a numeric string: any other type fails
        // the cast, and non-numeric text throws NumberFormatException from toInt. PinContainerOld
        // treats a negative result as a delete and any other result as a new digit.
        if (view != null && view.tag != null) {
            val key = (view.tag as String).toInt()
            keyPressListener?.onItemSelected(key)
        }
    }

    /**
     * Replaces any earlier listener, so only one receives presses, and presses are dropped until
     * one is set.
     */
    fun setOnKeyPressedListener(listener: SelectionListener) {
        keyPressListener = listener
    }
}
