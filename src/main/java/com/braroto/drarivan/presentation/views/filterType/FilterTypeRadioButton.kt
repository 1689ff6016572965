/*
 * Builds a radio-style row on StateLayout, with a check icon and a title that switch between
 * checked and unchecked visuals. Each constructor hands StateLayout the same layout and styleable
 * attribute set, and the overridden hooks bind the child views, read the title and selected
 * attributes, and draw the on and off states. The title setter writes straight into tvTitle, so
 * title must not be assigned before setupViews has bound that lateinit view.
 */
package com.braroto.drarivan.presentation.views.filterType

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.card.vo.VirtualFilterType
import app.widget.StateLayout
import res.DrawableIds
import res.LayoutIds
import res.Periodicity
import res.ViewIds

class FilterTypeRadioButton : StateLayout {

    private lateinit var ivCheck: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var container: ConstraintLayout

    /**
     * Holds the filter option this button represents; the group compares it with each option to
     * decide which button is on.
     */
    var type: VirtualFilterType? = null
    var title: String? = null
        set(value) {
            field = value
            tvTitle.text = value
        }

    constructor(context: Context) : super(
        context, LayoutIds.filter_type_radio_button, Periodicity.FilterTypeRadioButton
    )
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, LayoutIds.filter_type_radio_button, Periodicity.FilterTypeRadioButton
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr, LayoutIds.filter_type_radio_button, Periodicity.FilterTypeRadioButton
    )

    override fun setupViews() {
        // These views are lateinit, and the setters and state hooks below write to them, so the
        // lookups have to happen first.
        ivCheck = findViewById(ViewIds.iv_check)
        tvTitle = findViewById(ViewIds.tv_title)
        container = findViewById(ViewIds.container)
    }

    override fun bindListeners() {
        // Despite the hook's name, this step applies the XML title and selected attributes rather
        // than attaching listeners.
        applyTitleAttr(Periodicity.FilterTypeRadioButton_title)
        applySelectedAttr(Periodicity.FilterTypeRadioButton_selected)
    }

    /**
     * Re-applies whatever title has already been set.
     */
    override fun setupStyles() {
        tvTitle.text = title
    }

    override fun applyOffState() {
        // Clearing isSelected on the container lets any selector-based background follow the
        // unchecked state.
        ivCheck.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_radio_off))
        container.isSelected = false
    }

    override fun applyOnState() {
        ivCheck.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_radio_on))
        container.isSelected = true
    }

    /**
     * Selection changes only when the attribute is present in XML; otherwise the current selection
     * is kept.
     */
    fun applySelectedAttr(index: Int) {
        typedArray?.let {
            if (it.hasValue(Periodicity.FilterTypeRadioButton_selected)) {
                typedArray?.getBoolean(index, false)?.also { isSelected ->
                    setSelected(isSelected)
                }
            }
        }
    }

    fun applyTitleAttr(index: Int) {
        // Assigns the title only when XML supplies one, so a title set in code is not overwritten
        // with null.
        if (hasAttr(index)) {
            title = typedArray!!.getString(index)
        }
    }

    fun hasAttr(index: Int): Boolean{
        // Returns false when no typedArray is available rather than throwing.
        return typedArray?.hasValue(index) ?: false
    }
}
