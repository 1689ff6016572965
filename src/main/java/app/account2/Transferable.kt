/*
 * Carries an account's or card's details as one mutable record that Java serialization can write.
 * Nearly all fields start null; availableOperations starts empty, isExpressMoney false and
 * typeAccountState Default.
 */
package app.account2

import app.offer.ThemeColor
import java.io.Serializable
import payment.model.Choice
import payment.model.PayModality
import payment.model.PaymentPlan

/**
 * Generated equals and hashCode read every var here, so changing any field changes both.
 */
data class Transferable(
    var alias: String? = null,
    var iban: String? = null,
    var hostCoin: String? = null,
    var number: String? = null,
    var swiftCode: String? = null,
    var balance: Long? = null,
    var notificationHashId: String? = null,
    var type: AccountKind? = null,
    var typeAccountState: AccountCardStyle? = AccountCardStyle.Default,
    var typeDescription: String? = null,
    var cardType: Choice? = null,
    var availableOperations: List<String> = emptyList(),
    var profileIconUrl: String? = null,
    var owner: String? = null,
    var quaviRa: String? = null,
    var quaviRaList: List<PaymentPlan?>? = null,
    var isExpressMoney: Boolean = false,
    var accountCustomizedColor: ThemeColor? = null,
    var paymentModality: PayModality? = null,
    var available: Long? = null,
    var creditCardDisposedAmount: Long? = null
) : Serializable
