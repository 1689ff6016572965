package app.cards.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding8.AbstractCardSummaryBinding

/*
 * A payment modality row's views under the names PaymentMethodAdapter reads: item_payment_method
 * is bound by AbstractCardSummaryBinding, as the card module's binder mapper builds it
 * (CardSummaryBinding); its views are matched by type and order (the card, its icon and check
 * icon, then title, tag and the two subtitles).
 */
internal val AbstractCardSummaryBinding.cardViewPaymentMethod: CardView get() = cardHeader
internal val AbstractCardSummaryBinding.imbIdIconPaymentMethod: ImageView get() = firstIcon
internal val AbstractCardSummaryBinding.checkIconPayment: ImageView get() = secondIcon
internal val AbstractCardSummaryBinding.container: View get() = rootLayout
internal val AbstractCardSummaryBinding.txtTitlePaymentMethod: TextView get() = firstLabel
internal val AbstractCardSummaryBinding.txtTagPaymentMethod: TextView get() = secondLabel
internal val AbstractCardSummaryBinding.txtSubtitle1PaymentMethod: TextView get() = thirdLabel
internal val AbstractCardSummaryBinding.txtSubtitle2PaymentMethod: TextView get() = fourthLabel
