/*
 * Groups receipt options into two sealed families of singleton objects, four payment options and
 * seven proof options, so a when over either family can be checked exhaustively and its entries
 * compared by identity.
 */
package app.payment4

sealed class ReceiptOption {

    sealed class PaymentOption : ReceiptOption() {
        object PaymentOptionCash : PaymentOption()
        object PaymentOptionCard : PaymentOption()
        object PaymentOptionTransfer : PaymentOption()
        object PaymentOptionOther : PaymentOption()
    }

    sealed class ProofOption : ReceiptOption() {
        object ProofOptionDigital : ProofOption()
        object ProofOptionPaper : ProofOption()
        object ProofOptionMail : ProofOption()
        object ProofOptionBranch : ProofOption()
        object ProofOptionPhone : ProofOption()
        object ProofOptionEmail : ProofOption()
        object ProofOptionOther : ProofOption()
    }
}
