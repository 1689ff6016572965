package com.braroto.android_gp_manager.domain.model.bankobjects.card

import android.annotation.SuppressLint
import android.util.Log
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import app.offer.Amount
import app.offer.MovementTag
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import payment.model.Choice
import payment.model.ExtendLimitCardInit
import payment.model.PayModality
import payment.model.PaymentPlan

/**
 * hasFavourites is evaluated once, at construction; reassigning favorites later does not change
 * it.
 */
data class CardModel(
    val notifHashId: String,
    val cardNumber: String,
    val cardNumberObfuscated: String,
    val apiID: String,
    val expiryDate: String,
    var hidden:List<String> = emptyList(),
    val ibanCard: String? = null,
    val ibanAccount: String? = null,
    val alias: String = "",
    val type: Choice,
    val icon: String? = null,
    val locked: Boolean? = false,
    val contactLessIndicator: Boolean = false,
    val operatingRestrictions: String? = null,
    val internationalOperations: String? = null,
    val operationOnOff: String? = null,
    val currency: String = "",
    val currencyHost: String? = null,
    val destinationFunds: Boolean? = null,
    val expressMoney: Boolean = false,
    val quaviRa: String? = null,
    val multiCardPocketList: List<PaymentPlan>? = null,
    val limitMaxUsage: Amount? = null,
    val specialPurchases: Boolean? = null,
    val limitDailyPurchases: Amount? = null,
    val limitMaxDailyPurchases: Amount? = null,
    val limitMonthlyPurchases: Amount? = null,
    val limitATM: Amount? = null,
    val limitDailyATM: Amount? = null,
    val limitMaxDailyATM: Amount? = null,
    val limitMonthlyATM: Amount? = null,
    val limitCredit: Amount? = null,
    val limitDailyInternet: Amount? = null,
    val limitMaxDailyInternet: Amount? = null,
    val limitMonthlyInternet: Amount? = null,
    val amountDisposed: Amount? = null,
    val amountAvailable: Amount? = null,
    val amountExpired: Amount? = null,
    val amountFixedAmortization: Amount? = null,
    val amortizationPercentage: String? = null,
    val amortizationPercentageForTenThousand: Long? = null,
    val tags: List<MovementTag>? = null,
    var percentage:Int? = null,
    var percentageF:String? = null,
    var availableVisible: Boolean = false,
    var state: String? = null,
    var canBeTurnedOff:Boolean = false,
    var statusON:Boolean = false,
    var canBeUnlock:Boolean? = false,
    var isTurningOnOff:Boolean? = false,
    var favorites: List<Favorite>? = null,
    val hasFavourites: Boolean = !favorites.isNullOrEmpty(),
    var currentPaymentMethod: PayModality? = null,
    val favoriteOperation: String? = null,
    var availableOperations: List<String> = emptyList(),
    var sendMoneyOperations: List<String> = emptyList(),
    var extendLimitInit: ExtendLimitCardInit? = null,
) : Serializable {
    /**
     * The card's hash id (the id its deeplinks and favourites refer to), under the name the card
     * screens and use cases read it by.
     */
    val hashId: String
        get() = notifHashId

    // The card under the names the card screens, lists and deeplinks read it by.

    /** The id the card deeplinks take: the card's notification hash. */
    val cardId: String
        get() = notifHashId

    /** What identifies the card's picture: its number. */
    val cardIdentifier: String
        get() = cardNumber

    val number: String
        get() = cardNumber

    /** The card number under the name the deferred-purchase screens read it by. */
    val pan: String
        get() = cardNumber

    /** The name shown on the deferred-purchase header: the alias, else the obfuscated number. */
    val cardHolder: String
        get() = alias.ifBlank { cardNumberObfuscated }

    /** The name the card screens and the card spinner row show: [cardHolder]. */
    val displayName: String
        get() = cardHolder

    /** The card spinner's detail line, and the spinner row's second line (read as HTML): the obfuscated number. */
    val label: String
        get() = cardNumberObfuscated

    val descriptionHtml: String
        get() = cardNumberObfuscated

    /** Credit, debit, prepaid or OBE: [type]. */
    val cardType: Choice
        get() = type

    /** [type] under the name the payment screens use. */
    val paymentChoice: Choice
        get() = type

    /** [type] under the name the virtual card screens use. */
    val choice: Choice
        get() = type

    /** ACTIVADA, PENDIENTE, BLOQUEADA, APAGADA, STATE_RENEW or CADUCAR, as [updateState] sets it. */
    val cardState: String?
        get() = state

    /** The name the customer gave the card. */
    val cardName: String
        get() = alias

    // The card under the names the virtual card's first step reads it by (the card it is made from).

    /** The name the card is shown with: [displayName]. */
    val name: String
        get() = displayName

    /** What the card has left to spend: [amountAvailable]. */
    val balance: Amount?
        get() = amountAvailable

    /** The card's id: its hash id, as [cardId]. */
    val id: String
        get() = notifHashId

    /** The payment modality in force: [currentPaymentMethod]. */
    var modality: PayModality?
        get() = currentPaymentMethod
        set(value) {
            currentPaymentMethod = value
        }

    /** [currentPaymentMethod] under the name the card list uses. */
    val paymentModality: PayModality?
        get() = currentPaymentMethod

    /** The card operations the customer may do: [availableOperations]. */
    var operations: List<String>
        get() = availableOperations
        set(value) {
            availableOperations = value
        }

    /** The payment operations the card opens through a deeplink: [sendMoneyOperations]. */
    var deeplinkOperations: List<String>
        get() = sendMoneyOperations
        set(value) {
            sendMoneyOperations = value
        }

    /** [availableOperations] under the name the movement screens use. */
    val allowedOperations: List<String>
        get() = availableOperations

    /** The operations hidden for this card: [hidden]. */
    val blockedOperations: List<String>
        get() = hidden

    /** What has been spent with the card: [amountDisposed]. */
    val consumedAmount: Amount?
        get() = amountDisposed

    /** What can still be spent: [amountAvailable]. */
    val availableAmount: Amount?
        get() = amountAvailable

    val creditLimit: Amount?
        get() = limitCredit

    val dailyInternetLimit: Amount?
        get() = limitDailyInternet

    val dailyAtmLimit: Amount?
        get() = limitDailyATM

    val dailyPurchasesLimit: Amount?
        get() = limitDailyPurchases

    val maxDailyInternetLimit: Amount?
        get() = limitMaxDailyInternet

    val maxDailyAtmLimit: Amount?
        get() = limitMaxDailyATM

    val maxDailyPurchasesLimit: Amount?
        get() = limitMaxDailyPurchases

    /** The pockets of a multi-pocket card: [multiCardPocketList]. */
    val paymentPlans: List<PaymentPlan>?
        get() = multiCardPocketList

    // The card under the names the card list reads it by.

    /** How much of the credit is used, in percent: [percentage]. */
    val consumptionProgress: Int?
        get() = percentage

    /** Whether the on/off switch shows: the card [canBeTurnedOff]. */
    val isActivationSwitchVisible: Boolean
        get() = canBeTurnedOff

    /**
     * The card switched on or off (its OPERACION_ON_OFF, or the bank's answer to the switch): [statusON] is the
     * switched-off status that [isActive] reads (the card is active while it is not set), [isTurningOnOff] the
     * switched-on one the limit increase reads, and [updateState] sets the [state] that follows.
     */
    fun switchOn(on: Boolean) {
        statusON = !on
        isTurningOnOff = on
        updateState(on)
    }

    /** Restriction 0 (the card is blocked). */
    val isArrangedActivationRequired: Boolean
        get() = hasRestriction0()

    /** Restriction 1 or 3 (with 2 to 4 it is a renewal, not a pending activation; see [updateState]). */
    val isArrangedActivationExempt: Boolean
        get() = hasRestriction13()

    /** Restriction 2 to 4 (the card waits for activation unless it is exempt). */
    val isArrangedActivationConditional: Boolean
        get() = hasRestriction234()

    /** Whether the card's operations are offered: [isActive], as the card detail checks it. */
    val canOperate: Boolean
        get() = isActive()

    /** Whether the card carries a notice: it expires soon. */
    val hasNotification: Boolean
        get() = isExpiringSoon()

    /** Whether the activation operation is offered: [lacksCardActivation]. */
    val canBeActivated: Boolean
        get() = lacksCardActivation()


    // A PENDIENTE card is never active; otherwise it is active when switched off, or when switched
    // on with restriction 0.
    fun isActive() = state != "PENDIENTE" && (statusON.not() || hasRestriction0())

    @SuppressLint("SimpleDateFormat")
    fun isExpiringSoon(): Boolean {
        val today = Date()
        val limit: Long
        try {
            val expiryDate = SimpleDateFormat("dd-MM-yyyy").parse(this.expiryDate)
            // Days left until expiry (86400000 ms per day)
            limit = (expiryDate.time - today.time).div(86400000)

        } catch (e: ParseException) {
            Log.e(CardModel::class.java.name, e.localizedMessage)
            // An unparseable date is treated as not expiring soon.
            return false
        }

        return limit < 30
    }

    fun lacksCardActivation(): Boolean = !hidden.contains("ActivacionTarjeta")
    fun hasAvailableOperations(): Boolean = availableOperations.isNotEmpty()
    fun canSendMoney() = sendMoneyOperations.isNotEmpty() && !this.isDeclined()
    // A code matches when it is a substring of "234": "2", "34" and "234" match, but "24" does
    // not.
    fun hasRestriction234() = this.operatingRestrictions?.let { it.isNotEmpty() && "234".contains(it) } ?: false
    fun hasRestriction13() = this.operatingRestrictions?.let { it.isNotEmpty() && "13".contains(it) } ?: false
    fun hasRestriction0() = this.operatingRestrictions?.let { it.isNotEmpty() && "0".contains(it) } ?: false
    fun isDeclined() = type == Choice.Decline

    fun updateState(isON:Boolean){


        // Restriction 0 blocks the card in every case except a card that can be turned off being
        // switched off.
        if (hasRestriction0() && (!canBeTurnedOff || canBeTurnedOff && isON)){
            state = "BLOQUEADA"
        }
        else{
            state = if (!isON){
                "APAGADA"
            }else{
                // canBeUnlock is only updated on the switch-on path.
                canBeUnlock = canBeTurnedOff
                when {
                    // This is checked before PENDIENTE because a code matching both sets must
                    // resolve to STATE_RENEW.
                    hasRestriction234() && hasRestriction13() -> "STATE_RENEW"
                    hasRestriction234() && !hasRestriction13() -> "PENDIENTE"
                    isExpiringSoon() -> "CADUCAR"
                    else -> "ACTIVADA"
                }
            }
        }

    }


}
