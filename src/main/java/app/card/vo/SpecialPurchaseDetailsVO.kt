/*
 * Serializable special purchase details: collection key, optional bill date, amount and currency,
 * business name and town, with string resource ids formatting date and amount.
 */
package app.card.vo

import androidx.annotation.StringRes
import app.res.StringResources
import java.io.Serializable
import java.util.Date

data class SpecialPurchaseDetailsVO(
    val collectionKey: String,
    val billDate: Date?,
    @StringRes val billDateFormat: Int = StringResources.billDateFormat,
    @StringRes val billAmountFormat: Int = StringResources.billAmountFormat,
    val billAmount: String?,
    val billAmountCurrency: String?,
    val businessName: String,
    val town: String
) : Serializable {

}
