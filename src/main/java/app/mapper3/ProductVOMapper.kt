/*
 * Turns insurance policy, on/off coverage, calendar and flat-rate domain objects into the view
 * objects the screens display. Most functions are pure extension mappers that branch on a
 * PolicyDetail subtype or a PolicyStatus and copy fields across. Money values are split into a
 * thousands-formatted integer part and a separately formatted cents part. When an amount has no
 * currency, the symbol falls back first to the one found for the default currency code and then to
 * the locale-based currency's symbol. The flat-rate group builds a FlatRateVO from available data,
 * merges simulation results into it with copyFromSimulation, and then derives a confirmation
 * object and category charts. Calendar helpers turn a 1-based month number into the first and last
 * dates of that month.
 */
package app.mapper3

import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO

import alert.coverage.MiniStatus
import app.benefit.model.Banner
import app.benefit.model.BenefitIcon
import app.benefit.model.BenefitItem
import app.benefit.model.BonusConfig
import app.benefit.model.CoverageOnOffList
import app.benefit.model.OnOffCoverageItem
import app.benefit.model.Operation
import app.benefit.model.ViewState
import app.calendar2.OnOffState
import app.calendar2.YearCalendar
import app.contract.Document
import app.contract.Simulation
import app.coverage.CodeLabel
import app.coverage.CoverageItem
import app.coverage.CoverageItemSimple
import app.coverage.PaymentSchedule
import app.coverage.SummaryItem
import app.date.DateFormatter
import app.flatrate.FlatRateSimulationConfirmationVO
import app.flatrate.FlatRateVO
import app.insurance2.Benefit
import app.insurance2.CalendarMonth
import app.insurance2.CalendarYear
import app.insurance2.ClientType
import app.insurance2.Coverage
import app.insurance2.CoverageOnOff
import app.insurance2.FlatRate
import app.insurance2.FlatRateInfo
import app.insurance2.FlatRateInsurance
import app.insurance2.OfferInsuranceAuto
import app.insurance2.PolicyDetail
import app.insurance2.PolicyStatus
import app.insurance2.ProductType
import app.insurance2.TextNoFlatRate
import app.res3.DrawableResources
import app.res3.StringResources
import app.session.AppConfig
import app.util2.CurrencyUtils
import app.util2.SpanFormatter

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Moves an existing on/off screen state to the next state for the policy's current status: ENABLED
 * gives Disabled, TIME_DISABLED gives DisabledTime, and DISABLED gives Enabling. Every display
 * field is copied from the receiver, and only the update date is taken from originInsurance.
 * Enabling carries no update date. The when has no else branch, so these three cases must cover
 * every PolicyStatus value for the code to compile.
 */
fun OnOffState.transformNewState(originInsurance: PolicyDetail.PolicyInsuranceData): OnOffState = when (originInsurance.insuranceData.status) {
    // An enabled policy uses its last activation date as the update date of the new state.
    app.insurance2.PolicyStatus.ENABLED -> OnOffState.Disabled(
        nuc = this.nuc,
        title = this.title,
        type = this.type,
        update = originInsurance.insuranceData.dateLastActivation,
        beneficiariesType = this.beneficiariesType,
        beneficiaries = this.beneficiaries,
        lastMonthName = this.lastMonthName,
        daysLastMonth = this.daysLastMonth,
        amountIntegerPart = this.amountIntegerPart,
        amountDecimalPart = this.amountDecimalPart,
        amountCurrency = this.amountCurrency,
        calendarMinDate = this.calendarMinDate,
        calendarMaxDate = this.calendarMaxDate,
        calendarCurrentDate = this.calendarCurrentDate)
    // A policy that is disabled for a period uses its coverage-to date as the update date.
    app.insurance2.PolicyStatus.TIME_DISABLED -> OnOffState.DisabledTime(
        nuc = this.nuc,
        title = this.title,
        type = this.type,
        update = originInsurance.insuranceData.dateCoverageTo,
        beneficiariesType = this.beneficiariesType,
        beneficiaries = this.beneficiaries,
        lastMonthName = this.lastMonthName,
        daysLastMonth = this.daysLastMonth,
        amountIntegerPart = this.amountIntegerPart,
        amountDecimalPart = this.amountDecimalPart,
        amountCurrency = this.amountCurrency,
        calendarMinDate = this.calendarMinDate,
        calendarMaxDate = this.calendarMaxDate,
        calendarCurrentDate = this.calendarCurrentDate

    )
    app.insurance2.PolicyStatus.DISABLED -> OnOffState.Enabling(
        nuc = this.nuc,
        title = this.title,
        type = this.type,
        beneficiariesType = this.beneficiariesType,
        beneficiaries = this.beneficiaries,
        lastMonthName = this.lastMonthName,
        daysLastMonth = this.daysLastMonth,
        amountIntegerPart = this.amountIntegerPart,
        amountDecimalPart = this.amountDecimalPart,
        amountCurrency = this.amountCurrency,
        calendarMinDate = this.calendarMinDate,
        calendarMaxDate = this.calendarMaxDate,
        calendarCurrentDate = this.calendarCurrentDate)
}

/**
 * Builds the coverage detail item for the concrete PolicyDetail subtype. Every branch fills the
 * same core fields: the on/off coverages as MiniStatus entries (null entries are dropped by
 * mapNotNull), the plain coverages as simple text items, and the payment schedule from
 * createBasicData. Only the vehicle, amount-detail and amount-list branches add extra fields.
 */
