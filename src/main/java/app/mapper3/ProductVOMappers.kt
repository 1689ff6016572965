package app.mapper3

import alert.coverage.MiniStatus
import app.benefit.model.Banner
import app.benefit.model.Benefit
import app.benefit.model.BonusConfig
import app.benefit.model.CoverageOnOffList
import app.benefit.model.Operation
import app.benefit.model.SectionHeader
import app.benefit.model.StatusItem
import app.benefit.model.ViewState
import app.coverage.CodeLabel
import app.coverage.CoverageItem
import app.coverage.CoverageItemSimpleListVO
import app.coverage.PaymentSchedule
import app.coverage.SummaryItem
import app.insurance2.CoverageOnOff
import app.insurance2.FlatRate
import app.insurance2.OfferInsuranceAuto
import app.insurance2.PolicyDetail
import app.insurance2.PolicyStatus
import app.insurance2.TextNoFlatRate
import app.offer.Amount
import app.util2.CurrencyUtils
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import java.util.Locale

/**
 * The insurance models as the list's sections, rows and sheets show them (the calls of
 * InsuranceSectionBuilder and the insurance view models). The extension functions of
 * ProductVOMapper.kt map an earlier shape of these models and stay out of the build.
 * [defaultCurrencyCode] (the configuration's app id, "EUR") is the currency of amounts that carry none.
 */
object ProductVOMapper {

    @JvmStatic
    fun toOfferBanner(offer: OfferInsuranceAuto): Banner = Banner.AutoBanner(
        bannerType = offer.bannerType,
        title = offer.title,
        subtitle = offer.subtitle,
        urlAction = offer.urlAction,
        urlBannerLight = offer.urlBannerLight,
        urlBannerDark = offer.urlBannerDark
    )

    /** The flat rate's offer; it is recommended when one of the insured policies may join it. */
    @JvmStatic
    fun toTextItem(texts: TextNoFlatRate, hasFlaggedInsured: Boolean, urlFlatRate: String): ViewState =
        ViewState.State.PlanDetail(
            code = null,
            title = texts.title,
            description = texts.subtitle,
            recommended = hasFlaggedInsured,
            benefits = texts.benefits.map { Benefit(it.title, it.subtitle, Operation.fromValue(it.icon ?: ""), it.urlIcon) },
            urlFlatRate = urlFlatRate
        )

    /** The flat rate's header: the bonus level is the one of the list that the current percentage matches. */
    @JvmStatic
    fun toFlatRateItem(flatRate: FlatRate, locale: Locale): ViewState {
        val current = format(flatRate.currentMonthlyPayment, locale, "")
        val next = format(flatRate.nextMonthPayment, locale, "")
        val saving = format(flatRate.monthlyPremiumSaving, locale, "")
        val max = flatRate.maxBonusPercentage.integerPart()
        val percentage = flatRate.bonusPercentage.integerPart()
        val levels = flatRate.bonusPercentageList.map { it.integerPart() }
        val bonus = if (percentage.isNotEmpty() && percentage != "0" && levels.size == 3) {
            when (percentage) {
                levels[0] -> BonusConfig.BonusConfigBase.ExtendedBonus(saving, percentage, max, levels)
                levels[1] -> BonusConfig.BonusConfigBase.StandardBonus(saving, percentage, max, levels)
                levels[2] -> BonusConfig.BonusConfigBase.BasicBonus(saving, percentage, max, levels)
                else -> BonusConfig.CurrentPaymentConfig(current, max)
            }
        } else {
            BonusConfig.CurrentPaymentConfig(current, max)
        }
        return ViewState.InsuranceDetail(
            numInsurance = flatRate.insurances.size.toString(),
            monthlyPremiumSaving = saving,
            nextMonthPayment = next,
            date = flatRate.dateNextPayment,
            bonusConfigVO = bonus
        )
    }

