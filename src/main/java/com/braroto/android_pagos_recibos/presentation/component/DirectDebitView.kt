/*
 * A switch row for direct debit that shows an optional title, subtitle and image. Each
 * updateContent call sets all of them together with the switch state and its listener.
 */
package com.braroto.android_pagos_recibos.presentation.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import resources.IdRes
import resources.LayoutRes

class DirectDebitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lookups are lazy because the property initialisers run before init inflates the layout;
     * the views are only found on first use, after inflation.
     */
    private val titleTvLazy = lazy { findViewById<TextView>(IdRes.directDebitTitle) }
    private val subTitleTvLazy = lazy { findViewById<TextView>(IdRes.directDebitSubtitle) }
    private val imageViewLazy = lazy { findViewById<ImageView>(IdRes.directDebitImage) }
    private val switchLazy = lazy { findViewById<Switch>(IdRes.directDebitSwitch) }

    private val titleTv by titleTvLazy
    private val subTitleTv by subTitleTvLazy
    private val imageView by imageViewLazy
    private val switchView by switchLazy

    init {
        inflate(context, LayoutRes.directDebitView, this)
    }

    /**
     * A null title or subtitle hides that text view with GONE, while a null image leaves the
     * previous drawable in place. Each call replaces the switch listener, so only the latest
     * callback receives changes.
     */
    fun updateContent(title: String? = null, subtitle: String? = null, image: Drawable? = null, checked: Boolean = false, onChangeListener: (Boolean) -> Unit) {
        title?.let {
            titleTv.text = it
            titleTv.visibility = View.VISIBLE
        } ?: run {
            titleTv.visibility = View.GONE
        }

        subtitle?.let {
            subTitleTv.text = it
            subTitleTv.visibility = View.VISIBLE
        } ?: run {
            subTitleTv.visibility = View.GONE
        }

        image?.let { imageView.setImageDrawable(it) }

        // The previous call's listener is detached first, so setting the state notifies no one.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = checked
        switchView.setOnCheckedChangeListener { _, isChecked -> onChangeListener.invoke(isChecked) }

        // Asks for a new layout pass after the texts and visibility above may have changed the
        // row's size.
        switchView.requestLayout()
    }
}
