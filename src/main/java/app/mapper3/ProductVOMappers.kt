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
import app.calendar2.OnOffState
import app.calendar2.YearCalendar
import app.coverage.CodeLabel
import app.coverage.CoverageItem
import app.coverage.CoverageItemSimpleListVO
import app.coverage.PaymentSchedule
import app.coverage.SummaryItem
import app.date.DateFormatter
import app.insurance2.CalendarMonth
import app.insurance2.CalendarYear
import app.insurance2.ClientType
import app.insurance2.CoverageOnOff
import app.insurance2.FlatRate
import app.insurance2.Insurance
import app.insurance2.InsuranceOnOffData
import app.insurance2.OfferInsuranceAuto
import app.insurance2.PolicyDetail
import app.insurance2.PolicyStatus
import app.insurance2.TextNoFlatRate
import app.offer.Amount
import app.util2.CurrencyUtils
import app.util2.SpanFormatter
import app.res3.StringResources
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import app.contract.Document
import app.contract.Simulation
import app.flatrate.FlatRateSimulationConfirmationVO
import app.flatrate.FlatRateVO
import app.insurance2.FlatRateInfo
import app.insurance2.FlatRateInsurance
import app.res3.DrawableResources
import app.session.AppConfig
import java.text.NumberFormat
import com.braroto.bancamovil.particulares.R
import java.text.SimpleDateFormat
import java.util.Date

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
            minValue = StringResources.flatRateContractRequest,
            recommended = hasFlaggedInsured,
            benefits = texts.benefits.map { Benefit(it.title, it.subtitle, Operation.fromValue(it.icon ?: ""), it.urlIcon) },
            urlFlatRate = urlFlatRate
        )

    /** The flat rate's header: the bonus level is the one of the list that the current percentage matches. */
    @JvmStatic
    fun toFlatRateItem(flatRate: FlatRate, locale: Locale): ViewState {
        val current = format(flatRate.currentMonthlyPayment, locale)
        val next = format(flatRate.nextMonthPayment, locale)
        val saving = format(flatRate.monthlyPremiumSaving, locale)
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

    /**
     * The on/off detail of an insurance, showing one month of its calendar (month is 1-based): the
     * state follows the insurance's status.
     */
    @JvmStatic
    fun toOnOffState(
        insurance: Insurance.OnOff,
        beneficiariesType: ClientType,
        beneficiaries: List<String>,
        year: Int,
        month: CalendarMonth,
        locale: Locale,
        defaultCurrencyCode: String
    ): OnOffState = onOffState(
        insurance.insuranceData, insurance.nuc, insurance.title, insurance.subtitle, beneficiariesType, beneficiaries,
        DateFormatter.monthName(month.month - 1),
        SpanFormatter.format000(month.amount.euros), SpanFormatter.format00(month.amount.centsRemainder),
        currencyOf(month.amount, locale, defaultCurrencyCode), month.days,
        firstDayOf(year, month.month), lastDayOf(year, month.month), lastDayOf(year, month.month)
    )

    /** The same detail after the insurance was switched: the state of its new status, the rest kept. */
    @JvmStatic
    fun updateVO(state: OnOffState, insurance: Insurance.OnOff): OnOffState = with(state) {
        onOffState(
            insurance.insuranceData, nuc, title, type, beneficiariesType, beneficiaries, lastMonthName,
            amountIntegerPart, amountDecimalPart, amountCurrency, daysLastMonth,
            calendarMinDate, calendarMaxDate, calendarCurrentDate
        )
    }

    /** A year of an on/off insurance's calendar: each month with its name, cost and active days. */
    @JvmStatic
    fun toYearCalendar(calendarYear: CalendarYear, locale: Locale, defaultCurrencyCode: String): YearCalendar =
        YearCalendar(calendarYear.year, calendarYear.months.map { month ->
            val currency = currencyOf(month.amount, locale, defaultCurrencyCode)
            app.calendar2.CalendarMonth(
                DateFormatter.monthName(month.month - 1),
                CurrencyUtils.formatAmountWithCurrency(locale, month.amount.cents, currency),
                SpanFormatter.format000(month.amount.euros),
                SpanFormatter.format00(month.amount.centsRemainder),
                currency,
                month.days,
                firstDayOf(calendarYear.year, month.month),
                lastDayOf(calendarYear.year, month.month),
                lastDayOf(calendarYear.year, month.month)
            )
        })

    // On: enabled since its last activation; protected: off, still covered until its date; off: disabled.
    // (The state's enabled flag is the detail's switch.)
    private fun onOffState(
        data: InsuranceOnOffData, nuc: String, title: String, type: String, beneficiariesType: ClientType,
        beneficiaries: List<String>, monthName: String, integerPart: String, decimalPart: String, currency: String,
        days: List<Int>, minDate: Date, maxDate: Date, currentDate: Date
    ): OnOffState = when (data.status) {
        PolicyStatus.APAGADO -> OnOffState.Disabled(
            nuc = nuc, title = title, type = type, beneficiariesType = beneficiariesType, beneficiaries = beneficiaries,
            lastMonthName = monthName, amountLastMonthIntegerValue = integerPart, amountLastMonthDecimalValue = decimalPart,
            amountLastMonthCurrency = currency, daysLastMonth = days,
            calendarMinDate = minDate, calendarMaxDate = maxDate, calendarCurrentDate = currentDate)
        PolicyStatus.PROTEGIDO -> OnOffState.DisabledTime(
            nuc = nuc, title = title, type = type, beneficiariesType = beneficiariesType, beneficiaries = beneficiaries,
            lastMonthName = monthName, amountLastMonthIntegerValue = integerPart, amountLastMonthDecimalValue = decimalPart,
            amountLastMonthCurrency = currency, daysLastMonth = days,
            calendarMinDate = minDate, calendarMaxDate = maxDate, calendarCurrentDate = currentDate,
            eventDate = data.dateProtectedUntil)
        PolicyStatus.ENCENDIDO -> OnOffState.Enabling(
            nuc = nuc, title = title, type = type, beneficiariesType = beneficiariesType, beneficiaries = beneficiaries,
            lastMonthName = monthName, amountLastMonthIntegerValue = integerPart, amountLastMonthDecimalValue = decimalPart,
            amountLastMonthCurrency = currency, daysLastMonth = days,
            calendarMinDate = minDate, calendarMaxDate = maxDate, calendarCurrentDate = currentDate,
            eventDate = data.dateLastActivation)
    }

    // The first and the last day of a 1-based month, at the current time of day
    private fun firstDayOf(year: Int, month: Int): Date =
        GregorianCalendar().apply { set(year, month - 1, 1) }.time

    private fun lastDayOf(year: Int, month: Int): Date =
        GregorianCalendar().apply { set(year, month - 1, 1); set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time

    private fun CoverageOnOff.toSection(): SectionHeader = when (status) {
        PolicyStatus.ENCENDIDO -> SectionHeader.PrimarySection(title, subtitle)
        PolicyStatus.PROTEGIDO -> SectionHeader.SecondarySection(title, subtitle)
        else -> SectionHeader.TertiarySection(title, subtitle)
    }

    internal fun currencyOf(amount: Amount?, locale: Locale, defaultCurrencyCode: String): String =
        CurrencyUtils.currencySymbolFor(amount?.code)
            ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode)
            ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol

    private fun format(amount: Amount, locale: Locale): String =
        CurrencyUtils.formatAmountWithCurrency(locale, amount.cents, CurrencyUtils.currencySymbolFor(amount.code))

    // The integer part of a percentage written "10,5" or "10.5"
    private fun String.integerPart() = split(",", ".")[0]
}

