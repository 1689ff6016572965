/*
 * Binds the empty-state layout for any ViewState and turns its two click targets into events
 * carrying the bound item.
 */
package app.insurance.ui

import android.view.ViewGroup
import app.benefit.model.UiEvent
import app.benefit.model.UiEvent.NoArgEvent
import app.benefit.model.UiEvent.PrimaryButtonClickEvent
import app.benefit.model.ViewState
import ui.binding2.EmptyStateBinding
import app.res3.LayoutIds

class EmptyViewHolder(parent: ViewGroup) : InsuranceBaseViewHolder<ViewState>(parent, LayoutIds.insuranceEmpty) {
    override fun bind(item: ViewState, callback: (ViewState, UiEvent) -> Unit) {
        val binding = EmptyStateBinding.bind(itemView)
        binding.root.apply {
            // The icon sends a PrimaryButtonClickEvent and more info sends a NoArgEvent.
            setIconClickListener { callback(item, PrimaryButtonClickEvent()) }
            setMoreInfoClickListener { callback(item, NoArgEvent) }
        }
    }
}
