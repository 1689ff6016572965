package app.ui.util

/**
 * Turns each character into one digit, so "0427" gives [0, 4, 2, 7] and the leading zero is
 * kept. Null gives an empty list, and a non-digit character throws NumberFormatException.
 */
fun String?.parsePin(): List<Int> =
    this?.map { Integer.parseInt(it.toString()) }?.toMutableList() ?: ArrayList()

/**
 * Joins the digits with an empty separator and empty postfix.
 */
fun List<Int>.joinPin(): String = joinToString(separator = "", postfix = "")
