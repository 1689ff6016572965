package app.transfer3

import app.transfer2.BaseItem
import app.transfer2.Notices
import app.transfer2.PeriodicSendingVO
import app.transfer2.TransferableAccount
import app.util2.CurrencyUtils
import java.io.Serializable
import java.util.Locale

/**
 * Subclasses are data classes with var properties, so their equals and hashCode change whenever a
 * field is mutated; do not mutate one while it is held as a hash key or set element.
 */
sealed class TransferState : androidx.databinding.BaseObservable(), Serializable {

    data class TransferParameters(var originAccountHashId : String? = null, var destinationIban : String? = null, var centsAmount : Long?= null, var concept: String? = null, var beneficiary: String? = null, var favoriteId: String? = null, var address: String? = null, var location: String? = null) : TransferState() {
        /** The origin account's notification hash id, under the name the transfer screen reads. */
        val originHashId: String? get() = originAccountHashId

        override fun toString() = "Parameters(originAccountHashId=$originAccountHashId, destinationIban=$destinationIban, centsAmount=$centsAmount, concept=$concept, beneficiary=$beneficiary, favoriteId=$favoriteId, address=$address, location=$location)"
    }

    /**
     * locale has no default, so every construction must supply it.
     */
    data class TransferForm(var centsAmount : Long? = null,
                            var concept: String? = null,
                            var beneficiary: String = "",
                            var otherSender: String? = null,
                            var justify: Boolean = false,
                            var immediateDeposit: String? = "N",
                            var productId :String = "",
                            var periodicSending: PeriodicSendingVO? = null,
                            var receiverName : String= "",
                            var receiverAddress : String? = null,
                            var receiverPostalCode : String? = null,
                            var receiverDocument : String? = null,
                            var receiverLocation : String? = null,
                            var receiverExtra : String? = null,
                            var noticesVo : Notices? = null,
                            var swiftCode : String? = null,
                            var selectedOperation : String = "",
                            var shippingCost: BaseItem? = null,
                            var favoriteId: String? = null,
                            var locale : Locale,
                            var address: String? = null,
                            var location: String? = null) : TransferState() {

        /**
         * Properties declared in the body, like this one, destinationIban and amountDetails, are
         * outside the data-class constructor, so equals, hashCode and componentN ignore them and
         * copy() leaves them at their defaults.
         */
        var account : TransferableAccount? = null
            set(value) {
                // The field is assigned before notifyPropertyChanged is called, so the new value is
                // already visible when that call runs.
                field = value
                notifyPropertyChanged(n1.a.b)
            }

        var destinationIban = ""

        var amountDetails : TransferCommission? = null
            set(value) {
                field = value
                notifyPropertyChanged(n1.a.a)
            }

        /**
         * centsAmount and account are both nullable and are passed through unchecked.
         */
        fun formatAmount() : String? {
            return CurrencyUtils.formatAmountWithCurrency(locale, centsAmount, account?.hostCoin)
        }

        fun formatAmountDetails() : String? {
            return CurrencyUtils.formatAmountWithCurrency(locale, amountDetails?.inmediateTransferAmountCents, account?.hostCoin)
        }

        /** The amount in cents, under the name the transfer screen reads ([centsAmount]). */
        val amountCents: Long? get() = centsAmount

        /**
         * The customer's own reference for the transfer, which the result screen shows beside the
         * operation id: the concept.
         */
        val reference: String? get() = concept

        /** The amount with its currency, or "" while there is no amount. */
        fun getAmount(): String = formatAmount().orEmpty()

        /** What an immediate transfer adds, with its currency, or "" before a commission came. */
        fun getInmediateAmount(): String = formatAmountDetails().orEmpty()

        /** The immediate-transfer cost with its currency, or null before a commission came. */
        fun getFormattedInmediateAmount(): String? = amountDetails?.let { formatAmountDetails() }

        /**
         * The commission of the transfer with its currency (the commission's own, else the
         * account's), or null before a commission came.
         */
        fun getFormattedCommission(): String? = amountDetails?.let {
            CurrencyUtils.formatAmountWithCurrency(locale, it.amountCents, it.currency ?: account?.hostCoin)
        }

        /**
         * The body properties account, destinationIban and amountDetails are not printed here.
         */
        override fun toString(): String {
            return "Form(centsAmount=$centsAmount, concept=$concept, beneficiary=$beneficiary, otherSender=$otherSender, " +
                    "justify=$justify, immediateDeposit=$immediateDeposit, productId=$productId, periodicSending=$periodicSending, " +
                    "receiverName=$receiverName, receiverAddress=$receiverAddress, receiverPostalCode=$receiverPostalCode, " +
                    "receiverDocument=$receiverDocument, receiverLocation=$receiverLocation, receiverExtra=$receiverExtra, " +
                    "noticesVO=$noticesVo, swiftCode=$swiftCode, selectedOperation=$selectedOperation, " +
                    "shippingCost=$shippingCost, favoriteId=$favoriteId, locale=$locale, " +
                    "address=$address, location=$location)"
        }
    }

}
