/*
 * Shows a row of selectable instalments. setInstalments fills the inflated RecyclerView through
 * one adapter kept for the view's lifetime, replacing the items, the preselected position and the
 * selection callback on each call, then redrawing every item.
 */
package com.braroto.sendmoney_internaltransfer.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.frequency.InstalmentsAdapter
import app.offer.Instalment
import app.theme.InternalTransferLayoutIds
import app.theme.NavigationTarget

class InstalmentSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, InternalTransferLayoutIds.instalmentSelector, this)
    }

    /**
     * Starts empty; items arrive only through setInstalments.
     */
    private val adapter = InstalmentsAdapter(ArrayList(), onSelectInstalment = { onSelectedInstalment(it) })

    private lateinit var onSelectedInstalment: (Instalment) -> Unit

    fun setInstalments(
        instalments: List<Instalment>,
        currentInstalment: Int?,
        onSelectedInstalment: (Instalment) -> Unit
    ) {
        findViewById<RecyclerView>(NavigationTarget.rvInstalments).apply {
            // One column per instalment puts them all on one row. An empty list still gets one
            // column, since GridLayoutManager rejects a span count of 0 with an exception.
            layoutManager = GridLayoutManager(context, instalments.size.coerceAtLeast(1))
            adapter = this@InstalmentSelectorView.adapter
        }
        // The copy keeps later changes to the caller's list out of the adapter, and it is set
        // before the selection so the position refers to the new items.
        adapter.setInstalments(instalments.toList())
        adapter.selectInstalmentAt(currentInstalment)
        adapter.setOnSelectInstalment(onSelectedInstalment)
        adapter.notifyDataSetChanged()
    }
}
