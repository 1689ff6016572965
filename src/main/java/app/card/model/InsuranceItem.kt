/*
 * Wraps one OfferInsurance in a selected or unselected display variant. Both subclasses pass
 * positional arguments to the shared constructor, so the order of the OfferInsurance fields
 * decides which property each one fills.
 */
package app.card.model

import androidx.annotation.DrawableRes
import app.offer.OfferInsurance
import res.DrawableResources
import java.io.Serializable

sealed class InsuranceItem(
    @DrawableRes val id: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val amount: String,
    val note: String,
    val selected: Boolean
) : Serializable {

    /**
     * Puts the unselected title and description into title and subtitle, the documents box title
     * and description into description and amount, and the more-info URL into note; selected is
     * false.
     */
    data class NotSelected(val insuranceData: OfferInsurance) : InsuranceItem(
        id = DrawableResources.insuranceNotSelected,
        insuranceData.titleUnselected,
        insuranceData.descriptionUnselected,
        insuranceData.documentsBoxTitle,
        insuranceData.documentsBoxDescription,
        insuranceData.urlMoreInfo,
        false
    )

    /**
     * Same mapping as NotSelected, but with the selected icon, the selected title and description,
     * and selected set to true.
     */
    data class Selected(val insuranceData: OfferInsurance) : InsuranceItem(
        id = DrawableResources.insuranceSelected,
        insuranceData.titleSelected,
        insuranceData.descriptionSelected,
        insuranceData.documentsBoxTitle,
        insuranceData.documentsBoxDescription,
        insuranceData.urlMoreInfo,
        true
    )
}
