/*
 * A card that steps through a list of string options with left and right icons or an optional seek
 * bar, and shows the current option's text. All of these paths move the shared currentIndex,
 * update the label and the seek bar progress, and then report the index through
 * onChangeCurrentIndex. Assigning sliderValues resets the index to the first or last entry,
 * depending on starFromEnd, without reporting it. The title and the seek bar's visibility can come
 * from XML attributes.
 */
package com.teldelix.widgets.components.selector

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import common.ViewSelectorMoreLessBinding
import res.R
import util.readStyledAttrs

class SelectorMoreLessView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = androidx.cardview.R.attr.cardViewStyle,
    var onChangeCurrentIndex: (Int) -> Unit = {},
) : CardView(context, attributeSet, defStyle) {

    private val binding = ViewSelectorMoreLessBinding.inflate(LayoutInflater.from(context), this, true)
    // List access throws when currentIndex is outside sliderValues, for example before any values
    // are set (index 0 on an empty list).
    val currentValue: String
        get() = sliderValues[currentIndex]
    var sliderValues: List<String> = listOf()
        set(value) {
            field = value
            // For ["A","B","C"] with starFromEnd true, the index becomes 2, the seek bar max
            // becomes 2 and the label shows "C". An empty list gives -1 or 0, and the views are
            // left untouched.
            val index = if (starFromEnd) {
                value.size - 1
            } else {
                0
            }
            currentIndex = index
            if (currentIndex in sliderValues.indices) {
                binding.tvCurrentOptionName.text = currentValue
                binding.sbOptions.max = sliderValues.size -1
                binding.sbOptions.progress = currentIndex
            }
        }
    // Set this before sliderValues for it to choose the starting index. Here it also moves
    // currentIndex to the last index (-1 on an empty list) when true, else 0.
    var starFromEnd: Boolean = false
        set(value) {
            field = value
            currentIndex = if (value) sliderValues.size - 1 else 0
            // The seek bar max is not changed here; only the sliderValues setter sets it.
            if (currentIndex in sliderValues.indices) {
                binding.tvCurrentOptionName.text = currentValue
                binding.sbOptions.progress = currentIndex
            }
        }
    // An empty title hides secondaryText instead of leaving a blank row.
    var title: String = ""
        set(value) {
            field = value
            binding.secondaryText.text = value
            binding.secondaryText.visibility = if (TextUtils.isEmpty(value)) GONE else VISIBLE
        }
    // Assigning this directly updates neither the label nor the seek bar. Use selectValue to keep
    // them in step.
    var currentIndex = 0

    init {
        attributeSet?.let {
            context.readStyledAttrs(it, R.styleable.SelectorMoreLessView) {
                title = getString(R.styleable.SelectorMoreLessView_title) ?: ""
                // With no attribute, the seek bar is hidden and only the arrow icons change the
                // value.
                setSeekBarEnabled(getBoolean(R.styleable.SelectorMoreLessView_seekBarEnabled, false))
            }
        }
        radius = resources.getDimensionPixelSize(R.dimen.cardRadius).toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardBackground))
        useCompatPadding = false
        setClipToPadding(true)
        setCardElevation(0f)
        setupListeners()
    }

    // Duplicates resolve to the first match, and an unknown value does nothing. The callback fires
    // even when the index does not change.
    fun selectValue(value: String) {
        if (sliderValues.contains(value)) {
            updateIndex(sliderValues.indexOf(value))
            onChangeCurrentIndex(sliderValues.indexOf(value))
        }
    }

    // At index 0 nothing changes and no callback fires.
    private fun selectPrevious() {
        if (currentIndex > 0) {
            currentIndex--
            binding.tvCurrentOptionName.text = currentValue
            binding.sbOptions.progress = currentIndex
            onChangeCurrentIndex(currentIndex)
        }
    }

    // Stops at the last index: with 3 values and index 2, a tap does nothing.
    private fun selectNext() {
        if (currentIndex < sliderValues.size - 1) {
            currentIndex++
            binding.tvCurrentOptionName.text = currentValue
            binding.sbOptions.progress = currentIndex
            onChangeCurrentIndex(currentIndex)
        }
    }

    private fun setupListeners() {
        binding.rightIcon.setOnClickListener {
            selectNext()
        }

        binding.leftIcon.setOnClickListener {
            selectPrevious()
        }

        // This runs in init while the list is still empty, so max and progress start at 0 until
        // sliderValues is assigned.
        binding.sbOptions.max = if (sliderValues.isNotEmpty()) sliderValues.size else 0
        binding.sbOptions.progress = (if (currentIndex >= 0 && currentIndex <= sliderValues.size - 1) {
            currentIndex
        } else {
            0
        })
        // Only user changes are handled; progress changed in code is ignored here.
        binding.sbOptions.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) onSeekChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    // Does not check bounds; its callers do that first.
    private fun updateIndex(value: Int) {
        currentIndex = value
        binding.tvCurrentOptionName.text = currentValue
        binding.sbOptions.progress = value
    }

    // Drops progress values outside the list, which can occur when max and the list size disagree.
    private fun onSeekChanged(value: Int) {
        if (value >= 0 && value <= sliderValues.lastIndex) {
            updateIndex(value)
            onChangeCurrentIndex(currentIndex)
        }

    }

    // Only the seek bar is shown or hidden; the arrow icons stay active.
    fun setSeekBarEnabled(value: Boolean) {
        binding.sbOptions.visibility = if (value) {
            VISIBLE
        } else {
            GONE
        }
    }
}