fun PolicyDetail.toCoverageDetail(locale: Locale, defaultCurrencyCode: String): CoverageItem = when (this) {
    is PolicyDetail.PolicyStringDetail -> {
      // Nullable extras (extraCode, branch, reference) become empty strings, so the vehicle item
      // never holds null for them.
      CoverageItem.VehicleCoverageItem(
          nuc = nuc,
          title = title,
          subtitle = subtitle,
          itemsDetail = onOffCoverages.mapNotNull { op-> op?.toItemDetailListVO(locale, defaultCurrencyCode) },
          itemSimple = coverages.map { cov -> cov.toCoverageItemSimple() },
          basicData = createBasicData(locale, defaultCurrencyCode),
          extraCode = extraCode?:"",
          branch = branch?: "",
          reference = reference ?:"")
      }
    is PolicyDetail.PolicyCoverageList -> {
    CoverageItem.ProductCoverageItem(
        nuc = nuc,
        title = title,
        subtitle = subtitle,
        itemsDetail = onOffCoverages.mapNotNull { op-> op?.toItemDetailListVO(locale, defaultCurrencyCode) },
        itemSimple = coverages.map { cov -> cov.toCoverageItemSimple() },
        basicData = createBasicData(locale, defaultCurrencyCode))
    }
    is PolicyDetail.PolicyAmountDetail -> {
        // Also carries the single boxed amount built by createCodeLabel; a missing amount shows as
        // 0 cents.
        CoverageItem.VariableCoverageItem(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            itemsDetail = onOffCoverages.mapNotNull { op-> op?.toItemDetailListVO(locale, defaultCurrencyCode) },
            itemSimple = coverages.map {cov -> cov.toCoverageItemSimple() },
            basicData = createBasicData(locale, defaultCurrencyCode),
            codeLabel = createCodeLabel(locale, defaultCurrencyCode))
    }
    is PolicyDetail.PolicyFeeList -> {
        CoverageItem.HomeCoverageItem(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            itemsDetail = onOffCoverages.mapNotNull { op-> op?.toItemDetailListVO(locale, defaultCurrencyCode) },
            itemSimple = coverages.map {cov -> cov.toCoverageItemSimple() },
            basicData = createBasicData(locale, defaultCurrencyCode))
    }
    is PolicyDetail.PolicyAmountList -> {
        // Also carries the note (empty when null) and the two-amount summary from
        // createSummaryItem.
        CoverageItem.RiskCoverageItem(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            itemsDetail = onOffCoverages.mapNotNull { op-> op?.toItemDetailListVO(locale, defaultCurrencyCode)},
            itemSimple = coverages.map {cov -> cov.toCoverageItemSimple() },
            basicData = createBasicData(locale, defaultCurrencyCode),
            note = note ?: "",
            summary = createSummaryItem(locale, defaultCurrencyCode))
    }
    is PolicyDetail.PolicyBenefitList -> {
        CoverageItem.ServiceCoverageItem(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            itemsDetail = onOffCoverages.mapNotNull { op-> op?.toItemDetailListVO(locale, defaultCurrencyCode) },
            itemSimple = coverages.map {cov -> cov.toCoverageItemSimple() },
            basicData = createBasicData(locale, defaultCurrencyCode))
    }
    else -> {
        // Any subtype not matched above, such as PolicyInsuranceData or PolicyReceiptList, falls
        // back to the generic insurance item.
        CoverageItem.InsuranceCoverageItem(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            itemsDetail = onOffCoverages.mapNotNull { op-> op?.toItemDetailListVO(locale, defaultCurrencyCode) },
            itemSimple = coverages.map {cov -> cov.toCoverageItemSimple() },
            basicData = createBasicData(locale, defaultCurrencyCode))
    }
}

// Get coverage icon drawable resource
private fun productIconRes(product: ProductType, version: String?): Int =
    when (product) {
            // The version argument only matters for ACCIDENTES_SERVICIOS. Callers pass the
            // sub-category code as version, and the exact value "ACCIDENTES" picks the accidents
            // icon instead of the generic insurance icon.
            ProductType.TARJETAS_BANCO -> DrawableResources.prod_card
            ProductType.VIAJE -> DrawableResources.prod_travel
            ProductType.AUTOMOVIL_NUEVAS_COBERTURAS -> DrawableResources.prod_health
            ProductType.VIVIENDA -> DrawableResources.prod_house
            ProductType.AUTOMOVIL -> DrawableResources.prod_car
            ProductType.ACCIDENTES_SERVICIOS -> if (version == "ACCIDENTES") DrawableResources.prod_accidents else DrawableResources.prod_insurance
            ProductType.SERVICIOS -> DrawableResources.prod_service
            ProductType.COCHES2 -> DrawableResources.prod_insurance
        }

// Get coverage color resource
private fun productColorRes(product: 	ProductType, version: String?): Int =
    when (product) {
        // Paired with productIconRes: the same product type and version must pick matching icon
        // and colour. The "ACCIDENTES" version check is repeated here for that reason.
        app.insurance2.ProductType.AUTOMOVIL -> DrawableResources.color_home
        app.insurance2.ProductType.VIVIENDA -> DrawableResources.color_travel
        app.insurance2.ProductType.AUTOMOVIL_NUEVAS_COBERTURAS -> DrawableResources.color_health
        app.insurance2.ProductType.TARJETAS_BANCO -> DrawableResources.color_risk
        app.insurance2.ProductType.VIAJE -> DrawableResources.color_family
        app.insurance2.ProductType.ACCIDENTES_SERVICIOS -> if (version == "ACCIDENTES") DrawableResources.color_accident else DrawableResources.color_service
        app.insurance2.ProductType.SERVICIOS -> DrawableResources.color_card
        app.insurance2.ProductType.COCHES2 -> DrawableResources.color_service
    }

