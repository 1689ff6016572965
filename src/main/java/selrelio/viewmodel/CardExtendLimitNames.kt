package selrelio.viewmodel

import app.banking.model.Result
import app.offer.Operations
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import payment.model.Choice
import payment.model.ExtendLimitCardInit
import payment.model.PayModality
import app.offer.Amount

/*
 * The card and the results under the names CardExtendLimitViewModel (the card's personalisation screen)
 * reads them by, in their getter form. Less certain: the day, week and quarter limits it lists are the
 * card's daily cash, internet and shop limits (the order the limit increase lists them in); the balance
 * is what was spent and the available what is left; the progress signal shows when the card shows its
 * available amount; a personalised card (all its actions off) is a locked one.
 */
internal fun CardModel.getCardNumber(): String = cardNumber
internal fun CardModel.getAllowedOperations(): List<String> = allowedOperations
internal fun CardModel.getBlockedOperations(): List<String> = blockedOperations
internal fun CardModel.getChoice(): Choice = choice
internal fun CardModel.getCurrency(): String = currency
internal fun CardModel.getPayModality(): PayModality = currentPaymentMethod ?: PayModality()
internal fun CardModel.getDayLimit(): Amount? = limitDailyATM
internal fun CardModel.getWeekLimit(): Amount? = limitDailyInternet
internal fun CardModel.getQuarterLimit(): Amount? = limitDailyPurchases
internal fun CardModel.getBalance(): Amount? = amountDisposed
internal fun CardModel.getAvailable(): Amount? = amountAvailable
internal fun CardModel.getLimitProgress(): Int? = percentage
internal fun CardModel.isSignalDisabled(): Boolean = false
internal fun CardModel.isSignalForced(): Boolean = availableVisible
internal fun CardModel.isSignalDefault(): Boolean = true
internal fun CardModel.isPersonalized(): Boolean = locked == true

internal var CardModel.extendLimitCardInit: ExtendLimitCardInit?
    get() = extendLimitInit
    set(value) {
        extendLimitInit = value
    }

@JvmName("putExtendLimitCardInit")
internal fun CardModel.setExtendLimitCardInit(value: ExtendLimitCardInit) {
    extendLimitInit = value
}

internal fun Operations.CardOperation.getName(): String = name

internal fun <T : Any> Result.Success<T>.getData(): T = data
internal fun Amount.getCents(): Long? = cents
