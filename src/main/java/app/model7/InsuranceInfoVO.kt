package app.model7

import app.binding.shared.CardSwitchBinding
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The insurance offer that InsuranceInfoFragment shows is a FeedItem: its title, link (the
 * description), summary (the selector's title), footer (the conditions, with links to documents),
 * featured (whether the insurance is taken) and position (the picture).
 */
typealias InsuranceInfoVO = FeedItem

/**
 * The offer under the names the loan editor builds it with: [body] is the summary, [url] the
 * link, [urlDialog] the footer, [enabled] whether it is taken and [externalLayoutId] its picture.
 */
fun FeedItem(
    enabled: Boolean,
    title: String,
    body: String,
    externalLayoutId: Int,
    url: String,
    urlDialog: String,
): FeedItem = FeedItem(title, url, body, urlDialog, enabled, externalLayoutId)

// The insurance information screen's binding is the card with a switch (card_switch): its title
// line opens the insurance's information, its texts show the offer's title, description and
// selector title, and the second text its conditions.

internal val CardSwitchBinding.insuranceContainer: ConstraintLayout get() = contentLayout
internal val CardSwitchBinding.swInsuranceSelector: SwitchCompat get() = toggle
internal val CardSwitchBinding.tvTitle: TextView get() = firstText
internal val CardSwitchBinding.tvDescription: TextView get() = thirdText
internal val CardSwitchBinding.tvInsuranceSelectorTitle: TextView get() = fourthText