/**
 * Picks the icon by PolicyDetail subtype, for policies that have no ProductType (see
 * toInsuranceFromDetail). There is no else branch, so adding a PolicyDetail subtype will stop this
 * from compiling until it is mapped.
 */
private fun policyIconRes(detail: PolicyDetail, version: String?): Int =
    when (detail) {
        is PolicyDetail.PolicyStringDetail -> DrawableResources.prod_car
        is PolicyDetail.PolicyFeeList -> DrawableResources.prod_house
        is PolicyDetail.PolicyCoverageList -> DrawableResources.prod_health
        is PolicyDetail.PolicyAmountDetail -> DrawableResources.prod_travel
        is PolicyDetail.PolicyAmountList -> DrawableResources.prod_card
        is PolicyDetail.PolicyInsuranceData -> if (version == "ACCIDENTES") DrawableResources.prod_accidents else DrawableResources.prod_insurance
        is PolicyDetail.PolicyBenefitList -> DrawableResources.prod_service
        is PolicyDetail.PolicyReceiptList -> DrawableResources.prod_insurance
    }

/**
 * Colour counterpart of policyIconRes. Keep the two whens aligned subtype by subtype, including
 * the "ACCIDENTES" version check.
 */
private fun policyColorRes(detail: PolicyDetail, version: String?): Int =
    when (detail) {
        is PolicyDetail.PolicyStringDetail -> DrawableResources.color_home
        is PolicyDetail.PolicyFeeList -> DrawableResources.color_travel
        is PolicyDetail.PolicyCoverageList -> DrawableResources.color_health
        is PolicyDetail.PolicyAmountDetail -> DrawableResources.color_family
        is PolicyDetail.PolicyAmountList -> DrawableResources.color_risk
        is PolicyDetail.PolicyInsuranceData -> if (version == "ACCIDENTES") DrawableResources.color_accident else DrawableResources.color_service
        is PolicyDetail.PolicyBenefitList-> DrawableResources.color_card
        is PolicyDetail.PolicyReceiptList -> DrawableResources.color_service
    }


/**
 * Maps one on/off coverage to its compact status badge. The coverage title goes into the icon
 * field and the subtitle into the label.
 */
fun CoverageOnOff.toItemDetailListVO(locale: Locale, defaultCurrencyCode: String):MiniStatus {

    return when( status) {
        // Enabled coverages show the date they were last activated.
        app.insurance2.PolicyStatus.ENABLED ->   MiniStatus.EnabledStatus(
            icon = title,
            label = subtitle,
            date = dateLastActivation)
        // Coverages disabled for a period show the date their coverage runs to.
        app.insurance2.PolicyStatus.TIME_DISABLED ->  MiniStatus.DisabledTimeStatus(
            icon = title,
            label = subtitle,
            date = dateCoverageTo)

        // Disabled coverages show their cost instead of a date. The text comes from
        // monthlyCost.formattedAmount, and the currency uses the usual symbol fallback chain. The
        // locale is only used by the last step of that chain.
        app.insurance2.PolicyStatus.DISABLED ->  MiniStatus.DailyCostStatus(
            icon = title,
            label = subtitle,
            price= monthlyCost.formattedAmount,
            currency = monthlyCost.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol
            )

    }
}

/**
 * Maps an on/off coverage to the Operation shown in notification status lists (see
 * toCoverageOnOffList). For the DISABLED case the coverage title fills the nuc field; in the other
 * two cases it fills intern.
 */
fun CoverageOnOff.toItemSimpleListVO():  Operation{
    return when( status) {
        app.insurance2.PolicyStatus.DISABLED ->   Operation.Amount(
            nuc = title,
            name = subtitle)
        app.insurance2.PolicyStatus.ENABLED ->   Operation.Enabled(
            intern = title,
            name = subtitle)
        app.insurance2.PolicyStatus.TIME_DISABLED ->  Operation.Disabled(
            intern = title,
            name = subtitle)
    }
}

/**
 * Builds the on/off detail screen state from a policy and one month of calendar data. month.month
 * is treated as 1-based: it is reduced by one before DateFormatter.getMonthName, and it is passed
 * unchanged to the calendar bound helpers. calendarCurrentDate is set to the month's last date, so
 * the calendar opens at the end of that month. The state subtype follows the same status mapping
 * as transformNewState.
 */
