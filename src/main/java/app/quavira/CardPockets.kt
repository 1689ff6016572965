package app.quavira

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import payment.model.PaymentPlan

/** A copy of the card holding the given pockets (its multiCardPocketList), as GetMultiPockets writes it. */
internal fun CardModel.copy(pockets: List<PaymentPlan>?): CardModel = copy(multiCardPocketList = pockets)
