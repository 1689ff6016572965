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
) : Serializable
