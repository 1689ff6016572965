/*
 * Serializable sealed family of rows for an account detail view. Title/content items are keyed by
 * a string resource, and concept rows carry literal text titles. An amortization header holds the
 * term and dates, and a charge-account row holds the next instalment's amounts.
 */
package app.accounts.summary

import java.io.Serializable

sealed class DetailItem : Serializable {
    data class Item(
        val title: Int,
        val content: String
    ) : DetailItem() {
        /** [title], the string resource, under the name the additional-info rows read it by. */
        val titleRes: Int get() = title
    }

    data class AmortizationHeader(
        val amortizationTime: String,
        val formalisationDate: String,
        val formalisationYear: String,
        val expirationDate: String,
        val expirationYear: String
    ) : DetailItem()

    data class ChargeAccountItem(
        val chargeAccount: String,
        val nextInstalmentBaseAmount: String,
        val nextInstalmentInterests: String,
        val nextInstalmentTotalAmount: String
    ) : DetailItem()

    data class ConceptItem(
            val title: String,
            val content: String
    ) : DetailItem()
}
