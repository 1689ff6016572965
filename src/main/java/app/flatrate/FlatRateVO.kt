/*
 * Holds the flat-rate screen state as one Serializable tree: a monthly amount with an optional
 * simulated one, chart rows, three insurance sets, the next bill with an optional simulated one,
 * and string resource ids for loading texts. Every nested type is also Serializable, so the whole
 * object can be passed as a single value. Because Insurance equality rests only on nucInsurance,
 * each set holds at most one entry per id.
 */
package app.flatrate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res3.StringResources
import java.io.Serializable
import java.util.Date

/**
 * Every property has a default, so FlatRateVO() builds an empty state that still carries both
 * loading-text resources.
 */
data class FlatRateVO(
    val nucFlatRate: String = "",
    val monthlyAmount: Amount = Amount(),
    val monthlyAmountSimulation: Amount? = null,
    val charts: Set<Chart>? = null,
    val insurances: Set<Insurance> = emptySet(),
    val insurancesCanBeIncluded: Set<Insurance> = emptySet(),
    val insurancesComingSoon: Set<Insurance> = emptySet(),
    val bonus: String = "",
    val nextBill: NextBill? = null,
    val nextBillSimulation: NextBill? = null,
    val simulationID: String = "",
    @StringRes val loadingText: Int = StringResources.flatRateLoading,
    @StringRes val conditionsLoadingText: Int = StringResources.conditionsLoading,
) : Serializable {

    data class Amount(
        val integerValue: String = "",
        val decimalValue: String = "",
        val currency: String = ""
    ) : Serializable {
        /**
         * Joins the three strings with no separator added, e.g. "12", ",50" and "€" give "12,50€";
         * with all defaults it returns an empty string.
         */
        fun getCountInsurances(): String = "$integerValue$decimalValue$currency"
    }

    data class Chart(
        val title: String,
        val countInsurances: Int,
        val percentageLabel: String,
        val percentage: Int
    ) : Serializable

    data class Insurance(
        val nucInsurance: String,
        val notifyHashId: String,
        val title: String,
        val subtitle: String,
        val amount: String,
        @DrawableRes val image: Int,
        @DrawableRes val imageDisable: Int,
        val tag: InsuranceTag? = null,
        val releaseDate: ReleaseDate? = null,
        val isCanBeDeleted: Boolean = false,
        val descriptionSubcategoryProduct: String,
        val flatRateChartAmount: Long
    ) : Serializable {

        data class ReleaseDate(
            val month: String,
            @StringRes val titleRes: Int = StringResources.releaseDateTitle
        ) : Serializable

        /**
         * Each tag overrides titleRes with its own default resource, and each is a data class, so
         * two tags are equal when their type and titleRes match.
         */
        sealed class InsuranceTag(@StringRes open val titleRes: Int) : Serializable {

            data class Contribution(@StringRes override val titleRes: Int = StringResources.tagContribution) :
                InsuranceTag(titleRes)

            data class NotOwner(@StringRes override val titleRes: Int = StringResources.tagNotOwner) :
                InsuranceTag(titleRes)

            data class OnOff(@StringRes override val titleRes: Int = StringResources.tagOnOff) :
                InsuranceTag(titleRes)

        }

        /**
         * Only nucInsurance is compared, so entries with the same id but a different title or
         * amount count as equal; null or any non-Insurance gives false.
         */
        override fun equals(other: Any?): Boolean {
            return this.nucInsurance == (other as? Insurance)?.nucInsurance
        }

        /**
         * Uses the same single field as equals so hash-based sets stay consistent with it.
         */
        override fun hashCode(): Int {
            return nucInsurance.hashCode()
        }

    }

    data class NextBill(
        val date: Date,
        @StringRes
        val dateFormat: Int
    ) : Serializable

}
