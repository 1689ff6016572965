package app.transfer2

import java.io.Serializable

/**
 * The parameters are not declared as properties, so nothing passed here is stored by this class.
 */
abstract class TransferDetails(
    accountHostId: String? = null,
    transferName: String? = null,
    beneficiaryName: String? = null,
    initialAmount: Long? = null,
    description: String? = null,
    date: String? = null,
    countryName: String? = null,
    beneficiaryAutoPayment: String? = null,
    beneficiaryAutoTaxAmount: String? = null,
) : Serializable {
    // The values of a transfer or commission query: each subtype gives the ones its response
    // carries; the others stay null.
    open val result: String? get() = null
    open val favoriteURL: String? get() = null
    open val amount: String? get() = null
    open val amountCents: Long? get() = null
    open val currency: String? get() = null
    open val currencyHost: String? get() = null
    open val equivalentAnnualTax: String? get() = null
    open val percentageCommission: String? get() = null
    open val percentageCommissionPerTenThousand: String? get() = null
}
