/*
 * A card-style row for one direct debit that is configured only through property setters. Each
 * setter stores the value and pushes it straight into the matching bound view, so callers can
 * assign properties in any order. The warning, the tag, and the last-debit date with its label are
 * shown or hidden depending on whether their text is non-empty.
 */
package com.quataro.presentation.directDebits.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import databinding.ViewDirectDebitsItemBinding
import app.tags.TagVO
import text.toSpanned

class DirectDebitItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDirectDebitsItemBinding.inflate(LayoutInflater.from(context), this, true)

    var onClick: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener reads the onClick field at click time, so a new onClick takes effect
            // without rebuilding the listener.
            binding.rootCard.setOnClickListener { onClick?.invoke() }
        }

    var color: Int? = null
        set(value) {
            field = value
            // A null color or icon leaves whatever the card showed before.
            value?.let { binding.cardView.setCardBackgroundColor(it) }
        }
    var ivIcon: Drawable? = null
        set(value) {
            field = value
            value?.let { binding.imageView.setImageDrawable(it) }
        }

    var warning: String? = null
        set(value) {
            field = value
            // Shown only for non-null, non-empty text: null gives null == false, which is false,
            // and "" gives true == false, also false, so both hide the layout.
            binding.layoutWarning.visibility = (value?.isEmpty() == false).visibleOrGone()
            binding.textWarning.text = value?.toSpanned()
        }

    var title: String = ""
        set(value) {
            field = value
            binding.textTitle.setText(value)
        }

    var tagText: String? = null
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the tag's space in the layout when there is no
            // text.
            binding.tag.visibility = (value?.isEmpty() == false).visibleOrInvisible()
            binding.tag.tagVo = TagVO(value)
            binding.tag.refresh()
        }

    var lastDirectDebitDate: String = ""
        set(value) {
            field = value
            binding.textDateLastImport.text = value
            binding.textDateLastImport.visibility = value.isNotEmpty().visibleOrGone()
            binding.textLabelLastImport.visibility = value.isNotEmpty().visibleOrGone()
        }

    var lastDirectDebitAmount: TextView = binding.textValueLastImport

    fun Boolean.visibleOrGone(): Int = if (this) View.VISIBLE else View.GONE

    fun Boolean.visibleOrInvisible(): Int = if (this) View.VISIBLE else View.INVISIBLE

}
