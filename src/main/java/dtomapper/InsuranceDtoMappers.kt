package dtomapper

import app.date.DateFormatter
import app.favorite2.balanceFromDTO
import app.favorite2.balanceToDTO
import app.insurance2.CalendarMonth
import app.insurance2.CalendarYear
import app.insurance2.CallMeBack
import app.insurance2.ClientType
import app.insurance2.Coverage
import app.insurance2.CoverageOnOff
import app.insurance2.InsuranceOnOffData
import app.insurance2.InsuranceOnOffDetails
import app.insurance2.Insured
import app.insurance2.Operative
import app.insurance2.PolicyDetail
import app.insurance2.PolicyStatus
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.CalendarDayDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.CalendarMonthDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.CoverageOnOffDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.DataOnOffDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsuranceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsuranceOnOffDetailsDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.OperativeDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The on/off insurances of the global position (the cached InsuranceDTO) and their details, mapped to
 * the app's models and back, for flatrate/repository/InsuranceRepositoryImpl. The bank writes the
 * policy's dates as "dd-MM-yyyy", the on/off dates with time and milliseconds, and "S"/"N" flags.
 */

private const val ON_OFF_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS"

private fun String?.policyDate(): Date? =
    this?.trim()?.takeIf { it.isNotEmpty() }?.let { runCatching { SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).parse(it) }.getOrNull() }

private fun String?.flag(): Boolean? = this?.let { it == "S" }

/** An on/off insurance of the global position as the policy the on/off screens show. */
fun InsuranceDTO.onOffInsuranceFromDTO(): PolicyDetail.PolicyInsuranceData = PolicyDetail.PolicyInsuranceData(
    apiId, title, subtitle, codeCategoryProduct, codeSubcategoryProduct, codeTypeProduct, codeContract, notifyHashId, nuc,
    business, codeBusiness, businessUrlIcon,
    issueDate.policyDate(), issueDateFormatted,
    effectiveDate.policyDate(), effectiveDateFormatted,
    initialEffectiveDate.policyDate(), initialEffectiveDateFormatted,
    renewDate.policyDate(), renewDateFormatted,
    nextPaymentDate.policyDate(), nextPaymentDateFormatted,
    ibanAssociatedAccount, null, phone, paymentType, paymentTypeFormatted, null,
    onOffCoverages.orEmpty().map { it.coverageOnOffFromDTO() },
    coverages.map { Coverage(it.code, it.description) },
    operative.operativeFromDTO(),
    variableData.insuredCapital?.balanceFromDTO(),
    variableData.anualPrime?.balanceFromDTO(),
    variableData.plate,
    isOnOff.flag() ?: false,
    onOffData?.onOffDataFromDTO() ?: InsuranceOnOffData.empty(),
    null, null, null, null,
    variableData.insured?.map { Insured(it.number, it.document, it.documentType, it.name, it.firstName, it.secondName, it.nameClient) }
)

fun CoverageOnOffDTO.coverageOnOffFromDTO(): CoverageOnOff = CoverageOnOff(
    apiId, code, title, subtitle, DateFormatter.parseDate(dateCoverageTo, ON_OFF_DATE), PolicyStatus.parse(status),
    DateFormatter.parseDate(dateLastActivation, ON_OFF_DATE), DateFormatter.parseDate(dateLastDeactivation, ON_OFF_DATE),
    monthlyCost.balanceFromDTO()
)

fun OperativeDTO.operativeFromDTO(): Operative = Operative(
    canChangeAccount.flag(), canDuplicateReceipt.flag(), canChangeCapitals == "S", canAdherFlatRates.flag(),
    canIncrementContainer.flag(), canIncrementContent.flag(), isInWindow.flag(),
    callMeBack?.map { CallMeBack(it.code, it.description, it.urlIcon) },
    maxContent?.balanceFromDTO(), minContent?.balanceFromDTO(), maxContainer?.balanceFromDTO(), minContainer?.balanceFromDTO()
)

