/*
 * Shows instalments in a RecyclerView laid out as a one-row grid, and the view's single adapter
 * handles display and selection.
 */
package com.teldelix.widgets.components.instalmentSelector

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.offer.Instalment
import app.instalment.InstalmentAdapter
import widgets.R

class InstalmentSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.instalment_selector_view, this)
    }

    private lateinit var onSelectedInstalment: (Instalment) -> Unit
    private val adapter= InstalmentAdapter(arrayListOf()) { onSelectedInstalment(it) }
    /**
     * Every change is copied onto the adapter's selectable flag.
     */
    var editable:Boolean=true
        set(value){
            field=value
            adapter.selectable = value
        }

    fun bindInstalments(instalments: List<Instalment>, currentInstalment: Int?, onSelectedInstalment: (Instalment) -> Unit) {

        // The span count equals the number of instalments, so four instalments give four columns.
        // An empty list is raised to one span because the grid needs at least one.
        findViewById<RecyclerView>(R.id.rvInstalment).let { recyclerview ->
            recyclerview.layoutManager = GridLayoutManager(recyclerview.context, instalments.size.coerceAtLeast(1))
            recyclerview.adapter = adapter
            // The toList call gives the adapter a copy, so later changes to the caller's list do
            // not reach it.
            adapter.updateInstalments(instalments.toList())
            adapter.setSelectedInstalment(currentInstalment)
            adapter.setOnSelectInstalmentListener(onSelectedInstalment)
            adapter.notifyDataSetChanged()
        }
    }
}
