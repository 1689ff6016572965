package util

/**
 * The number with the grouping of app.util2.formatNumber (es-ES: 1234567 is "1.234.567").
 */
fun Int.formatNumber(): String = app.util2.formatNumber(this)

/** The number grouped as in [locale] (the app's formatting locale when null), as app.util2.formatNumber. */
fun formatNumber(amount: Int, locale: java.util.Locale?): String = app.util2.formatNumber(amount, locale)
