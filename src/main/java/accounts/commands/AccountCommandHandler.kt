package accounts.commands

import app.deeplink.ui.DeeplinkNavigator
import app.offer.Operations
import com.braroto.core2.deeplinks.DeeplinkUri

/**
 * Opens the operation an account row offers on its right button: the command name of the
 * operation is turned into the deeplink of its screen for the account, as the card rows do with
 * app.card.screens.DeeplinkNavigator.openCardDeeplink. Command names with no screen open nothing.
 */
object AccountCommandHandler {

    fun handleDeeplink(
        deeplinkBuilder: DeeplinkNavigator,
        account_hash_id: String,
        link: String,
        onDeeplinkOpen: (DeeplinkUri) -> Unit,
    ) {
        when (link) {
            Operations.PaymentOperation.AccountTransfersOperation.name ->
                deeplinkBuilder.navigateTransfer(account_hash_id) { onDeeplinkOpen(it) }
            Operations.PaymentOperation.MoneySendOperation.name,
            Operations.PaymentOperation.TransfersOperation.name,
            Operations.PaymentOperation.MobilePaymentsOperation.name,
            Operations.PaymentOperation.SytezaOperation.name ->
                deeplinkBuilder.navigateSendMoney(account_hash_id) { onDeeplinkOpen(it) }
            Operations.ContractOperation.DirectDebitQueryContract.name ->
                deeplinkBuilder.navigateDirectDebits(account_hash_id) { onDeeplinkOpen(it) }
            Operations.ContractOperation.BillPaymentContract.name ->
                deeplinkBuilder.navigateReceiptPayment(account_hash_id) { onDeeplinkOpen(it) }
        }
    }
}