fun DataOnOffDTO.onOffDataFromDTO(): InsuranceOnOffData = InsuranceOnOffData(
    DateFormatter.parseDate(dateLastActivation, ON_OFF_DATE),
    DateFormatter.parseDate(dateLastDeactivation, ON_OFF_DATE),
    DateFormatter.parseDate(dateProtectedUntil, ON_OFF_DATE),
    PolicyStatus.parse(status),
    activeDaysCurrentMonth.toLongOrNull() ?: 0,
    activeDaysLastMonth.toLongOrNull() ?: 0,
    activeDaysLastYear.toLongOrNull() ?: 0,
    dailyCost?.balanceFromDTO(),
    insuredCapital?.balanceFromDTO(),
    amountLastMonth?.balanceFromDTO(),
    detailsDTO?.onOffDetailsFromDTO()
)

/** The beneficiaries and the calendar of an on/off insurance: the calendar comes by year. */
fun InsuranceOnOffDetailsDTO.onOffDetailsFromDTO(): InsuranceOnOffDetails = InsuranceOnOffDetails(
    ClientType.parse(type),
    beneficiaries,
    calendar.map { (year, months) ->
        CalendarYear(year.toInt(), months.map { month ->
            CalendarMonth(month.month.toInt(), month.days.map { it.day.toInt() }, month.amount.balanceFromDTO())
        })
    }
)

/** The inverse of the calendar's mapping in [onOffDetailsFromDTO]: the months of each year under the year. */
fun calendarsToMap(calendarYear: List<CalendarYear>): Map<String, List<CalendarMonthDTO>> =
    calendarYear.associate { year ->
        year.year.toString() to year.months.map { month ->
            CalendarMonthDTO(month.month.toString(), month.days.map { CalendarDayDTO(it.toString()) }, month.amount.balanceToDTO())
        }
    }

/**
 * A yearly policy of the global position as the insurance list and the flat rate show it: a vehicle's (it has a
 * plate) as a string detail with the plate as its extra code and its model and brand icon as branch and reference,
 * any other as an amount detail (insured capital or building and contents, with the risk's address as its note).
 * The yearly and monthly premiums are its primary and secondary benefit.
 */
fun InsuranceDTO.policyFromDTO(): PolicyDetail {
    val onOff = onOffCoverages.orEmpty().map { it.coverageOnOffFromDTO() }
    val covered = coverages.map { Coverage(it.code, it.description) }
    val insured = variableData.insured?.map { Insured(it.number, it.document, it.documentType, it.name, it.firstName, it.secondName, it.nameClient) }
    return if (variableData.plate != null) PolicyDetail.PolicyStringDetail(
        apiId, title, subtitle, codeCategoryProduct, codeSubcategoryProduct, codeTypeProduct, codeContract, notifyHashId, nuc,
        business, codeBusiness, businessUrlIcon,
        issueDate.policyDate(), issueDateFormatted, effectiveDate.policyDate(), effectiveDateFormatted,
        initialEffectiveDate.policyDate(), initialEffectiveDateFormatted, renewDate.policyDate(), renewDateFormatted,
        nextPaymentDate.policyDate(), nextPaymentDateFormatted,
        ibanAssociatedAccount, null, phone, paymentType, paymentTypeFormatted, null, onOff, covered, operative.operativeFromDTO(),
        variableData.anualPrime?.balanceFromDTO(), variableData.mounthlyPrime?.balanceFromDTO(), variableData.plate,
        null, null, null, null, null,
        business, variableData.model, variableData.urlBrandIcon, insured
    ) else PolicyDetail.PolicyAmountDetail(
        apiId, title, subtitle, codeCategoryProduct, codeSubcategoryProduct, codeTypeProduct, codeContract, notifyHashId, nuc,
        business, codeBusiness, businessUrlIcon,
        issueDate.policyDate(), issueDateFormatted, effectiveDate.policyDate(), effectiveDateFormatted,
        initialEffectiveDate.policyDate(), initialEffectiveDateFormatted, renewDate.policyDate(), renewDateFormatted,
        nextPaymentDate.policyDate(), nextPaymentDateFormatted,
        ibanAssociatedAccount, null, phone, paymentType, paymentTypeFormatted, null, onOff, covered, operative.operativeFromDTO(),
        variableData.anualPrime?.balanceFromDTO(), variableData.mounthlyPrime?.balanceFromDTO(), null,
        null, null,
        (variableData.insuredCapital ?: variableData.container)?.balanceFromDTO(), variableData.content?.balanceFromDTO(),
        null, null, variableData.riskDirection, insured
    )
}
