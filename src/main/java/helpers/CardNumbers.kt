@file:JvmName("CardNumbers")

package helpers

import app.card.screens.DeeplinkNavigator

/**
 * The card number without spaces, regrouped in blocks of four digits: "1234567812345678" becomes
 * "1234 5678 1234 5678" (see DeeplinkNavigator.formatCardNumber).
 */
fun formatCardNumber(cardNumber: String): String = DeeplinkNavigator.formatCardNumber(cardNumber)
