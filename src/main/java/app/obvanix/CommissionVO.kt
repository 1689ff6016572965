/*
 * Holds a transfer's commission figures as nullable overrides of TransferDetails, each defaulting
 * to null, and is Serializable so it can be kept inside a serialized TransferRequest.Form.
 */
package app.obvanix

import app.transfer2.TransferDetails
import java.io.Serializable

data class CommissionVO(
    override val result: String? = null,
    override val favoriteURL: String? = null,
    override val amount: String? = null,
    override val amountCents: Long? = null,
    override val currency: String? = null,
    override val currencyHost: String? = null,
    override val equivalentAnnualTax: String? = null,
    override val percentageCommission: String? = null,
    override val percentageCommissionPerTenThousand: String? = null
) : TransferDetails(), Serializable