    /** A policy's card: its kind of detail gives the notification (and so the icon). */
    @JvmStatic
    fun toPolicyItem(policy: PolicyDetail): ViewState.NotificationItem {
        val coverages = CoverageOnOffList(coverageOnOff = policy.onOffCoverages.orEmpty().map { it.toSection() })
        val canJoinFlatRate = policy.operative?.canAdherFlatRates == true
        val canViewCoverage = !policy.onOffCoverages.isNullOrEmpty()
        return with(policy) {
            when (this) {
                is PolicyDetail.PolicyStringDetail -> ViewState.NotificationItem.VehicleNotification(
                    notifyHashId, nuc, title, subtitle, coverages, canJoinFlatRate, canViewCoverage, extraCode ?: "")
                is PolicyDetail.PolicyAmountDetail -> ViewState.NotificationItem.RiskNotification(
                    notifyHashId, nuc, title, subtitle, canJoinFlatRate, canViewCoverage, coverages, note ?: "")
                is PolicyDetail.PolicyAmountList -> ViewState.NotificationItem.WarningNotification(
                    notifyHashId, nuc, title, subtitle, coverages, canJoinFlatRate, canViewCoverage)
                is PolicyDetail.PolicyFeeList -> ViewState.NotificationItem.AlertNotification(
                    notifyHashId, nuc, title, subtitle, coverages, canJoinFlatRate, canViewCoverage)
                is PolicyDetail.PolicyCoverageList -> ViewState.NotificationItem.ReminderNotification(
                    notifyHashId, nuc, title, subtitle, coverages, canJoinFlatRate, canViewCoverage)
                is PolicyDetail.PolicyBenefitList -> ViewState.NotificationItem.PaymentNotification(
                    notifyHashId, nuc, title, subtitle, coverages, canJoinFlatRate, canViewCoverage)
                else -> ViewState.NotificationItem.RenewalNotification(
                    notifyHashId, nuc, title, subtitle, coverages, canJoinFlatRate, canViewCoverage)
            }
        }
    }

    /** An on/off insurance in the on/off section: on since its last activation, protected until a date, or off with its daily cost. */
    @JvmStatic
    fun toPolicyInsuranceItem(insurance: PolicyDetail.PolicyInsuranceData, locale: Locale, defaultCurrencyCode: String): StatusItem {
        val data = insurance.onOffInsuranceData
        return when (data.status) {
            PolicyStatus.ENCENDIDO -> StatusItem.EnabledStatusItem(insurance.nuc, insurance.title, insurance.subtitle, date = data.dateLastActivation)
            PolicyStatus.PROTEGIDO -> StatusItem.DisabledTimeStatusItem(insurance.nuc, insurance.title, insurance.subtitle, date = data.dateProtectedUntil)
            PolicyStatus.APAGADO -> StatusItem.DisabledCostStatusItem(
                insurance.nuc, insurance.title, insurance.subtitle,
                dailyCostValue = CurrencyUtils.formatAmountWithoutSymbol(locale, data.dailyCost?.cents),
                dailyCostCurrency = currencyOf(data.dailyCost, locale, defaultCurrencyCode)
            )
        }
    }

    /** The management sheet of a policy: what its operative allows, and the phone to change its data. */
    @JvmStatic
    fun mapTypesManage(policy: PolicyDetail, phoneChangeData: String): TypesManageVO = TypesManageVO(
        policy.apiId,
        policy.phone,
        phoneChangeData,
        policy.operative?.canChangeAccount == true,
        policy.operative?.canDuplicateReceipt == true,
        policy.operative?.callMeBack
    )

    /** A coverage of the coverages sheet: on since its last activation, protected until its end date, or off with its cost. */
    @JvmStatic
    fun mapCoverageStatus(coverage: CoverageOnOff, locale: Locale, defaultCurrencyCode: String): MiniStatus = when (coverage.status) {
        PolicyStatus.ENCENDIDO -> MiniStatus.EnabledStatus(coverage.title, coverage.subtitle, date = coverage.dateLastActivation)
        PolicyStatus.PROTEGIDO -> MiniStatus.DisabledTimeStatus(coverage.title, coverage.subtitle, date = coverage.dateCoverageTo)
        else -> MiniStatus.DailyCostStatus(
            coverage.title, coverage.subtitle,
            dailyCostValue = CurrencyUtils.formatAmountWithoutSymbol(locale, coverage.monthlyCost?.cents),
            dailyCostCurrency = currencyOf(coverage.monthlyCost, locale, defaultCurrencyCode)
        )
    }

