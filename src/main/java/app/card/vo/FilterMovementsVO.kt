package app.card.vo

import movement.filter.DateRange

/**
 * Defaults are a null date range and selectedPeriod -1, which is outside any list index.
 */
data class FilterMovementsVO(
    val filterPeriodDates: DateRange? = null,
    val selectedPeriod: Int = -1
) {
    /** [selectedPeriod] under the name the card detail hands it to the filter by. */
    val period: Int
        get() = selectedPeriod

    /** [filterPeriodDates] under the name the card detail hands it to the filter by. */
    val filterDates: DateRange?
        get() = filterPeriodDates
}
