/*
 * A borderless numeric edit text with no cursor, whose caret is kept at the end of its text, so
 * typing and backspace always act at the end.
 */
package com.teldelix.widgets.components.inputCodeView

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import res.StyleDefaults

class InputCodeChildEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleDefaults.defaultStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        isCursorVisible = false
        setTextColor(ContextCompat.getColor(context, ColorRes.textPrimary))
        background = null
        setInputType(InputType.TYPE_CLASS_NUMBER)
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    // Keeps the selection pinned to the end of the text
    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text
        // Any selection not collapsed at the end is reset; for example, a tap that puts the caret
        // at 1 in "123" becomes 3,3. setSelection fires this method again with matching values,
        // which then reach super.
        if (text != null && (selStart != text.length || selEnd != text.length)) {
            setSelection(text.length, text.length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
