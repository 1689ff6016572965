/*
 * Units for period lengths; an instalment uses MONTHS unless told otherwise.
 */
package app.offer

enum class PeriodUnit {
    DAYS, WEEKS, MONTHS
}
