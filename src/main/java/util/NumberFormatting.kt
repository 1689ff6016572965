package util

/**
 * The number with the grouping of app.util2.formatNumber (es-ES: 1234567 is "1.234.567").
 */
fun Int.formatNumber(): String = app.util2.formatNumber(this)
