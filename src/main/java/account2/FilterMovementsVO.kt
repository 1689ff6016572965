/*
 * Holds a movement filter: an optional date range and a selected period that defaults to -1.
 */
package account2

import movement.filter.DateRange

data class FilterMovementsVO(
    val filterPeriodDates: DateRange? = null,
    val selectedPeriod: Int = -1,
)