fun PolicyDetail.PolicyInsuranceData.transformToOnOffDetailVO(
    beneficiaryType: ClientType,
    benificiaries: List<String>,
    year: Int,
    month: CalendarMonth,
    locale: Locale,
    defaultCurrencyCode: String
): OnOffState {
    // All three branches fill the amount the same way: the whole-euro part through formatThousands
    // and the cents remainder through formatPadded, kept as separate strings so the view can style
    // them differently.
    return when(insuranceData.status) {
        app.insurance2.PolicyStatus.ENABLED ->
            OnOffState.Disabled(
                nuc = nuc,
                title = title,
                type = subtitle,
                beneficiariesType = beneficiaryType,
                beneficiaries = benificiaries,
                lastMonthName = DateFormatter.getMonthName(month.month - 1),
                daysLastMonth = month.days,
                amountIntegerPart = SpanFormatter.formatThousands(month.amount.euros),
                amountDecimalPart =  SpanFormatter.formatPadded(month.amount.centsRemainder),
                amountCurrency = month.amount.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale,defaultCurrencyCode).symbol,
                calendarMinDate = calendarMinDateOfMonth(year , month),
                calendarMaxDate = calendarMaxDateOfMonth(year , month),
                calendarCurrentDate= calendarMaxDateOfMonth(year , month),
                update =  insuranceData.dateLastActivation)
        app.insurance2.PolicyStatus.TIME_DISABLED ->
            OnOffState.DisabledTime(
                nuc = nuc,
                title = title,
                type = subtitle,
                beneficiariesType = beneficiaryType,
                beneficiaries = benificiaries,
                lastMonthName = DateFormatter.getMonthName(month.month - 1),
                daysLastMonth = month.days,
                amountIntegerPart = SpanFormatter.formatThousands(month.amount.euros),
                amountDecimalPart =  SpanFormatter.formatPadded(month.amount.centsRemainder),
                amountCurrency = month.amount.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale,defaultCurrencyCode).symbol,
                calendarMinDate = calendarMinDateOfMonth(year , month),
                calendarMaxDate = calendarMaxDateOfMonth(year , month),
                calendarCurrentDate= calendarMaxDateOfMonth(year , month),
                update =  insuranceData.dateCoverageTo)
        app.insurance2.PolicyStatus.DISABLED ->
            OnOffState.Enabling (
                nuc = nuc,
                title = title,
                type = subtitle,
                beneficiariesType = beneficiaryType,
                beneficiaries = benificiaries,
                lastMonthName = DateFormatter.getMonthName(month.month - 1),
                daysLastMonth = month.days,
                amountIntegerPart = SpanFormatter.formatThousands(month.amount.euros),
                amountDecimalPart =  SpanFormatter.formatPadded(month.amount.centsRemainder),
                amountCurrency = month.amount.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale,defaultCurrencyCode).symbol,
                calendarMinDate = calendarMinDateOfMonth(year , month),
                calendarMaxDate = calendarMaxDateOfMonth(year , month),
                calendarCurrentDate= calendarMaxDateOfMonth(year , month))

    }



}

/**
 * Builds the bottom-sheet manage data. The nullable items and details flags become false when
 * absent; flatRate is passed through unchanged.
 */
fun PolicyDetail.transformToManageVO(phoneChangeData: String):TypesManageVO =
    TypesManageVO(
        code = apiId,
        phoneMessage = phone,
        phoneChangeData=phoneChangeData,
        isItemContract = operative.items ?: false,
        isDetailContract = operative.details ?: false,
        isFlatRateContract=operative.flatRate
    )



// Create summary VO
fun PolicyDetail.PolicyAmountList.createSummaryItem(locale: Locale, defaultCurrencyCode: String) =
    SummaryItem(
        amount = primaryAmount?.cents ?: 0L,
        currencyAmount = primaryAmount?.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol,
        percentage = secondaryAmount?.cents ?: 0L,
        currencyPercentage = secondaryAmount?.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode)  ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol)

// Create amount VO in a box
fun PolicyDetail.PolicyAmountDetail.createCodeLabel(locale: Locale, defaultCurrencyCode: String)  =
    CodeLabel(
        cents = amount?.cents ?: 0L ,
        currency = amount?.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?:  CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol)

/**
 * Builds the payment schedule that every toCoverageDetail branch uses. Missing yearly or monthly
 * premiums become 0 cents, each with its own currency fallback. accountIban and phone are true
 * only for non-null, non-empty strings. operative is true only when both the conditions flag and
 * the isEnabled flag are exactly true, so null counts as false.
 */
fun PolicyDetail.createBasicData(locale: Locale, defaultCurrencyCode: String) =
    PaymentSchedule(
        operativeCode = operativeCode,
        primeYear = anualPrime?.cents?:0L,
        currencyYear = anualPrime?.currency?:  CurrencyUtils.findCurrencySymbol(defaultCurrencyCode)  ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol,
        primeMonth = mouthlyPrime?.cents?:0L,
        currencyMonth = mouthlyPrime?.currency ?:  CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol,
        business = business,
        codeBusiness = codeBusiness,
        accountIban = !ibanAssociatedAccount.isNullOrEmpty(),
        phone = !phone.isNullOrEmpty(),
        operative = operative.conditions == true && operative.isEnabled == true
    )

/**
 * Builds the confirmation screen for a simulated flat rate. The current monthly amount is always
 * kept next to the simulated one. With no simulation amount, an empty FlatRateVO.Amount() is used.
 * The insurance set is split on isNextSimulation: entries that were already present go to
 * includedInsurances, and those added by a simulation go to excludedInsurances.
 */
fun FlatRateVO.toSimulationConfirmationVO(
    documents: List<app.contract.Document>,
    locale: Locale,
    ): FlatRateSimulationConfirmationVO {

    // nextBillSimulationDate is reduced to a month name through toReleaseDate, while nextBillDate
    // keeps the full date.
    return FlatRateSimulationConfirmationVO(
        simulationID = simulationID,
        currentMonthlyAmount = monthlyAmount,
        monthlyAmount = simulationMonthlyAmount ?: FlatRateVO.Amount(), // Default amount
        nextBillDate = nextBill?.date,
        nextBillSimulationDate = nextBillSimulation?.toReleaseDate(),
        additionalInfo = conditionsLoadingText,
        includedInsurances = insurances.filter { !it.isNextSimulation },
        excludedInsurances = insurances.filter { it.isNextSimulation },
        documents = documents,
        locale = locale
    )
}
/**
 * Merges a simulation result into this flat rate without changing the receiver: it returns a copy.
 * The simulated insurances are marked isNextSimulation = true, added to the current insurance set
 * and removed from the set that can still be included. Both sets compare by FlatRateVO.Insurance
 * equality, so a simulated entry removes an includable one only when the two are equal.
 */
