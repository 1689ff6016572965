/*
 * Fills an account detail card from a NotificationItem: its icon, title, a tag built from its
 * hash, coverage views and buttons, with each click sent to the callback along with the item.
 * After the shared coverage binding runs, the notification's subtype decides which plate area is
 * shown. Other ViewStates are ignored.
 */
package app.insurance.ui

import android.view.ViewGroup
import app.benefit.model.UiEvent
import app.benefit.model.UiEvent.AddToFlatRateButtonClickEvent
import app.benefit.model.UiEvent.PrimaryButtonClickEvent
import app.benefit.model.UiEvent.RootViewClickEvent
import app.benefit.model.ViewState
import app.benefit.model.ViewState.NotificationItem
import app.benefit.model.ViewState.NotificationItem.RiskNotification
import app.benefit.model.ViewState.NotificationItem.VehicleNotification
import ui.binding2.AccountDetailBinding
import app.res3.LayoutIds
import app.tags.TagVO
import app.util2.visibleOrGone
import app.insurance.ui.CoverageViewsKt.bindCoverage
import app.insurance.ui.CoverageViewsKt.clearPlate
import app.insurance.ui.CoverageViewsKt.showCustom
import app.insurance.ui.CoverageViewsKt.showPlate
import java.util.Locale

class FlatRateViewHolder(parent: ViewGroup) : InsuranceBaseViewHolder<ViewState>(parent, LayoutIds.insuranceFlatRate) {
    override fun bind(item: ViewState, callback: (ViewState, UiEvent) -> Unit) {
        if (item is NotificationItem) {
            with(AccountDetailBinding.bind(itemView)) {
                // The icon and the header card both send a RootViewClickEvent.
                cardImage.apply {
                    setImageResource(item.iconId)
                    setOnClickListener {
                        callback(
                            item, RootViewClickEvent()
                        )
                    }
                }
                titleText.text = item.title
                tag.apply {
                    // Lowercases the hash and then capitalises only its first character, so "GOLD"
                    // becomes "Gold".
                    val tag = item.hash.lowercase(Locale.getDefault())
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    tagVo = TagVO(tag, "#FFFFFF")
                }
                subtitleText.visibility = visibleOrGone(item.canViewCoverage)
                // The secondary button needs a visible item that cannot view coverage, so it never
                // shows together with the subtitle.
                secondaryButton.visibility = visibleOrGone(item.isVisible && !item.canViewCoverage)
                secondaryButton.setOnClickListener {
                    callback(item, AddToFlatRateButtonClickEvent(item))
                }
                headerCard.setOnClickListener { callback(item, RootViewClickEvent()) }
                primaryButton.setOnClickListener { callback(item, PrimaryButtonClickEvent(item)) }
                // Coverage views are bound first. The subtype then picks the plate area: vehicles
                // show a plate, risks show a custom view, and anything else clears it.
                bindCoverage(this, item, callback)
                when (item) {
                    is VehicleNotification -> {
                        showPlate(this, item)
                    }
                    is RiskNotification -> {
                        showCustom(this, item)
                    }
                    else -> {
                        clearPlate(this)
                    }
                }
            }
        }
    }


}
