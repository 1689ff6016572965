package app.accounts.summary

import app.offer.Amount
import app.resources9.ProductDefaults
import java.io.Serializable

/**
 * Both amount bounds, maxQuota and tin may be null. Any Amount that is set must itself be
 * serializable.
 */
data class PreauthorizeDetailArgs(
    val amountMin: Amount?,
    val amountMax: Amount?,
    val maxQuota: Amount?,
    val numMonthMin: Int,
    val numMonthMax: Int,
    val offerInsurance: Boolean,
    val offerInsuranceChecked: Boolean,
    val tin: Double?,
    val mobile: String,
    val url: String,
    val idProduct: String,
    val loadingTitle: Int = ProductDefaults.loadingTitle,
    val moreInfoUrl: Int = ProductDefaults.moreInfoUrl
) : Serializable {

    /**
     * The arguments under the names the preauthorised account's detail view model gives them:
     * the available quota is [maxQuota], the insurance offer [offerInsurance] and its check
     * [offerInsuranceChecked], the interest rate [tin], the available and payment accounts
     * [mobile] and [url], the loan account [idProduct].
     */
    constructor(
        amountMin: Amount?,
        amountMax: Amount?,
        availableQuota: Amount?,
        numMonthMin: Int,
        numMonthMax: Int,
        haveInsurance: Boolean,
        offerInsuranceEnable: Boolean,
        interestRate: Double?,
        avalilableAccount: String,
        paymentAccount: String,
        loanAccountId: String
    ) : this(
        amountMin, amountMax, availableQuota, numMonthMin, numMonthMax, haveInsurance, offerInsuranceEnable,
        interestRate, avalilableAccount, paymentAccount, loanAccountId, ProductDefaults.loadingTitle, ProductDefaults.moreInfoUrl
    )
}
