/*
 * Sealed set of card-screen actions, each carrying the card model or number it needs. Extending
 * BaseViewModel.UiError lets any action travel wherever a UI error is accepted.
 */
package app.card.action

import app.action.BaseViewModel
import app.card.model.CardExtendLimitVO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

sealed class CardAction: BaseViewModel.UiError() {
    data class ModifyPaymentMethod(val cardModel: CardModel) : CardAction()
    /**
     * Unlike ModifyPaymentMethod, the card here may be null.
     */
    data class ModifyLimits(val card: CardModel?) : CardAction()
    object ClosePinDialog : CardAction()
    object ClosePinDialogAlt : CardAction()
    data class RequestPin(val cardNumber: String) : CardAction()
    data class BlockCard(val cardNumber: String) : CardAction()
    data class ExtendLimitsCard(val cardExtendLimitVO: CardExtendLimitVO) : CardAction()
}
