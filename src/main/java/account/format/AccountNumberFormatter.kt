/*
 * Formats account numbers for display. It groups the characters into blocks of four and can wrap
 * the first block in HTML bold tags, and it can strip that markup again. setFormattedAccountNumber
 * applies the formatting to a TextView, rendering the tagged string as HTML only when
 * InstanceHolder's instance is enabled. handleDeeplink separately maps an operation name to a
 * DeeplinkNavigator route.
 */
package account.format

import android.widget.TextView
import app.deeplink.ui.DeeplinkNavigator
import app.movement.navigation.InstanceHolder
import app.offer.Operations
import app.util2.fromHtml
import com.braroto.core2.deeplinks.DeeplinkUri

object AccountNumberFormatter {
    @JvmStatic
    fun removeBoldTags(accountNumber: CharSequence): CharSequence {
        // Reverses formatWithBoldTags by dropping both tags and every space, so "<b>ABCD</b> EFGH"
        // becomes "ABCDEFGH".
        return accountNumber.toString().replace("</b>", "").replace("<b>", "").replace(" ", "")
    }

    // Bolds the first four characters and splits the rest into blocks of four
    @JvmStatic
    fun formatWithBoldTags(accountNumber: CharSequence): CharSequence {
        val removedSpaces: String = accountNumber.replace(" ".toRegex(), "")
        val stringBuilder = StringBuffer(removedSpaces)
        var iteration = 0
        // The first insert adds five characters ("</b> ") and the next block needs four more,
        // hence the step of 9. Later inserts add one space, hence the step of 5. For
        // "ABCDEFGHIJKL", "</b> " goes in at 4 and a space at 13, then position 18 ends the loop,
        // giving "<b>ABCD</b> EFGH IJKL".
        var currentPosition = 4
        while (currentPosition < stringBuilder.length) {
            if (iteration == 0) {
                stringBuilder.insert(currentPosition, "</b> ")
                currentPosition += 9
            } else {
                stringBuilder.insert(currentPosition, " ")
                currentPosition += 5
            }
            iteration++
        }
        stringBuilder.insert(0, "<b>")
        return stringBuilder.toString()
    }

    @JvmStatic
    fun formatPlainAccountNumber(accountNumber: CharSequence): String {
        // Uses the same grouping without tags, so "ABCDEFGHIJKL" becomes "ABCD EFGH IJKL".
        return formatWithBoldTags(accountNumber).toString().replace("</b>", "").replace("<b>", "")
    }

    @JvmStatic
    fun setFormattedAccountNumber(tv: TextView, s: String?) {
        if (s.isNullOrEmpty()) {
            tv.text = ""
        } else {
            // If no instance is held, the TextView keeps whatever text it had before.
            InstanceHolder.instance?.let {
                if (it.isEnabled()) {
                    tv.text = formatWithBoldTags(s).toString().fromHtml()
                } else {
                    tv.text = s
                }
            }
        }
    }

    // Returns Unit when a deeplink was launched for the operation, null otherwise
    fun handleDeeplink(
        deeplinkBuilder: DeeplinkNavigator,
        operation: String,
        hashId: String,
        function: (DeeplinkUri) -> Unit
    ): Unit? {
        // Operation names must match exactly. MobileTopupContract and unknown names return null,
        // and the other three routes receive hashId together with the caller's function as their
        // callback.
        return when {
            operation == Operations.PaymentOperation.MoneySendOperation.name -> {
                deeplinkBuilder.navigateSendMoney(hashId) {
                    function(it)
                }
                Unit
            }
            operation == Operations.ContractOperation.MobileTopupContract.name -> null
            operation == Operations.ContractOperation.BillPaymentContract.name -> {
                deeplinkBuilder.navigateReceiptPayment(hashId) {
                    function(it)
                }
                Unit
            }
            operation == Operations.ContractOperation.DirectDebitQueryContract.name -> {
                deeplinkBuilder.navigateDirectDebits(hashId) {
                    function(it)
                }
                Unit
            }
            else -> null
        }
    }
}