fun FlatRateVO.copyFromSimulation(
    result: Simulation,
    locale: Locale,
    configurationProvider: AppConfig,
    ): FlatRateVO {

// Converting first keeps the set union and the removal below working on the same VO type.
val nextInsurances = result.insurances.map { it.toInsurance(locale, isSimulation = true) }
// toMutableSet copies the current set, so the receiver's own set is not changed by addAll.
val includedInsurances = insurances.toMutableSet().apply { addAll(nextInsurances) }
// Whatever has just been simulated must no longer be offered for inclusion.
val includable = insurancesCanBeIncluded.toMutableSet().apply { removeAll(nextInsurances) }

    // Both nextBill and nextBillSimulation come from the simulation date. When result.date is
    // null, both become null.
    return copy(
        nextBill = result.date?.let {
            FlatRateVO.NextBill(
                date = it,
                icon = StringResources.ic_clock
            )
        },
        nextBillSimulation = result.date?.let {
            FlatRateVO.NextBill(
                date = it,
                icon = StringResources.ic_clock
            )
        },
        insurances = includedInsurances,
        insurancesCanBeIncluded = includable,
        simulationMonthlyAmount = FlatRateVO.Amount(
            entire = SpanFormatter.formatThousands(result.monthlyFee.euros),
            decimal = "," + SpanFormatter.formatPadded(result.monthlyFee.centsRemainder),
            currency = result.monthlyFee.currency
                ?: CurrencyUtils.findCurrencySymbol(configurationProvider.currency)
                ?: CurrencyUtils.findCurrency(locale, configurationProvider.currency).symbol
        ),
        discount = result.bonusPercentage.firstSegment().takeIf {
            // Only the integer part of the bonus is shown. For example, "10,5" becomes "10%",
            // while "0" or "0,5" trims to "0" and gives an empty discount.
            it != "0"
    }?.let { "$it%" } ?: "",
    chartInsurances = includedInsurances.toList().createChartsFromVO(),
    mayBeInsurance = result.mayBeInsurance
    )
}

/**
 * Builds the initial flat-rate view from the available flat-rate data. A missing flatRate gives an
 * empty simulation id, empty amount strings, empty insurance sets, no chart and no next bill.
 * Policies from conditions are split by their operative flags: conditions true with isEnabled true
 * can be included, and conditions true with isEnabled false cannot. A null isEnabled puts a policy
 * in neither set.
 */
fun FlatRateInfo.Available.toFlatRateVO(
    locale: Locale,
    defaultCurrencyCode: String
): 	FlatRateVO {

    // Only active insurances feed the chart, but every insurance, active or not, appears in the
    // insurance set.
    return FlatRateVO(
        simulationID = flatRate?.nuc ?: "",
        monthlyAmount = FlatRateVO.Amount(
            entire = flatRate?.currentMonthlyPayment?.let { SpanFormatter.formatThousands(it.euros) } ?: "",
            decimal = "," + (flatRate?.currentMonthlyPayment?.let { SpanFormatter.formatPadded(it.centsRemainder) } ?: ""),
            currency = flatRate?.currentMonthlyPayment?.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol
        ),
        chartInsurances =  flatRate?.insurances?.filter { it.active }?.createCharts(),
        insurances = flatRate?.insurances?.map { it.toInsurance(locale, false) }?.toSet() ?: setOf(),
        insurancesCanBeIncluded = conditions?.filter { it.operative.conditions == true && it.operative.isEnabled == true }
            ?.map { it.toInsuranceFromDetail(locale) }
            ?.toSet()
            ?: setOf(),
        insurancesCantBeIncluded = conditions?.filter { it.operative.conditions == true && it.operative.isEnabled == false }
            ?.map { it.toInsuranceFromDetail(locale) }
            ?.toSet()
            ?: setOf(),
        discount = flatRate?.bonusPercentage?.firstSegment()?.takeIf { it != "0" }?.let { "$it%" } ?: "",
        nextBill = flatRate?.nextBillOf()
    )
}

/**
 * Builds one chart entry per sub-category code. Each entry's percentage is that group's share of
 * the summed flatRateChartAmount, truncated by integer division. For example, three insurances of
 * 1 each in three groups give 33% each, for a total of 99%. When the total is 0 or below, every
 * group gets 0%, which avoids dividing by zero.
 */
fun List<FlatRateInsurance>.createCharts(): Set<FlatRateVO.Chart> {
    var total = 0L

    forEach{  total+= it.flatRateChartAmount }
    // Groups are sorted by insurance count, largest first. toSet keeps that order because Kotlin's
    // toSet preserves iteration order.
    return groupBy { it.codeSubcategoryProduct }
        .map { entry ->
            var partial = 0L
            entry.value.forEach{partial+= it.flatRateChartAmount}
            val per = if (total >0) (partial * 100 / total).toInt() else 0
            FlatRateVO.Chart(
                category = entry.key.toLowerCase().capitalize(),
                numberInsurances = entry.value.size,
                percentageLabel ="$per%",
                percentage = per
            )}
        .sortedWith(compareByDescending { it.numberInsurances })
        .toSet()
}
/**
 * Same calculation as createCharts, but on view objects, grouped by descriptionSubcategoryProduct
 * instead of a code. Insurances built by toInsuranceFromDetail carry a chart amount of 0, so they
 * add to a group's count but never to its percentage.
 */
fun List<FlatRateVO.Insurance>.createChartsFromVO(): Set<FlatRateVO.Chart> {
    var total = 0L
    forEach{  total+= it.flatRateChartAmount }
    return groupBy { it.descriptionSubcategoryProduct }
        .map { entry ->
            var partial = 0L
            entry.value.forEach{partial+= it.flatRateChartAmount}

             val per = if (total > 0) (partial * 100 / total).toInt() else 0
            FlatRateVO.Chart(
                category = entry.key.toLowerCase().capitalize(),
                numberInsurances = entry.value.size,
                percentageLabel ="$per%",
                percentage = per
            )}
        .sortedWith(compareByDescending { it.numberInsurances }).toSet()
}
/**
 * Maps one flat-rate insurance to its view object. isSimulation sets isNextSimulation, which later
 * drives the included/excluded split in toSimulationConfirmationVO. The amount text falls back to
 * 0 cents and "€" when the amount or its currency is missing. codeSubcategoryProduct is passed as
 * the version that picks the icon and colour.
 */
