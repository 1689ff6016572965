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
) : Serializable
