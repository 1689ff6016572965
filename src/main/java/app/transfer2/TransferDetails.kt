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

    /**
     * The form compiled Java subclasses call when they leave arguments out: each set bit of mask
     * (bit 0 for accountHostId up to bit 8 for beneficiaryAutoTaxAmount) means that argument takes
     * its default, null. The last parameter stands for the compiler's unused marker.
     */
    constructor(
        accountHostId: String?,
        transferName: String?,
        beneficiaryName: String?,
        initialAmount: Long?,
        description: String?,
        date: String?,
        countryName: String?,
        beneficiaryAutoPayment: String?,
        beneficiaryAutoTaxAmount: String?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else accountHostId,
        if (mask and 2 != 0) null else transferName,
        if (mask and 4 != 0) null else beneficiaryName,
        if (mask and 8 != 0) null else initialAmount,
        if (mask and 16 != 0) null else description,
        if (mask and 32 != 0) null else date,
        if (mask and 64 != 0) null else countryName,
        if (mask and 128 != 0) null else beneficiaryAutoPayment,
        if (mask and 256 != 0) null else beneficiaryAutoTaxAmount,
    )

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
