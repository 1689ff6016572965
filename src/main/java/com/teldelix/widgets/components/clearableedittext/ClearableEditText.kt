/*
 * An EditText that shows a clear icon at its end while it holds text, and empties the field when
 * that icon is tapped. The text watcher adds or removes the end drawable after every edit. The
 * touch listener checks that drawable slot and the cached clearIcon to decide whether a tap lands
 * on the icon. The icon is loaded only once text appears, so clearIcon stays null until the first
 * non-empty edit.
 */
package com.teldelix.widgets.components.clearableedittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.teldelix.widgets.R

class ClearableEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * Reloaded from R.drawable.ic_clear on each non-empty edit; the touch listener uses its
     * intrinsic width to size the tap area.
     */
    private var clearIcon: Drawable? = null

    init {
        setupButton(attrs)
    }

    private fun setupButton(attrs: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText, 0, 0)

        // The field is single-line unless the layout sets android:singleLine to false.
        isSingleLine = styledAttrs.getBoolean(R.styleable.ClearableEditText_android_singleLine, true)

        styledAttrs.recycle()

        // clearIcon is still null here, so the end slot stays empty until an edit puts text in.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, clearIcon, null)

        // Set listeners
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Empty text removes all compound drawables, which also makes the touch
                    // listener ignore taps.
                    if (it.isEmpty()) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, clearIcon, null)
                    }
                }
            }
        })

        // Clears the text when the end icon is tapped
        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                requestFocus()
                // Slot 2 of compoundDrawables is the right-hand drawable; when it is null no icon
                // is shown and the touch is passed on.
                if (compoundDrawables[2] == null) {
                    return false
                }
                // Only the finger-up event clears, so down and move events keep normal EditText
                // handling.
                if (event.action != MotionEvent.ACTION_UP) {
                    return false
                }

                clearIcon?.let {
                    // The tap area is the icon's width measured in from the right padding edge;
                    // for example width 500, paddingRight 20 and icon width 48 give x > 432.
                    if (event.x > width - paddingRight - it.intrinsicWidth) {
                        setText("")
                        // Returning true consumes the tap so the EditText does not also handle it.
                        return true
                    }
                }
                return false
            }
        })
    }
}
