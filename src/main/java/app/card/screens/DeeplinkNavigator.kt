/*
 * Maps card operation names to deeplink navigation and filters which operation names a screen
 * offers. openCardDeeplink matches the operation string against names from Operations. On a match
 * it passes the selected card's id to the matching DeeplinkBuilder method and forwards each
 * DeeplinkUri the builder produces to the caller's onDeeplinkOpen. The two list functions copy a
 * full name list from Operations and subtract per-screen and global hidden names, so the result
 * keeps the source order.
 */
package app.card.screens

import app.offer.Operations
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.core2.deeplinks.DeeplinkUri
import app.deeplink.ui.DeeplinkNavigator as DeeplinkBuilder

object DeeplinkNavigator {
    // Strips the spaces and regroups the digits in blocks of four
    @JvmStatic
    fun formatCardNumber(cardNumber: String): String {
        // Only plain space characters are removed, so tabs or dashes stay among the digits.
        val cardRegex: Regex = Regex(" ")
        val num =  cardRegex.replace(cardNumber, "")
        val result = StringBuffer(num)
        // For example, "1234567812345678" gets spaces at indexes 4, 9 and 14, giving "1234 5678
        // 1234 5678". The step is 5 because each inserted space moves the next boundary by one.
        // The loop needs i to be below the length, so an 8-digit number ends without a trailing
        // space.
        var i = 4
        while (i < result.length) {
            result.insert(i, " ")
            i += 5
        }
        return result.toString()
    }

    // Returns null when the operation has no deeplink to open
    fun openCardDeeplink(deeplinkBuilder: DeeplinkBuilder, operation: String, selectedCard: CardModel,  onDeeplinkOpen: (DeeplinkUri) -> Unit): Unit?
    {

        // Unit is returned right after the builder call, so it means a navigation was requested,
        // not that a deeplink was delivered; names with no branch here fall through to the final
        // null.
        when (operation) {
            Operations.PaymentOperation.moneySendName -> {
                // A missing card id is passed on as an empty string rather than skipping
                // navigation.
                deeplinkBuilder.navigateSendMoney(selectedCard.cardId ?: "") { deeplink ->
                    onDeeplinkOpen(deeplink)
                }
                return Unit
            }

            Operations.CardOperation.ActivateCardOperation.name -> {
                deeplinkBuilder.navigateCardActivation(selectedCard.cardId ?: "") { deeplink ->
                    onDeeplinkOpen(deeplink)
                }
                return Unit
            }

            Operations.CardOperation.CardBlockingOperation.name -> {
                return null
            }

            Operations.CardOperation.PinRequestOperation.name -> {
                deeplinkBuilder.navigatePinRequest(selectedCard.cardId ?: "") { deeplink ->
                    onDeeplinkOpen(deeplink)
                }
                return Unit
            }

            Operations.CardOperation.ExpenseReportOperation.name -> {
                return null
            }

            Operations.CardOperation.VirtualCardListOperation.name -> {
                deeplinkBuilder.navigateSelreLio(selectedCard.cardId ?: "") { deeplink ->
                    onDeeplinkOpen(deeplink)
                }
                return Unit
            }

            Operations.CardOperation.SpecialPurchasesOperation.name -> {
                deeplinkBuilder.navigateSpecialBuy(selectedCard.cardId ?: "") { deeplink ->
                    onDeeplinkOpen(deeplink)
                }
                return Unit
            }

            Operations.CardOperation.AtmLimitOperation.name -> {
                deeplinkBuilder.navigateCardLimits(selectedCard.cardId ?: "") { deeplink ->
                    onDeeplinkOpen(deeplink)
                }
                return Unit
            }

            Operations.CardOperation.PaymentModeOperation.name -> {
                return null
            }

            Operations.CardOperation.CardTopupWalletOperation.name -> {
                return null
            }

            Operations.CardOperation.MobileTopupOperation.name -> {
                return null
            }
        }
        return null

    }

    fun availableOperations(hiddenOperations: List<String>, globalHidden: List<String>) : List<String>
    {
        // toMutableList makes a copy, so the removals never alter the list held in Operations;
        // removeAll drops every occurrence of each hidden name.
        val list = Operations.CardOperation.operationNames.toMutableList()
        list.removeAll(hiddenOperations)
        list.removeAll(globalHidden)
        return list
    }

    fun availableDeeplinkOperations(hiddenOperations: List<String>, globalHidden: List<String>) : List<String>
    {
        // Unlike availableOperations, this starts from the allowed payment operation names instead
        // of the card operation names.
        val list = Operations.PaymentOperation.allowedOperationNames.toMutableList()
        list.removeAll(hiddenOperations)
        list.removeAll(globalHidden)
        return list
    }

}
