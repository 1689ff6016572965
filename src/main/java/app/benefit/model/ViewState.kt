/*
 * Defines the sealed set of Serializable items a screen can render: spacers and dividers,
 * insurance sections, plan and carousel states, and notifications. Most variants are plain classes
 * built from constructor arguments, and many of these arguments fall back to constants from
 * StringResources, DrawableResources or DrawableIds. Only CarouselState is a data class, so it
 * alone gets value equality. NotificationItem holds the fields every notification shares, and each
 * subclass maps its own argument names onto them and fixes the icon.
 */
package app.benefit.model

import app.res3.DrawableResources
import app.res3.StringResources
import app.resources.DrawableIds
import java.io.Serializable
import java.util.Date

sealed class ViewState : Serializable {

    /**
     * Called with no arguments, it takes the separator drawable and the spacer height from
     * resource constants.
     */
    class SpacerState(
        drawable: Int = DrawableIds.separatorDrawable,
        height: Int = StringResources.spacerHeight,
    ) : ViewState()

    /**
     * Each dimension defaults independently, so callers can override just one margin.
     */
    class DividerState(
        drawable: Int = DrawableIds.separatorDrawable,
        thickness: Int = StringResources.dividerThickness,
        startMargin: Int = StringResources.dividerStartMargin,
        endMargin: Int = StringResources.dividerEndMargin,
    ) : ViewState()

    /**
     * The position defaults to a resource constant, and the list reference is stored as passed.
     */
    class InsuranceOnOffSection(
        val position: Int = StringResources.insuranceOnOffPosition,
        val insuranceOnOffList: List<StatusItem>,
    ) : ViewState()

    /**
     * selected is the only var among these states and defaults to false. Because equality is by
     * identity, toggling it is seen through every reference to the same instance. The date may be
     * null.
     */
    class InsuranceDetail(
        position: Int = StringResources.insuranceDetailPosition,
        val numInsurance: String,
        monthlyPremiumSaving: String,
        val nextMonthPayment: String,
        val date: Date?,
        val bonusConfigVO: BonusConfig,
        var selected: Boolean = false,
    ) : ViewState()

    sealed class State : ViewState(), Serializable {

        /**
         * minValue defaults to null, while maxValue and durationMonths default to resource
         * constants. The code may be null.
         */
        class PlanDetail(
            val code: String?,
            val title: String,
            val description: String,
            val minValue: Int? = null,
            val maxValue: Int? = StringResources.maxValue,
            val durationMonths: Int = StringResources.durationMonths,
            val recommended: Boolean = false,
            val benefits: List<Benefit>,
            val urlFlatRate: String,
        ) : State()

        /**
         * As a data class, two carousels are equal when their banner lists are equal, which
         * compares AutoBanner entries by value and EmptyBanner entries by identity.
         */
        data class CarouselState(val bannerList: List<Banner>) : State() {
            /**
             * Prints the label Carrousel instead of CarouselState.
             */
            override fun toString(): String = "Carrousel(bannerList=$bannerList)"
        }
    }

    /**
     * Fields are fixed at construction and there is no equals override, so notifications compare
     * by identity. coverageList is nullable, and each subclass chooses the iconId.
     */
    sealed class NotificationItem(
        val notifyHashId: String,
        val hash: String,
        val iconId: Int,
        val title: String,
        val content: String,
        val coverageList: CoverageOnOffList?,
        val isVisible: Boolean,
        val canViewCoverage: Boolean,
    ) : ViewState() {

        /**
         * Maps nuc to hash, subtitle to content and cameraVisible to isVisible, and keeps
         * riskDirection as its own property.
         */
        class RiskNotification(
            notifyHashId: String,
            nuc: String,
            title: String,
            subtitle: String,
            cameraVisible: Boolean,
            canViewCoverage: Boolean,
            coverageList: CoverageOnOffList?,
            val riskDirection: String,
        ) : NotificationItem(
            notifyHashId = notifyHashId,
            hash = nuc,
            iconId = DrawableResources.riskNotificationIcon,
            title = title,
            content = subtitle,
            canViewCoverage = canViewCoverage,
            coverageList = coverageList,
            isVisible = cameraVisible
        )

        /**
         * Adds nothing to the base fields. It differs from the warning, reminder, payment and
         * renewal variants only in its icon.
         */
        class AlertNotification(
            notifyHashId: String,
            nuc: String,
            title: String,
            subtitle: String,
            coverageList: CoverageOnOffList?,

            isVisible: Boolean,
            canViewCoverage: Boolean,
        ) : NotificationItem(
            notifyHashId = notifyHashId,
            hash = nuc,
            iconId = DrawableResources.alertNotificationIcon,
            title = title,
            content = subtitle,
            canViewCoverage = canViewCoverage,
            coverageList = coverageList,
            isVisible = isVisible
        )

        class WarningNotification(
            notifyHashId: String,
            nuc: String,
            title: String,
            subtitle: String,
            coverageList: CoverageOnOffList?,
            isVisible: Boolean,
            canViewCoverage: Boolean,
        ) : NotificationItem(
            notifyHashId = notifyHashId,
            hash = nuc,
            iconId = DrawableResources.warningNotificationIcon,
            title = title,
            content = subtitle,
            canViewCoverage = canViewCoverage,
            coverageList = coverageList,
            isVisible = isVisible
        )

        class ReminderNotification(
            notifyHashId: String,
            nuc: String,
            title: String,
            subtitle: String,
            coverageList: CoverageOnOffList?,
            isVisible: Boolean,
            canViewCoverage: Boolean,
        ) : NotificationItem(
            notifyHashId = notifyHashId,
            hash = nuc,
            iconId = DrawableResources.reminderNotificationIcon,
            title = title,
            content = subtitle,
            canViewCoverage = canViewCoverage,
            coverageList = coverageList,
            isVisible = isVisible
        )

        /**
         * Like the alert variant, but it also keeps plate as its own property.
         */
        class VehicleNotification(
            notifyHashId: String,
            nuc: String,
            title: String,
            subtitle: String,
            coverageList: CoverageOnOffList?,
            isVisible: Boolean,
            canViewCoverage: Boolean,
            val plate: String,
        ) : NotificationItem(
            notifyHashId = notifyHashId,
            hash = nuc,
            iconId = DrawableResources.vehicleNotificationIcon,
            title = title,
            content = subtitle,
            canViewCoverage = canViewCoverage,
            coverageList = coverageList,
            isVisible = isVisible
        )

        class PaymentNotification(
            notifyHashId: String,
            nuc: String,
            title: String,
            subtitle: String,
            coverageList: CoverageOnOffList?,
            isVisible: Boolean,
            canViewCoverage: Boolean,
        ) : NotificationItem(
            notifyHashId = notifyHashId,
            hash = nuc,
            iconId = DrawableResources.paymentNotificationIcon,
            title = title,
            content = subtitle,
            canViewCoverage = canViewCoverage,
            coverageList = coverageList,
            isVisible = isVisible
        )

        /**
         * As in every notification here, nuc becomes hash and subtitle becomes content.
         */
        class RenewalNotification(
            notifyHashId: String,
            nuc: String,
            title: String,
            subtitle: String,
            coverageList: CoverageOnOffList?,
            isVisible: Boolean,
            canViewCoverage: Boolean,
        ) : NotificationItem(
            notifyHashId = notifyHashId,
            hash = nuc,
            iconId = DrawableResources.renewalNotificationIcon,
            title = title,
            content = subtitle,
            canViewCoverage = canViewCoverage,
            coverageList = coverageList,
            isVisible = isVisible
        )
    }
}
