@file:JvmName("TextSpans")

package com.teldelix.widgets.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The default emphasis of an amount or a count inside a sentence: the whole text in bold, as
 * [TextViewUtils.applyStyleSpan] does with its default style. Text inserted at either edge later
 * is not styled. The spannable is changed in place and returned.
 */
fun Spannable.applyDefaultSpans(): Spannable {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