/*
 * The flat-rate screen's mappings (FlatRateDetailViewModel), on the built models; the extension functions of
 * ProductVOMapper.kt (toFlatRateVO, copyFromSimulation, toSimulationConfirmationVO) show the intent on an earlier shape.
 */

/**
 * The flat rate as the detail screen shows it: the current fee and insurances, and as includable the policies
 * whose operative allows joining the flat rate. No simulation has run yet, so simulationID is empty.
 */
fun FlatRateInfo.Available.mapFlatRate(locale: Locale, defaultCurrencyCode: String): FlatRateVO {
    val rate = flatRate
    val current = rate?.insurances.orEmpty().map { it.toFlatRateInsurance(locale, defaultCurrencyCode) }
    return FlatRateVO(
        nucFlatRate = rate?.nuc ?: "",
        monthlyAmount = rate?.currentMonthlyPayment.toFlatRateAmount(locale, defaultCurrencyCode),
        charts = current.toCharts(),
        insurances = current.toSet(),
        insurancesCanBeIncluded = conditions.orEmpty()
            .filter { it.operative?.canAdherFlatRates == true && current.none { c -> c.nucInsurance == it.nuc } }
            .map { it.toFlatRateInsurance(locale, defaultCurrencyCode) }
            .toSet(),
        bonus = rate?.bonusPercentage.toBonus(),
        nextBill = rate?.dateNextPayment?.let { FlatRateVO.NextBill(it, R.string.flat_rate_next_bill_date_format) }
    )
}

/**
 * The flat rate after a simulation: the simulated fee, date and bonus, the simulated insurances joined to the
 * current ones and taken out of the includable ones.
 */