fun FlatRateInsurance.toInsurance(
    locale: Locale,
    isSimulation: Boolean
): 	FlatRateVO.Insurance {
    return FlatRateVO.Insurance(
        code = notifyHashId,
        nuc = codeCategoryProduct,
        icon = title,
        internResource = codeTypeProduct.toLowerCase().capitalize(),
        description = CurrencyUtils.formatAmountWithCurrency(locale,
            amount?.cents ?: 0L,
            amount?.currency ?: "€"
        ),
        iconRes = productIconRes(productType, codeSubcategoryProduct),
        colorRes = productColorRes(productType, codeSubcategoryProduct),
        tag = insuranceTagOf(),
        releaseDate = releaseDateOf(),
        isNextSimulation = isSimulation,
        dateKept =  dateAdhesionText,
        flatRateChartAmount = flatRateChartAmount

    )
}

/**
 * Maps a policy that is not yet in the flat rate to an insurance view object. It is always marked
 * isNextSimulation = true, has an empty dateKept, and has a 0 chart amount, so it does not change
 * chart percentages. The annual premium, defaulting to 0 cents and "€", gives the description.
 */
fun PolicyDetail.toInsuranceFromDetail(
    locale: Locale
):FlatRateVO.Insurance {
    return FlatRateVO.Insurance(
        code = nuc,
        nuc = notifyHashId,
        icon = title,
        internResource = subtitle.toLowerCase().capitalize(),
        description = CurrencyUtils.formatAmountWithCurrency(locale,
            anualPrime?.cents ?: 0L,
            anualPrime?.currency ?: "€"
        ),
        iconRes = policyIconRes(this, codeSubcategoryProduct),
        colorRes = policyColorRes(this, codeSubcategoryProduct),
        isNextSimulation = true,
        dateKept = "",
        flatRateChartAmount = 0L
    )
}

/**
 * The conditions are checked in order, so an insurance with hasContribution true always gets
 * ContributionTag even if the later conditions also hold. A null hasContribution counts as false.
 */
private fun FlatRateInsurance.insuranceTagOf(): FlatRateVO.Insurance.InsuranceTag? = when {
    hasContribution == true -> FlatRateVO.Insurance.InsuranceTag.ContributionTag()
    isContribution -> FlatRateVO.Insurance.InsuranceTag.OnOffTag()
    !isOwner -> FlatRateVO.Insurance.InsuranceTag.NotOwnerTag()
    else -> null
}

// Month of release, only for insurances that are not active yet
private fun FlatRateInsurance.releaseDateOf(): FlatRateVO.Insurance.ReleaseDate? {
    // Both conditions are needed: active insurances show no release month, and a missing date
    // gives null rather than a crash. Calendar.MONTH is 0-based, which matches the 0-based index
    // the other getMonthName calls pass after subtracting one.
    if (!active && releaseDate != null) {
        val calendar = Calendar.getInstance()
        calendar.time = releaseDate
        return FlatRateVO.Insurance.ReleaseDate(DateFormatter.getMonthName(calendar.get(Calendar.MONTH)))
    }
    return null
}

/**
 * Reduces a bill date to its month name so it can be shown like an insurance release month.
 */
private fun FlatRateVO.NextBill.toReleaseDate(): FlatRateVO.Insurance.ReleaseDate {
    val calendar = Calendar.getInstance().apply { time = date }
    return FlatRateVO.Insurance.ReleaseDate(DateFormatter.getMonthName(calendar.get(Calendar.MONTH)))
}

/**
 * Null when there is no next payment date. Otherwise the date is wrapped with the clock icon, as
 * in copyFromSimulation.
 */
private fun FlatRate.nextBillOf() = dateNextPayment?.let { FlatRateVO.NextBill(date = it, icon = StringResources.ic_clock) }

/**
 * Converts one month of calendar data. month is 1-based: name uses month - 1, and the bounds come
 * from the calendar helpers. The full amount text is passed amount.currency as it is, while the
 * separate currency field uses the fallback chain. Day values are converted to Int for the view.
 */
fun CalendarMonth.toCalendarMonth(locale: Locale, year: Int, defaultCurrencyCode: String) = app.calendar2.CalendarMonth(
    name = DateFormatter.getMonthName(month - 1),
    amount = CurrencyUtils.formatAmountWithCurrency(locale, amount.cents, amount.currency),
    amountEuros = SpanFormatter.formatThousands(amount.euros),
    amountCents = SpanFormatter.formatPadded(amount.centsRemainder),
    days = days.map { it.toInt() },
    currency = amount.currency ?:  CurrencyUtils.findCurrencySymbol(defaultCurrencyCode)  ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol,
    calendarMinDate = calendarMinDateOfMonth(year , this),
    calendarMaxDate = calendarMaxDateOfMonth(year , this),
    calendarCurrentDate= calendarMaxDateOfMonth(year , this)

)

/**
 * Every month receives the year of its enclosing CalendarYear, so the month bounds are computed in
 * that year.
 */
fun CalendarYear.toYearCalendar(locale: Locale, defaultCurrencyCode: String) = YearCalendar(
    /* year = */ year,
    /* months = */ months.map{item -> item.toCalendarMonth(locale, year, defaultCurrencyCode) }
)

/**
 * Returns the first day of the given 1-based month in the given year, keeping the current time of
 * day. For example, month 3 sets Calendar.MONTH to 2 and the day to 1.
 */