    /** A policy's detail screen: its kind of detail gives the item, with its coverages and payments. */
    @JvmStatic
    fun mapInsuranceDetail(insurance: PolicyDetail, locale: Locale, appBankId: String): CoverageItem = with(insurance) {
        val items = onOffCoverages?.map { mapCoverageStatus(it, locale, appBankId) }
        val subItems = coverages?.map { CoverageItemSimpleListVO(title = it.description) }
        val basicData = PaymentSchedule(
            nextPaymentDateFormatted,
            primaryBenefit?.cents ?: 0L, currencyOf(primaryBenefit, locale, appBankId),
            secondaryBenefit?.cents ?: 0L, currencyOf(secondaryBenefit, locale, appBankId),
            ibanFormatted, business,
            !ibanFormatted.isNullOrEmpty(), phone.isNotEmpty(), operative?.canAdherFlatRates == true
        )
        when (this) {
            is PolicyDetail.PolicyStringDetail -> CoverageItem.VehicleCoverageItem(
                nuc = nuc, title = title, type = subtitle, items = items, subItems = subItems, basicData = basicData,
                plate = extraCode ?: "", model = branch ?: "", brandImage = reference ?: "")
            is PolicyDetail.PolicyAmountDetail -> CoverageItem.RiskCoverageItem(
                nuc = nuc, title = title, type = subtitle, items = items, subItems = subItems, basicData = basicData,
                riskDirection = note ?: "",
                variableData = SummaryItem(primaryAmount?.cents ?: 0L, currencyOf(primaryAmount, locale, appBankId),
                    secondaryAmount?.cents ?: 0L, currencyOf(secondaryAmount, locale, appBankId)))
            is PolicyDetail.PolicyAmountList -> CoverageItem.VariableCoverageItem(
                nuc = nuc, title = title, type = subtitle, items = items, subItems = subItems, basicData = basicData,
                variableData = CodeLabel(amount?.cents ?: 0L, currencyOf(amount, locale, appBankId)))
            is PolicyDetail.PolicyCoverageList -> CoverageItem.ProductCoverageItem(
                nuc = nuc, title = title, type = subtitle, items = items, subItems = subItems, basicData = basicData)
            is PolicyDetail.PolicyFeeList -> CoverageItem.HomeCoverageItem(
                nuc = nuc, title = title, type = subtitle, items = items, subItems = subItems, basicData = basicData)
            is PolicyDetail.PolicyBenefitList -> CoverageItem.ServiceCoverageItem(
                nuc = nuc, title = title, type = subtitle, items = items, subItems = subItems, basicData = basicData)
            else -> CoverageItem.InsuranceCoverageItem(
                nuc = nuc, title = title, type = subtitle, items = items, subItems = subItems, basicData = basicData)
        }
    }

    private fun CoverageOnOff.toSection(): SectionHeader = when (status) {
        PolicyStatus.ENCENDIDO -> SectionHeader.PrimarySection(title, subtitle)
        PolicyStatus.PROTEGIDO -> SectionHeader.SecondarySection(title, subtitle)
        else -> SectionHeader.TertiarySection(title, subtitle)
    }

    private fun currencyOf(amount: Amount?, locale: Locale, defaultCurrencyCode: String): String =
        CurrencyUtils.currencySymbolFor(amount?.code)
            ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode)
            ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol

    private fun format(amount: Amount, locale: Locale, defaultCurrencyCode: String): String =
        CurrencyUtils.formatAmountWithCurrency(locale, amount.cents, CurrencyUtils.currencySymbolFor(amount.code ?: defaultCurrencyCode.ifEmpty { null }))

    // The integer part of a percentage written "10,5" or "10.5"
    private fun String.integerPart() = split(",", ".")[0]
}