fun FlatRateVO.mapFlatRate(result: Simulation, locale: Locale, configurationProvider: AppConfig): FlatRateVO {
    val currency = configurationProvider.appId
    val simulated = result.insurances.map { it.toFlatRateInsurance(locale, currency) }
    val all = insurances.toMutableSet().apply { addAll(simulated) }
    return copy(
        simulationID = result.simulationId,
        monthlyAmountSimulation = result.monthlyFee.toFlatRateAmount(locale, currency),
        nextBillSimulation = result.date?.let { FlatRateVO.NextBill(it, R.string.flat_rate_next_bill_date_format) },
        bonus = result.bonusPercentage.toBonus(),
        insurances = all,
        insurancesCanBeIncluded = insurancesCanBeIncluded.toMutableSet().apply { removeAll { c -> simulated.any { it.nucInsurance == c.nucInsurance } } },
        charts = all.toList().toCharts()
    )
}

/**
 * The summary of a simulated flat rate with its documents: the insurances that start later (those with a
 * release month) are listed apart as the new ones.
 */
fun FlatRateVO.toSimulationConfirmationVO(documents: List<Document>, locale: Locale): FlatRateSimulationConfirmationVO =
    FlatRateSimulationConfirmationVO(
        nucFlatRate,
        monthlyAmount,
        monthlyAmountSimulation ?: FlatRateVO.Amount(),
        nextBill?.date,
        nextBillSimulation?.let { FlatRateVO.Insurance.ReleaseDate(monthName(it.date, locale)) },
        bonus,
        insurances.filter { it.releaseDate == null },
        insurances.filter { it.releaseDate != null },
        documents,
        locale
    )

private fun FlatRateInsurance.toFlatRateInsurance(locale: Locale, defaultCurrencyCode: String) = FlatRateVO.Insurance(
    nucInsurance = nuc,
    notifyHashId = notifyHashId,
    title = title,
    subtitle = subtitle,
    amount = monthlyPremium?.let {
        CurrencyUtils.formatAmountWithCurrency(locale, it.cents ?: 0L, ProductVOMapper.currencyOf(it, locale, defaultCurrencyCode))
    } ?: "",
    image = DrawableResources.prod_insurance,
    imageDisable = DrawableResources.prod_insurance,
    tag = when {
        isContribution == true -> FlatRateVO.Insurance.InsuranceTag.Contribution()
        isOnOff -> FlatRateVO.Insurance.InsuranceTag.OnOff()
        !isOwner -> FlatRateVO.Insurance.InsuranceTag.NotOwner()
        else -> null
    },
    // Only an insurance that is not active yet shows the month it starts in
    releaseDate = dateActivation?.takeIf { !active }?.let { FlatRateVO.Insurance.ReleaseDate(monthName(it, locale)) },
    descriptionSubcategoryProduct = descriptionSubcategoryProduct,
    flatRateChartAmount = flatRateChartAmount
)

private fun PolicyDetail.toFlatRateInsurance(locale: Locale, defaultCurrencyCode: String) = FlatRateVO.Insurance(
    nucInsurance = nuc,
    notifyHashId = notifyHashId,
    title = title,
    subtitle = subtitle,
    amount = primaryBenefit?.let {
        CurrencyUtils.formatAmountWithCurrency(locale, it.cents ?: 0L, ProductVOMapper.currencyOf(it, locale, defaultCurrencyCode))
    } ?: "",
    image = DrawableResources.prod_insurance,
    imageDisable = DrawableResources.prod_insurance,
    isCanBeDeleted = true,
    descriptionSubcategoryProduct = codeSubcategoryProduct,
    flatRateChartAmount = 0L
)

/** Splits an amount into its integer part, its decimals (with the "," separator) and its currency symbol. */
private fun Amount?.toFlatRateAmount(locale: Locale, defaultCurrencyCode: String) = FlatRateVO.Amount(
    integerValue = this?.let { NumberFormat.getIntegerInstance(locale).format(it.euros) } ?: "",
    decimalValue = "," + (this?.let { String.format(Locale.ROOT, "%02d", it.centsRemainder) } ?: ""),
    currency = ProductVOMapper.currencyOf(this, locale, defaultCurrencyCode)
)


/** Only the integer part of the bonus shows: "12,5" gives "12%"; none or a zero gives "". */
private fun String?.toBonus(): String =
    this?.split(",", ".")?.get(0)?.takeIf { it.isNotEmpty() && it != "0" }?.let { "$it%" } ?: ""

/** The share of the total chart amount of each subcategory, in whole percents, the largest groups first. */
private fun List<FlatRateVO.Insurance>.toCharts(): Set<FlatRateVO.Chart> {
    val total = sumOf { it.flatRateChartAmount }
    return groupBy { it.descriptionSubcategoryProduct }
        .map { (title, group) ->
            val percentage = if (total > 0) (group.sumOf { it.flatRateChartAmount } * 100 / total).toInt() else 0
            FlatRateVO.Chart(title, group.size, "$percentage%", percentage)
        }
        .sortedByDescending { it.countInsurances }
        .toSet()
}

private fun monthName(date: Date, locale: Locale): String = SimpleDateFormat("MMMM", locale).format(date)
