/*
 * Shows a mixed list of ViewState items, each drawn by its own holder type. getItemViewType maps
 * each state subtype to a layout id, and onCreateViewHolder maps that id back to a holder.
 * onBindViewHolder hands the state to the holder with a callback that forwards UI events to
 * onItemEvent along with the row position. The list is held by reference and can be replaced whole
 * or updated one slot at a time.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.benefit.model.UiEvent
import app.benefit.model.ViewState
import app.insurance.ui.BannerViewHolder
import app.insurance.ui.BaseViewHolder
import app.insurance.ui.DialogViewHolder
import app.insurance.ui.EmptyViewHolder
import app.insurance.ui.FlatRateViewHolder
import app.insurance.ui.InsuranceCardHolder
import app.insurance.ui.InsuranceOnOffViewHolder
import app.insurance.ui.InsuranceViewHolder
import app.res3.LayoutIds

class EventListAdapter(
    dataList: MutableList<ViewState>,
    private val onItemEvent: (item: ViewState, event: UiEvent, position: Int) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<ViewState>>() {
    private var items = dataList


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewState> {
        // At run time the cast checks only the raw BaseViewHolder type, because the ViewState
        // argument is erased. An unknown view type falls back to InsuranceViewHolder.
        @Suppress("UNCHECKED_CAST") return when (viewType) {
            LayoutIds.select_insurance_plan_view_type -> {
                InsuranceViewHolder(parent)
            }

            LayoutIds.insurance_paged_notification_item -> InsuranceCardHolder(parent)

            LayoutIds.card_transaction_item -> BannerViewHolder(parent)

            LayoutIds.insurance_paged_switch_prop_view -> InsuranceOnOffViewHolder(parent)

            LayoutIds.insurance_on_off_overlay -> FlatRateViewHolder(parent)

            LayoutIds.empty_paged_list_item_view -> EmptyViewHolder(parent)

            LayoutIds.insurance_overlay -> DialogViewHolder(parent)
            else -> {
                InsuranceViewHolder(parent)
            }
        } as BaseViewHolder<ViewState>
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewState>, position: Int
    ) {
        // The position is captured when the row is bound, so events report that bind-time index.
        holder.bind(items[position]) { item, event ->
            onItemEvent(item, event, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while it covers every ViewState
        // subtype. For example, SpacerState maps to select_insurance_plan_view_type, which
        // onCreateViewHolder turns into an InsuranceViewHolder.
        return when (items[position]) {
            is ViewState.State.PlanDetail -> {
                LayoutIds.insurance_overlay
            }

            is ViewState.State.CarouselState -> {
                LayoutIds.card_transaction_item
            }

            is ViewState.InsuranceDetail -> {
                LayoutIds.insurance_paged_notification_item
            }

            is ViewState.InsuranceOnOffSection -> {
                LayoutIds.insurance_paged_switch_prop_view
            }

            is ViewState.SpacerState -> {
                LayoutIds.select_insurance_plan_view_type
            }

            is ViewState.NotificationItem -> {
                LayoutIds.insurance_on_off_overlay
            }

            is ViewState.DividerState ->{
                LayoutIds.empty_paged_list_item_view
            }

        }
    }

    fun setItems(data: MutableList<ViewState>) {
        // The previous list is replaced, not emptied, so a caller that still holds it (or passes it
        // again) keeps its items.
        items = data
        notifyDataSetChanged()
    }

    fun updateItem(item: ViewState, position: Int) {
        // Writes into the list the caller supplied, and throws if position is outside it.
        items.set(position, item)
        notifyItemChanged(position)
    }
}
