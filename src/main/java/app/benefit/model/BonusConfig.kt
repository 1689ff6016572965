/*
 * Holds the settings for a payment or bonus block as read-only properties of a sealed base. Each
 * subclass fixes most of them in its super-constructor call, so callers pass only amounts and
 * percentages. CurrentPaymentConfig is enabled, collapsed and hidden, and points to a
 * monthly-payment JSON. Every BonusConfigBase subclass is disabled and visible and uses the
 * extended next-payment JSON and the bonus month limits. The three BonusConfigBase leaves differ
 * only in their highlighted and expanded flags.
 */
package app.benefit.model

import app.res3.DrawableResources
import app.res3.StringResources
import java.io.Serializable

/**
 * Defaulted properties apply only where a subclass omits them. For example, CurrentPaymentConfig
 * keeps the defaults for bonusPercentage, bonusPercentageList (the single entry "0") and
 * installmentCount (null).
 */
sealed class BonusConfig(
    val enabled: Boolean,
    val expanded: Boolean,
    val highlighted: Boolean,
    val visible: Boolean,
    val currentMonthlyPayment: String,
    val bonusPercentage: String = "",
    val maxBonusPercentage: String = "",
    val bonusPercentageList: List<String> = listOf("0"),
    val installmentCount: Int? = null,
    val monthlyPaymentUrl: String? = null,
    val nextPaymentUrl: String,
    val minMonths: Int,
    val maxMonths: Int,
) : Serializable {

    class CurrentPaymentConfig(
        currentMonthlyPayment: String,
        maxBonusPercentage: String,

        ) : BonusConfig(
        enabled = true,
        expanded = false,
        highlighted = false,
        visible = false,
        currentMonthlyPayment = currentMonthlyPayment,
        maxBonusPercentage = maxBonusPercentage,
        monthlyPaymentUrl = "tp-mensualidad.json",
        nextPaymentUrl = "tp-proxima-cuota.json",
        minMonths = StringResources.minMonths,
        maxMonths = StringResources.maxMonths
    )

    /**
     * Sets monthlyPaymentUrl to null and takes installmentCount from DrawableResources, so no leaf
     * can choose either value.
     */
    sealed class BonusConfigBase(
        currentPayment: String,
        highlighted: Boolean,
        expanded: Boolean,
        bonusPercentage: String,
        maxBonusPercentage: String,
        bonusPercentageList: List<String>,
    ) : BonusConfig(
        enabled = false,
        expanded = expanded,
        highlighted = highlighted,
        visible = true,
        currentMonthlyPayment = currentPayment,
        bonusPercentage = bonusPercentage,
        maxBonusPercentage = maxBonusPercentage,
        bonusPercentageList = bonusPercentageList,
        installmentCount = DrawableResources.installmentCount,
        monthlyPaymentUrl = null,
        nextPaymentUrl = "tp-proxima-cuota-extended.json",
        minMonths = StringResources.bonusMinMonths,
        maxMonths = StringResources.bonusMaxMonths
    ) {
        /**
         * The caller's monthlyPremiumSaving lands in currentMonthlyPayment. BasicBonus leaves both
         * expanded and highlighted false.
         */
        class BasicBonus(
            monthlyPremiumSaving: String,
            bonusPercentage: String,
            maxBonusPercentage: String,
            bonusPercentageList: List<String>,
        ) : BonusConfigBase(
            currentPayment = monthlyPremiumSaving,
            bonusPercentage = bonusPercentage,
            maxBonusPercentage = maxBonusPercentage,
            bonusPercentageList = bonusPercentageList,
            highlighted = false,
            expanded = false,
        )

        /**
         * Expanded but not highlighted.
         */
        class StandardBonus(
            monthlyPremiumSaving: String,
            bonusPercentage: String,
            maxBonusPercentage: String,
            bonusPercentageList: List<String>,
        ) : BonusConfigBase(
            currentPayment = monthlyPremiumSaving,
            bonusPercentage = bonusPercentage,
            maxBonusPercentage = maxBonusPercentage,
            bonusPercentageList = bonusPercentageList,
            highlighted = false,
            expanded = true,
        )

        /**
         * The only variant with highlighted set, and it is expanded as well.
         */
        class ExtendedBonus(
            monthlyPremiumSaving: String,
            bonusPercentage: String,
            maxBonusPercentage: String,
            bonusPercentageList: List<String>,
        ) : BonusConfigBase (
            currentPayment = monthlyPremiumSaving,
            bonusPercentage = bonusPercentage,
            maxBonusPercentage = maxBonusPercentage,
            bonusPercentageList = bonusPercentageList,
            highlighted = true,
            expanded = true,
        )
    }
}
