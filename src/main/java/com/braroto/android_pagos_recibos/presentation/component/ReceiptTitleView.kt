/*
 * A two-line header whose title and subtitle are set as string resource ids. Setting either to
 * null clears that text and hides its view.
 */
package com.braroto.android_pagos_recibos.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import resources.IdRes
import resources.LayoutRes

class ReceiptTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so findViewById runs only after init has inflated the layout.
     */
    private val titleTvLazy = lazy { findViewById<TextView>(IdRes.receiptTitle) }
    private val subTitleTvLazy = lazy { findViewById<TextView>(IdRes.receiptSubtitle) }

    private val titleTv by titleTvLazy
    private val subTitleTv by subTitleTvLazy

    /**
     * Holds a string resource id, not text; null empties the text and sets the view to GONE.
     */
    var title: Int? = null
        set(value) {
            field = value
            titleTv.text = value?.let { context.getString(it) } ?: ""
            // Reads the field just assigned, so visibility always matches the latest value.
            titleTv.isVisible = title != null
        }

    var subtitle: Int? = null
        set(value) {
            field = value
            subTitleTv.text = value?.let { context.getString(it) } ?: ""
            // Like the title, a null id hides the subtitle view, while any id shows its string.
            subTitleTv.isVisible = subtitle != null
        }

    init {
        inflate(context, LayoutRes.receiptTitleView, this)
    }
}
