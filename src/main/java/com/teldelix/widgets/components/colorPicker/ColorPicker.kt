/*
 * A grid of color swatches inflated from a layout. setupPicker must be called before the picker
 * shows anything, since it finds the RecyclerView and creates the adapter and grid layout manager.
 * The selected color passed in is checked against the list by resolveColor, and picks are
 * forwarded to the caller's callback.
 */
package com.teldelix.widgets.components.colorPicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerAdapter
import com.teldelix.widgets.R

class ColorPicker @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Set only in setupPicker; reading it before that call throws.
     */
    private lateinit var colorPickerAdapter: ColorPickerAdapter
    private lateinit var colorPickerContainer: RecyclerView

    init {
        inflate(context, R.layout.layout_color_picker, this)
    }

    fun setupPicker(colorList: List<Int>, selectedColor:Int, spanCount: Int, onColorPicked: (Int) -> Unit) {
        colorPickerContainer = findViewById(R.id.colorPickerContainer)
        colorPickerAdapter = ColorPickerAdapter(colorList, resolveColor(colorList, selectedColor)) { onColorPicked(it) }
        colorPickerContainer.layoutManager = GridLayoutManager(colorPickerContainer.context, spanCount)
        colorPickerContainer.adapter = colorPickerAdapter
    }

    /**
     * Keeps selectedColor when the list contains it or is empty, and otherwise falls back to the
     * first entry; for example list [1, 2] with selected 5 yields 1.
     */
    fun resolveColor(colorList: List<Int>, selectedColor: Int): Int {
        return if (colorList.isEmpty() || colorList.contains(selectedColor)) {
            selectedColor
        } else {
            colorList[0]
        }
    }

}