private fun calendarMinDateOfMonth(year: Int, calendarView: CalendarMonth): Date {
    val mCal = GregorianCalendar()
    val date = Date()
    mCal.time = date
    // Calendar fields are only resolved when the time is read, so setting the day to 1 before
    // reading it stops a current day such as the 31st from rolling over into the next month.
    mCal.set(Calendar.YEAR, year)
    mCal.set(Calendar.MONTH, calendarView.month - 1)
    mCal.set(Calendar.DAY_OF_MONTH, 1)
    return  mCal.time
}

/**
 * Returns the last day of the given 1-based month, keeping the current time of day. It moves to
 * the first day of the following month and steps back one day. For example, month 3 sets
 * Calendar.MONTH to 3 (the following month, 0-based), day 1, and minus one day gives the last day
 * of the original month.
 */
private fun calendarMaxDateOfMonth(year: Int, calendarView: CalendarMonth): Date {
    val mCal = GregorianCalendar()
    val date = Date()
    mCal.time = date
    // Month 12 has no following month in the same year, so it moves to January of year + 1.
    // Stepping back one day then gives the last day of December in the requested year.
    mCal.set(Calendar.YEAR,  if (calendarView.month > 11) year + 1 else year)
    mCal.set(Calendar.MONTH, if (calendarView.month > 11) 0 else calendarView.month)
    mCal.set(Calendar.DAY_OF_MONTH, 1)
    // add forces the calendar to recompute its fields, so it has to come after all the set calls.
    mCal.add(Calendar.DAY_OF_MONTH, -1)

    return  mCal.time
}

/**
 * True for any non-null, non-empty string; whitespace-only text counts as text. It decides
 * flatRateEnabled in the notification items.
 */
private fun String?.hasText() = this != null && this.length > 0

// Integer part of a percentage written as "10,5" or "10.5"
private fun String.firstSegment() = split(",", ".")[0]

/**
 * Copies the offer fields into an auto banner, with separate image URLs for light and dark themes.
 */
fun OfferInsuranceAuto.toBanner() = Banner.AutoBanner(
    bannerType = bannerType,
    title = title,
    subtitle = subtitle,
    urlAction =  urlAction,
    light= urlBannerLight,
    dark = urlBannerDark
)

fun Coverage.toCoverageItemSimple() = CoverageItemSimple(text = description)

// Benefit
fun Benefit.toBenefit() =
    BenefitItem(
        category = title,
        description = subtitle,
        icon = BenefitIcon.fromCode(icon),
        iconUrl = urlIcon
    )

/**
 * Builds a notification status list. Null coverages are dropped before mapping, so the list can be
 * shorter than the input. The title defaults to the on/off coverages string.
 */
private fun toCoverageOnOffList(title: Int = StringResources.on_off_coverages_title, coverages: List<CoverageOnOff?>): CoverageOnOffList {
    val items = coverages.mapNotNull { it?.toItemSimpleListVO() }
    return CoverageOnOffList(title, items)
}

/**
 * Builds the notification card for the concrete PolicyDetail subtype. Every variant shares the
 * same core: notifyHashId as code, the on/off status list, flatRateEnabled when flatRateCode has
 * text, and flatRateInclude when both operative flags are exactly true. Only the vehicle and
 * amount-list variants add a field.
 */
fun PolicyDetail.toNotificationItem(): ViewState.NotificationItem = when (this) {
    is PolicyDetail.PolicyStringDetail -> {
        // The vehicle card's branch is filled from extraCode, not from the policy's branch field.
        // It becomes empty when extraCode is null.
        ViewState.NotificationItem.VehicleNotification(
            code= notifyHashId,
            nuc = nuc,
            type =title,
            product =subtitle,
            statuses =  toCoverageOnOffList(coverages = onOffCoverages),
            flatRateEnabled = flatRateCode.hasText(),
            flatRateInclude = operative.conditions == true && operative.isEnabled == true,
            branch = extraCode ?: "")}
    is PolicyDetail.PolicyBenefitList ->{
        ViewState.NotificationItem.PaymentNotification(
            code= notifyHashId,
            nuc = nuc,
            type =title,
            product =subtitle,
            statuses =  toCoverageOnOffList(coverages = onOffCoverages),
            flatRateEnabled = flatRateCode.hasText(),
            flatRateInclude = operative.conditions == true && operative.isEnabled == true)}

    is  PolicyDetail.PolicyCoverageList ->{

        ViewState.NotificationItem.ReminderNotification(
            code= notifyHashId,
            nuc = nuc,
            type =title,
            product =subtitle,
            statuses =  toCoverageOnOffList(coverages = onOffCoverages),
            flatRateEnabled = flatRateCode.hasText(),
            flatRateInclude = operative.conditions == true && operative.isEnabled == true)}

    is   PolicyDetail.PolicyFeeList ->{
        ViewState.NotificationItem.AlertNotification(
            code= notifyHashId,
            nuc = nuc,
            type =title,
            product =subtitle,
            statuses =  toCoverageOnOffList(coverages = onOffCoverages),
            flatRateEnabled = flatRateCode.hasText(),
            flatRateInclude = operative.conditions == true && operative.isEnabled == true)}

    is    PolicyDetail.PolicyAmountDetail ->{
        ViewState.NotificationItem.WarningNotification(
            code= notifyHashId,
            nuc = nuc,
            type =title,
            product =subtitle,
            statuses =  toCoverageOnOffList(coverages = onOffCoverages),
            flatRateEnabled = flatRateCode.hasText(),
            flatRateInclude = operative.conditions == true && operative.isEnabled == true)}
    is    PolicyDetail.PolicyAmountList ->{
        // The risk card's policy field takes the note, or an empty string when the note is null.
        ViewState.NotificationItem.RiskNotification(
            code= notifyHashId,
            nuc = nuc,
            type =title,
            product =subtitle,
            statuses =  toCoverageOnOffList(coverages = onOffCoverages),
            flatRateEnabled = flatRateCode.hasText(),
            flatRateInclude = operative.conditions == true && operative.isEnabled == true,
            policy = note?: "")
    }
    else ->{
        // Subtypes not matched above fall back to the renewal card.
        ViewState.NotificationItem.RenewalNotification(
            code= notifyHashId,
            nuc = nuc,
            type =title,
            product =subtitle,
            statuses =  toCoverageOnOffList(coverages = onOffCoverages),
            flatRateEnabled = flatRateCode.hasText(),
            flatRateInclude = operative.conditions == true && operative.isEnabled == true)}
}

