/*
 * Builds a card that holds a message banner followed by one toggle row for each StatusItem of an
 * InsuranceOnOffSection. bind assigns the binding, then bindHeader clears the container and adds
 * the banner before rows are inflated and appended, so rows from an earlier bind are dropped. Each
 * row reports switch changes and row clicks through the callback, tagged with the row's index.
 * Rows also write back to their StatusItem, marking its icon animation as played.
 */
package app.insurance.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.benefit.model.StatusItem
import app.benefit.model.UiEvent
import app.benefit.model.UiEvent.RootViewClickEvent
import app.benefit.model.UiEvent.SwitchChangeEvent
import app.benefit.model.ViewState
import app.benefit.model.ViewState.InsuranceOnOffSection
import app.resources.StringResources
import app.date.DateFormatter
import ui.binding2.CardLayoutBinding
import ui.binding2.MessageFrameBinding
import ui.binding2.ToggleCardBinding
import app.res3.LayoutIds
import app.util2.visibleOrGone

class InsuranceOnOffViewHolder(val parent: ViewGroup) :
    InsuranceBaseViewHolder<ViewState>(parent, LayoutIds.insuranceOnOff) {
    /**
     * Assigned on each bind. addRow, bindHeader and createOnOffRow all read it, so they can only
     * run after bind has set it.
     */
    lateinit var binding: CardLayoutBinding

    fun addRow(row: ToggleCardBinding) {
        binding.layout.addView(row.rootLayout)
    }

    override fun bind(item: ViewState, callback: (ViewState, UiEvent) -> Unit) {
        binding = CardLayoutBinding.bind(itemView)
        if (item is InsuranceOnOffSection) {
            bindHeader(item)
            // The forEachIndexed index becomes both the position in the switch event and the index
            // in the click event.
            item.insuranceOnOffList.forEachIndexed { index, it ->
                addRow(
                    createOnOffRow(it, index,
                        onSwitchClicked = { i: Int, b: Boolean -> callback(item, SwitchChangeEvent(i, b)) },
                        onItemClicked = { callback(item, RootViewClickEvent(index)) }
                    )
                )
            }
        }
    }

    fun bindHeader(item: InsuranceOnOffSection) {
        with(binding.layout) {
            // Rows are appended rather than replaced, so clearing here is what removes the banner
            // and rows of a previous bind.
            removeAllViews()
            val messageBanner = MessageFrameBinding.inflate(LayoutInflater.from(binding.rootView.context))
            // item.position is used as the string resource id for the banner message.
            messageBanner.errorMessage.text = resources.getString(item.position)
            addView(messageBanner.rootLayout)
        }
    }

    fun createOnOffRow(
        statusItem: StatusItem,
        position: Int,
        onSwitchClicked: (Int, Boolean) -> Unit,
        onItemClicked: () -> Unit
    ): ToggleCardBinding {
        return ToggleCardBinding.inflate(LayoutInflater.from(binding.rootView.context)).apply {
            rootLayout.setOnClickListener { onItemClicked() }
            // The first row, index 0, hides colorSwitch, and every later row shows it.
            colorSwitch.visibility = visibleOrGone(position != 0)
            label.text = statusItem.title
            labelDescription.text = statusItem.subtitle
            imgEvent.apply {
                setAnimation(statusItem.stateIcon)
                // Animate only the first time the item is shown, afterwards show the final frame
                if (!statusItem.isVisible) {
                    this.playAnimation()
                    // The flag lives on the StatusItem object, so it persists across rebinds only
                    // while the same object is passed in again.
                    statusItem.isVisible = true
                } else {
                    progress = 1.0f
                }
            }
            switchWidget.apply {
                isChecked = statusItem.isEnabled
                // Reports the row position and the new checked state. It is attached after
                // isChecked is set, so the initial assignment does not trigger it.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onSwitchClicked(position, isChecked)
                }
            }
            // iconRes is resolved as a colour resource and used for the card background.
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    parent.context,
                    statusItem.iconRes
                )
            )
            // Enabled and time-disabled items format their date with the dateTimeFormat pattern
            // into labelRes. Cost-disabled items pass the daily cost value and currency as the
            // format arguments.
            when (statusItem) {
                is StatusItem.EnabledStatusItem -> {
                    value.text = parent.context.getString(
                        statusItem.labelRes,
                        DateFormatter.formatDate(statusItem.date?.time, parent.context.getString(StringResources.dateTimeFormat))
                    )
                }
                is StatusItem.DisabledTimeStatusItem -> {
                    value.text = parent.context.getString(
                        statusItem.labelRes,
                        DateFormatter.formatDate(statusItem.date?.time, parent.context.getString(StringResources.dateTimeFormat))
                    )
                }
                is StatusItem.DisabledCostStatusItem -> {
                    value.text =
                        parent.context.getString(statusItem.labelRes, statusItem.dailyCostValue, statusItem.dailyCostCurrency)
                }
            }
        }
    }
}
