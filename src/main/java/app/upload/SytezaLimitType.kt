/*
 * Eight named kinds of maximum and minimum send or request limits.
 */
package app.upload

enum class SytezaLimitType {
    SendLimitMax,
    SendLimitMin,
    RequestLimitMax,
    RequestLimitMin,
    SendDailyLimitMax,
    SendMonthlyLimitMax,
    SendMonthlyOperationsLimitMax,
    RequestMonthlyOperationsLimitMax,
}