/**
 * Maps a policy's on/off insurance data to its coverage list item, with one variant for each
 * status. The when has no else branch, so all three statuses must be handled.
 */
fun PolicyDetail.PolicyInsuranceData.toOnOffCoverageItem(locale: Locale, defaultCurrencyCode: String): OnOffCoverageItem =
    when (insuranceData.status) {
        app.insurance2.PolicyStatus.ENABLED -> OnOffCoverageItem.Enabled(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            date = insuranceData.dateLastActivation)
        // Disabled items show the daily cost, unlike toItemDetailListVO, which shows monthlyCost.
        // A missing daily cost gives an empty amount string, while its currency still goes through
        // the fallback chain.
        app.insurance2.PolicyStatus.DISABLED -> OnOffCoverageItem.Disabled(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            dailyCost = insuranceData.dailyCost?.formattedAmount ?: "",
            currency = insuranceData.dailyCost?.currency ?: CurrencyUtils.findCurrencySymbol(defaultCurrencyCode) ?: CurrencyUtils.findCurrency(locale, defaultCurrencyCode).symbol)
        app.insurance2.PolicyStatus.TIME_DISABLED -> OnOffCoverageItem.DisabledTime(
            nuc = nuc,
            title = title,
            subtitle = subtitle,
            date = insuranceData.dateCoverageTo)
    }

/**
 * Builds the flat-rate plan card. The percentage text is non-null only for offers, and the
 * description string is chosen by isOffer.
 */
fun TextNoFlatRate.toPlanDetail(isOffer: Boolean, urlFlatRate: String) =
    ViewState.State.PlanDetail(
        image = urlImage,
        title = title,
        subtitle = subtitle,
        percentageTxt = StringResources.burrito_flat_rate_rate_to_fix_the.takeIf { isOffer },
        url = urlFlatRate,
        descript = if (isOffer) StringResources.burrito_flat_rate_announcement else StringResources.burrito_flat_rate_offer_there_are,
        isOffer = isOffer,
        benefitsList =  benefits.map { it.toBenefit() })


/**
 * Builds the flat-rate summary header. The payment amounts are formatted with their own
 * currencies. nucFlat is the number of insurances written as a string. Every bonus percentage is
 * trimmed to its integer part before toBonusConfig compares them, so "10,5" and "10" both match a
 * level of "10".
 */
fun FlatRate.toInsuranceDetail(locale: Locale): ViewState.InsuranceDetail {
    val currentPayment = CurrencyUtils.formatAmountWithCurrency(locale, currentMonthlyPayment.cents, currentMonthlyPayment.currency)
    val nextPayment = CurrencyUtils.formatAmountWithCurrency(locale, nextMonthPayment.cents, nextMonthPayment.currency)
    val save = CurrencyUtils.formatAmountWithCurrency(locale, monthlyPremiumSaving.cents, monthlyPremiumSaving.currency)
    val nucFlat = insurances.size.toString()
    val date = dateNextPayment
    val maxPercentage = maxBonusPercentage.firstSegment()
    val percentage = bonusPercentage.firstSegment()
    val list = bonusPercentageList.map { it.firstSegment() }
    return ViewState.InsuranceDetail(
        nucFlat = nucFlat,
        nextPayment = nextPayment,
        save = save,
        date = date,
        bonus = toBonusConfig(maxPercentage, percentage, list, nextPayment, currentPayment)
    )
}

// The bonus level is picked when the current percentage matches one of the three known levels
private fun toBonusConfig(
    maxPercentage: String,
    percentage: String,
    list: List<String>,
    nextPayment: String,
    currentPayment: String
): BonusConfig =
if(percentage.isNotEmpty() && percentage != "0" && list.size == 3){
    // Example: with list ["15", "10", "5"], a percentage of "10" gives StandardBonus. A value not
    // in the list, such as "7", gives the current-payment config. If the list holds a repeated
    // value, the first matching branch wins.
    when(percentage) {
        list[0] -> BonusConfig.BonusConfigBase.ExtendedBonus(date = nextPayment, percentage = percentage, maxPercentage = maxPercentage, list = list)
        list[1] -> BonusConfig.BonusConfigBase.StandardBonus(date = nextPayment, percentage = percentage, maxPercentage = maxPercentage, list = list)
        list[2] -> BonusConfig.BonusConfigBase.BasicBonus(date = nextPayment, percentage = percentage, maxPercentage = maxPercentage, list = list)
        else -> BonusConfig.CurrentPaymentConfig(currentPayment = currentPayment, maxPercentage = maxPercentage)
    }

} else {
    // Used when the percentage is empty or "0", or when the list does not hold exactly three
    // levels. Only the current payment and the maximum percentage are shown in that case.
    BonusConfig.CurrentPaymentConfig(currentPayment = currentPayment, maxPercentage = maxPercentage)
}
