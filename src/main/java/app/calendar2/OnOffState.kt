/*
 * Models the on/off calendar card as a closed set of three states. Each subclass supplies its own
 * animation file, enabled flag and size defaults, and passes the shared display data through to
 * the base class. That data covers the title, beneficiaries, last-month amount, day list and
 * calendar date bounds, and the base class keeps it all as read-only properties. Two of the states
 * also carry an optional event date. Java serialization of a state works only if every object it
 * holds is serializable too, including the runtime lists and the ClientType value.
 */
package app.calendar2

import app.insurance2.ClientType
import app.res3.ResIds
import app.res3.StringResources
import java.io.Serializable
import java.util.Date

/**
 * Only nuc, stateLottie and enabled are properties declared in the header. The remaining
 * constructor parameters are plain arguments that the body copies into read-only properties, so
 * every subclass must forward all of them explicitly.
 */
sealed class OnOffState(
    val nuc: String,
    val stateLottie: String,
    val enabled: Boolean,
    width: Int,
    height: Int,
    margin: Int,
    title: String,
    type: String,
    beneficiariesType: ClientType,
    beneficiaries: List<String>,
    lastMonthName: String,
    amountIntegerPart: String,
    amountDecimalPart: String,
    amountCurrency: String,
    daysLastMonth: List<Int>,
    calendarMinDate: Date,
    calendarMaxDate: Date,
    calendarCurrentDate: Date
) : Serializable {
    val width: Int = width
    val height: Int = height
    val margin: Int = margin
    val title: String = title
    val type: String = type
    val beneficiariesType: ClientType = beneficiariesType
    val beneficiaries: List<String> = beneficiaries
    val lastMonthName: String = lastMonthName
    /**
     * The amount is kept as three separate strings; this class does no parsing or formatting and
     * stores each part exactly as passed.
     */
    val amountIntegerPart: String = amountIntegerPart
    val amountDecimalPart: String = amountDecimalPart
    val amountCurrency: String = amountCurrency
    val daysLastMonth: List<Int> = daysLastMonth
    val calendarMinDate: Date = calendarMinDate
    val calendarMaxDate: Date = calendarMaxDate
    val calendarCurrentDate: Date = calendarCurrentDate

    /**
     * Inactive state whose enabled flag defaults to false. Its width comes from ResIds, while its
     * height and margin come from StringResources. Unlike the other two states it has no event
     * date. Its amountLastMonth* arguments are renamed onto the base amount*Part properties.
     */
    class Disabled(
        nuc: String,
        stateLottie: String = "onoff-disabled.json",
        enabled: Boolean = false,
        width: Int = ResIds.disabledWidth,
        height: Int = StringResources.disabledHeight,
        margin: Int = StringResources.disabledMargin,
        title: String,
        type: String,
        beneficiariesType: ClientType,
        beneficiaries: List<String>,
        lastMonthName: String,
        amountLastMonthIntegerValue: String,
        amountLastMonthDecimalValue: String,
        amountLastMonthCurrency: String,
        daysLastMonth: List<Int>,
        calendarMinDate: Date,
        calendarMaxDate: Date,
        calendarCurrentDate: Date
    ) : OnOffState(
        nuc = nuc,
        stateLottie = stateLottie,
        enabled = enabled,
        width = width,
        height = height,
        margin = margin,
        title = title,
        type = type,
        beneficiariesType = beneficiariesType,
        beneficiaries = beneficiaries,
        lastMonthName = lastMonthName,
        amountIntegerPart = amountLastMonthIntegerValue,
        amountDecimalPart = amountLastMonthDecimalValue,
        amountCurrency = amountLastMonthCurrency,
        daysLastMonth = daysLastMonth,
        calendarMinDate = calendarMinDate,
        calendarMaxDate = calendarMaxDate,
        calendarCurrentDate = calendarCurrentDate
    )

    /**
     * Transitional state whose enabled flag defaults to true. eventDate belongs to this subclass
     * alone and may be null, so code that reads it must first check the concrete type.
     */
    class Enabling(
        nuc: String,
        stateLottie: String = "onoff-enabling.json",
        enabled: Boolean = true,
        width: Int = ResIds.enablingWidth,
        height: Int = StringResources.enablingHeight,
        margin: Int = StringResources.enablingMargin,
        title: String,
        type: String,
        beneficiariesType: ClientType,
        beneficiaries: List<String>,
        lastMonthName: String,
        amountLastMonthIntegerValue: String,
        amountLastMonthDecimalValue: String,
        amountLastMonthCurrency: String,
        daysLastMonth: List<Int>,
        calendarMinDate: Date,
        calendarMaxDate: Date,
        calendarCurrentDate: Date,
        val eventDate: Date?
    ) : OnOffState(
        nuc = nuc,
        stateLottie = stateLottie,
        enabled = enabled,
        width = width,
        height = height,
        margin = margin,
        title = title,
        type = type,
        beneficiariesType = beneficiariesType,
        beneficiaries = beneficiaries,
        lastMonthName = lastMonthName,
        amountIntegerPart = amountLastMonthIntegerValue,
        amountDecimalPart = amountLastMonthDecimalValue,
        amountCurrency = amountLastMonthCurrency,
        daysLastMonth = daysLastMonth,
        calendarMinDate = calendarMinDate,
        calendarMaxDate = calendarMaxDate,
        calendarCurrentDate = calendarCurrentDate
    )

    /**
     * Like Enabling, this state keeps a nullable eventDate, but enabled defaults to false as in
     * Disabled. Every default can be overridden, so the constructor also accepts a DisabledTime
     * built with enabled = true.
     */
    class DisabledTime(
        nuc: String,
        stateLottie: String = "onoff-disabled-time.json",
        enabled: Boolean = false,
        width: Int = ResIds.disabledTimeWidth,
        height: Int = StringResources.disabledTimeHeight,
        margin: Int = StringResources.disabledTimeMargin,
        title: String,
        type: String,
        beneficiariesType: ClientType,
        beneficiaries: List<String>,
        lastMonthName: String,
        amountLastMonthIntegerValue: String,
        amountLastMonthDecimalValue: String,
        amountLastMonthCurrency: String,
        daysLastMonth: List<Int>,
        calendarMinDate: Date,
        calendarMaxDate: Date,
        calendarCurrentDate: Date,
        val eventDate: Date?
    ) : OnOffState(
        nuc = nuc,
        stateLottie = stateLottie,
        enabled = enabled,
        width = width,
        height = height,
        margin = margin,
        title = title,
        type = type,
        beneficiariesType = beneficiariesType,
        beneficiaries = beneficiaries,
        lastMonthName = lastMonthName,
        amountIntegerPart = amountLastMonthIntegerValue,
        amountDecimalPart = amountLastMonthDecimalValue,
        amountCurrency = amountLastMonthCurrency,
        daysLastMonth = daysLastMonth,
        calendarMinDate = calendarMinDate,
        calendarMaxDate = calendarMaxDate,
        calendarCurrentDate = calendarCurrentDate
    )
}
