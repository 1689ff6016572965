/*
 * Models coverage entries as a closed family of seven card types. Every type shares an icon, a
 * level drawable, a title, a type string, optional status and sub-item lists, and a payment
 * schedule. Each subclass supplies its own default drawable ids and forwards everything to the
 * base constructor. The risk, variable and vehicle entries also add their own fields. Because the
 * base is Serializable, instances can be written with Java serialization, which succeeds only if
 * the referenced value types are serializable too.
 */
package app.coverage

import alert.coverage.MiniStatus
import androidx.annotation.DrawableRes
import app.res3.DrawableResources
import java.io.Serializable

/**
 * Because the class is sealed, a when over CoverageItem can be exhaustive across the seven nested
 * subclasses without an else branch. The items and subItems lists may be null, so callers must
 * handle an absent list separately from an empty one.
 */
sealed class CoverageItem(
    nuc: String,
    @DrawableRes val stateIcon: Int,
    @DrawableRes val level: Int,
    val title: String,
    val type: String,
    val items: List<MiniStatus>?,
    val subItems: List<CoverageItemSimpleListVO>?,
    val basicData: PaymentSchedule,
) : Serializable {

    /**
     * Defaults to the risk-specific icon and level drawables, and adds a read-only direction
     * string and a SummaryItem payload.
     */
    class RiskCoverageItem(
        nuc: String,
        @DrawableRes stateIcon: Int = DrawableResources.riskStateIcon,
        @DrawableRes level: Int = DrawableResources.riskLevel,
        title: String,
        type: String,
        items: List<MiniStatus>?,
        subItems: List<CoverageItemSimpleListVO>?,
        basicData: PaymentSchedule,
        val riskDirection: String,
        val variableData: SummaryItem,
    ) : CoverageItem(nuc, stateIcon, level, title, type, items, subItems, basicData)

    /**
     * Unlike the risk entry, variableData here is a var holding a CodeLabel, so it can be replaced
     * after construction. Its default level is the commonLevel also used by home and insurance
     * entries.
     */
    class VariableCoverageItem(
        nuc: String,
        @DrawableRes stateIcon: Int = DrawableResources.variableStateIcon,
        @DrawableRes level: Int = DrawableResources.commonLevel,
        title: String,
        type: String,
        items: List<MiniStatus>?,
        subItems: List<CoverageItemSimpleListVO>?,
        basicData: PaymentSchedule,
        var variableData: CodeLabel,
    ) : CoverageItem(nuc, stateIcon, level, title, type, items, subItems, basicData)

    /**
     * Uses its own productLevel default and adds no fields beyond the shared ones.
     */
    class ProductCoverageItem(
        nuc: String,
        @DrawableRes stateIcon: Int = DrawableResources.productStateIcon,
        @DrawableRes level: Int = DrawableResources.productLevel,
        title: String,
        type: String,
        items: List<MiniStatus>?,
        subItems: List<CoverageItemSimpleListVO>?,
        basicData: PaymentSchedule,
    ) : CoverageItem(nuc, stateIcon, level, title, type, items, subItems, basicData)

    class HomeCoverageItem(
        nuc: String,
        @DrawableRes stateIcon: Int = DrawableResources.homeStateIcon,
        @DrawableRes level: Int = DrawableResources.commonLevel,
        title: String,
        type: String,
        items: List<MiniStatus>?,
        subItems: List<CoverageItemSimpleListVO>?,
        basicData: PaymentSchedule,
    ) : CoverageItem(nuc, stateIcon, level, title, type, items, subItems, basicData)

    /**
     * Shares the secondaryLevel default with service entries and adds non-null plate, model and
     * brand image strings.
     */
    class VehicleCoverageItem(
        nuc: String,
        @DrawableRes stateIcon: Int = DrawableResources.vehicleStateIcon,
        @DrawableRes level: Int = DrawableResources.secondaryLevel,
        title: String,
        type: String,
        items: List<MiniStatus>?,
        subItems: List<CoverageItemSimpleListVO>?,
        basicData: PaymentSchedule,
        val plate: String,
        val model: String,
        val brandImage: String,
    ) : CoverageItem(nuc, stateIcon, level, title, type, items, subItems, basicData)

    class ServiceCoverageItem(
        nuc: String,
        @DrawableRes stateIcon: Int = DrawableResources.serviceStateIcon,
        @DrawableRes level: Int = DrawableResources.secondaryLevel,
        title: String,
        type: String,
        items: List<MiniStatus>?,
        subItems: List<CoverageItemSimpleListVO>?,
        basicData: PaymentSchedule,
    ) : CoverageItem(nuc, stateIcon, level, title, type, items, subItems, basicData)

    class InsuranceCoverageItem(
        nuc: String,
        @DrawableRes stateIcon: Int = DrawableResources.insuranceStateIcon,
        @DrawableRes level: Int = DrawableResources.commonLevel,
        title: String,
        type: String,
        items: List<MiniStatus>?,
        subItems: List<CoverageItemSimpleListVO>?,
        basicData: PaymentSchedule,
    ) : CoverageItem(nuc, stateIcon, level, title, type, items, subItems, basicData)

}
